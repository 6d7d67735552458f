// Catnip stand-in: the fluid box is written as a line of text.
package net.createmod.catnip.platform;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.neoforged.neoforge.fluids.FluidStack;

public class NeoForgeCatnipServices {
    public static final NeoForgeCatnipServices FLUID_RENDERER = new NeoForgeCatnipServices();

    public void renderFluidBox(FluidStack fluid, float xMin, float yMin, float zMin, float xMax, float yMax, float zMax,
            MultiBufferSource buffer, PoseStack poseStack, int light, boolean renderBottom, boolean invertGasses) {
        // Ignores pose, light and both flags, which Catnip uses to draw.
        buffer.accept(fluid.getFluid().getFluidType().getDescriptionId() + " box " + List.of(xMin, yMin, zMin, xMax, yMax, zMax));
    }
}
