/*
 * Maps a fluid to the bucket item registered under the createdieselgenerators namespace with
 * "_bucket" appended to the fluid's path, and counts a fluid as fuel only when that lookup gives a
 * non-empty stack. Fluids from any other namespace get an empty stack. Display names use this
 * mod's own translation key for those fluids and the fluid type's description id for everything
 * else.
 */
package com.fensavex.content;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

/**
 * Bridges fluids used by Create: Diesel Generators to their existing buckets.
 */
public final class FuelBucketLookup {
    private static final String CDG_NAMESPACE = "createdieselgenerators";

    private FuelBucketLookup() {
    }

    /**
     * Resolves the fluid's registry id and defers to the id-based overload. Null or unregistered
     * fluids give ItemStack.EMPTY.
     */
    public static ItemStack bucketFor(Fluid fluid) {
        if (fluid == null) {
            return ItemStack.EMPTY;
        }
        ResourceLocation fluidId = BuiltInRegistries.FLUID.getKey(fluid);
        if (fluidId == null) {
            return ItemStack.EMPTY;
        }
        return bucketFor(fluidId);
    }

    public static ItemStack bucketFor(ResourceLocation fluidId) {
        if (fluidId == null || !CDG_NAMESPACE.equals(fluidId.getNamespace())) {
            return ItemStack.EMPTY;
        }

        // A fluid path "x" becomes the item id createdieselgenerators:x_bucket.
        ResourceLocation bucketId = ResourceLocation.fromNamespaceAndPath(CDG_NAMESPACE, fluidId.getPath() + "_bucket");
        // The item registry is a defaulted registry, so an unknown id resolves to air, and a stack
        // of air is empty. isFuel therefore stays false when no such bucket exists.
        Item bucketItem = BuiltInRegistries.ITEM.get(bucketId);
        if (bucketItem == null) {
            return ItemStack.EMPTY;
        }
        return new ItemStack(bucketItem);
    }

    /**
     * Holds exactly when a matching bucket item exists, so the fuel tank feeds only fluids that
     * have one.
     */
    public static boolean isFuel(Fluid fluid) {
        return !bucketFor(fluid).isEmpty();
    }

    public static Component getDisplayName(Fluid fluid) {
        if (fluid == null) {
            return Component.empty();
        }

        ResourceLocation fluidId = BuiltInRegistries.FLUID.getKey(fluid);
        if (fluidId != null && CDG_NAMESPACE.equals(fluidId.getNamespace())) {
            // For a path "x" the key is aeronautical_diesel.fluid.x.
            return Component.translatable("aeronautical_diesel.fluid." + fluidId.getPath());
        }

        return Component.translatable(fluid.getFluidType().getDescriptionId());
    }
}
