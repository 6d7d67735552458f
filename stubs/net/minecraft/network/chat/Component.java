// Minecraft stand-in: text only, a translatable one reads as its key.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key) { return new Component(key); }
    public static Component empty() { return new Component(""); }
    public Component append(Component sibling) { return new Component(getString + sibling.getString); }
    /**
     * Ignores the format; Minecraft sets it on the style.
     */
    public Component withStyle(ChatFormatting format) { return this; }
    public Component copy() { return this; }
}
