// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<ResourceLocation, T> {
    public ResourceLocation getKey(T value) {
        return keySet().stream().filter(id -> get(id).equals(value)).findFirst().orElse(null);
    }
}
