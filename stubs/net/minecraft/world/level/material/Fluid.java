// Minecraft stand-in.
package net.minecraft.world.level.material;

import net.neoforged.neoforge.fluids.FluidType;

public record Fluid(FluidType getFluidType) { }
