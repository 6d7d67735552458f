// Minecraft stand-in: takes text.
package net.minecraft.client.renderer;

import java.util.function.Consumer;

/**
 * Takes text lines, unlike Minecraft's, which hands out vertex consumers per render type.
 */
public interface MultiBufferSource extends Consumer<String> { }
