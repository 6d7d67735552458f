// NeoForge stand-in: the validator is not applied.
package net.neoforged.neoforge.fluids.capability.templates;

import java.util.function.Predicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class FluidTank implements IFluidHandler {
    private final int capacity;
    private FluidStack fluid = FluidStack.EMPTY;

    public FluidTank(int capacity, Predicate<FluidStack> validator) { this.capacity = capacity; }
    public FluidStack getFluid() { return fluid; }
    public int getFluidAmount() { return fluid.getAmount(); }
    public int getCapacity() { return capacity; }
    protected void onContentsChanged() { }

    public int fill(FluidStack resource, FluidAction action) {
        // No empty-resource check here; NeoForge returns 0 for an empty resource and also compares
        // components.
        return change(resource, fluid.isEmpty() || resource.getFluid().equals(fluid.getFluid()) ? Math.min(capacity - fluid.getAmount(), resource.getAmount()) : 0, action);
    }

    public FluidStack drain(FluidStack resource, FluidAction action) {
        return new FluidStack(resource.getFluid(), -change(resource, resource.getFluid().equals(fluid.getFluid()) ? -Math.min(fluid.getAmount(), resource.getAmount()) : 0, action));
    }

    private int change(FluidStack resource, int amount, FluidAction action) {
        if (amount != 0 && action == FluidAction.EXECUTE) {
            fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + amount);
            onContentsChanged();
        }
        return amount;
    }

    public FluidTank readFromNBT(HolderLookup.Provider registries, CompoundTag tag) {
        fluid = (FluidStack) tag.getOrDefault("Fluid", FluidStack.EMPTY);
        return this;
    }

    public CompoundTag writeToNBT(HolderLookup.Provider registries, CompoundTag tag) {
        if (!fluid.isEmpty()) {
            // Puts the stack object itself; NeoForge saves it as a nested compound.
            tag.put("Fluid", fluid);
        }
        return tag;
    }
}
