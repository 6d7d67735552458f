// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public CompoundTag getCompound(String key) {
        return (CompoundTag) getOrDefault(key, new CompoundTag());
    }
}
