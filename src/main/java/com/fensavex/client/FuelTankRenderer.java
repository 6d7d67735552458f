/*
 * Draws a non-empty tank's fluid as a box inset 1/16 of a block on every side, from the floor
 * inset up to a top that rises with the tank's fill state.
 */
package com.fensavex.client;

import com.fensavex.content.FuelTankBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.createmod.catnip.platform.NeoForgeCatnipServices;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * Draws the fuel in a tank up to its fill level.
 */
public class FuelTankRenderer implements BlockEntityRenderer<FuelTankBlockEntity> {
    public FuelTankRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(FuelTankBlockEntity tank, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        if (tank.isEmpty()) {
            return;
        }
        // The top spans the 14/16 inner height above the 1/16 inset: a fill state of 0.125 gives
        // 0.0625 + 0.875 × 0.125 = 0.171875.
        float top = 1 / 16f + 14 / 16f * tank.getFillState();
        NeoForgeCatnipServices.FLUID_RENDERER.renderFluidBox(tank.getTankInventory().getFluid(),
                1 / 16f, 1 / 16f, 1 / 16f, 15 / 16f, top, 15 / 16f, buffer, poseStack, light, false, true);
    }
}
