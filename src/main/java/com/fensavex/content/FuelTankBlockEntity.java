/*
 * Holds a single 16000 mB fluid tank, exposed as the block's fluid capability, and on the server
 * tries every 20 ticks to drain one 1000 mB bucket into burn time for an idle neighbouring
 * portable engine. FuelBucketLookup turns the stored fluid into a bucket item, and the burn time
 * comes from the engine library's item service. Every server-side content change calls
 * notifyUpdate, and clients receive the tank through the update tag, which carries the same
 * "TankContent" data that is saved to disk. Goggles show the fluid's name and amount.
 */
package com.fensavex.content;

import com.fensavex.registry.AllBlockEntityTypes;
import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.foundation.blockEntity.CachedRenderBBBlockEntity;

import dev.simulated_team.simulated.content.blocks.portable_engine.PortableEngineBlockEntity;
import dev.simulated_team.simulated.service.SimItemService;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class FuelTankBlockEntity extends CachedRenderBBBlockEntity implements IHaveGoggleInformation {
    /**
     * Sixteen buckets of BUCKET_BASE each.
     */
    public static final int TANK_CAPACITY = 16000;
    public static final int BUCKET_BASE = 1000;

    private static final String GOGGLE_INDENT = "    ";
    private static final String GOGGLE_DETAIL_INDENT = "     ";
    /**
     * Number of server tick calls between feed attempts.
     */
    private static final int FEED_INTERVAL = 20;

    protected FluidTank tankInventory;
    /**
     * The handler given out by the capability provider. refreshCapability keeps it pointing at
     * tankInventory.
     */
    protected IFluidHandler fluidCapability;
    /**
     * This counter is not written to NBT, so it restarts at 0 after a load.
     */
    private int feedCooldown;

    public FuelTankBlockEntity(BlockPos pos, BlockState state) {
        super(AllBlockEntityTypes.FUEL_TANK.get(), pos, state);
        // The inventory must exist before refreshCapability, which copies it into fluidCapability.
        tankInventory = createInventory();
        refreshCapability();
    }

    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The provider reads fluidCapability at query time, so a later refreshCapability plus
        // invalidation is seen by new lookups.
        event.registerBlockEntity(
            Capabilities.FluidHandler.BLOCK,
            AllBlockEntityTypes.FUEL_TANK.get(),
            (blockEntity, context) -> blockEntity.fluidCapability
        );
    }

    protected FluidTank createInventory() {
        // The validator accepts any fluid. A fluid with no bucket can fill the tank but is never
        // fed to engines.
        return new FluidTank(TANK_CAPACITY, stack -> true) {
            @Override
            protected void onContentsChanged() {
                // Runs the base tank bookkeeping before syncing, so the update sent out reflects
                // the new contents.
                super.onContentsChanged();
                onFluidStackChanged();
            }
        };
    }

    public void refreshCapability() {
        this.fluidCapability = tankInventory;
        // Drops cached capability lookups so neighbours query the handler again.
        invalidateCapabilities();
    }

    protected void onFluidStackChanged() {
        // Syncing is skipped before the entity has a level and on the client, so only the server
        // sends updates.
        if (level == null || level.isClientSide) {
            return;
        }
        notifyUpdate();
    }

    public void tick() {
        if (level == null || level.isClientSide) {
            return;
        }

        // Starting from 0, calls 1 to 19 return here and call 20 resets the counter and feeds.
        // That gives at most one attempt per 20 ticks.
        if (++feedCooldown < FEED_INTERVAL) {
            return;
        }
        feedCooldown = 0;
        tryFeedAdjacentEngines();
    }

    // Converts one bucket of stored fuel into burn time for the first idle adjacent portable engine.
    private void tryFeedAdjacentEngines() {
        FluidStack stored = tankInventory.getFluid();
        if (stored.isEmpty()) {
            return;
        }
        // A partial bucket is never used. For example, 1500 mB feeds once and leaves 500 mB that
        // stays until topped up.
        if (tankInventory.getFluidAmount() < BUCKET_BASE) {
            return;
        }

        ItemStack fuelBucket = FuelBucketLookup.bucketFor(stored.getFluid());
        if (fuelBucket.isEmpty()) {
            return;
        }

        // The burn time is what the bucket item itself would give as fuel. A non-positive value
        // means the fluid cannot run an engine.
        int burnTime = SimItemService.INSTANCE.getBurnTime(fuelBucket);
        if (burnTime <= 0) {
            return;
        }

        // Only the flag comes from the superheated burn time. The engine still receives the normal
        // burnTime.
        boolean superHeated = SimItemService.INSTANCE.getSuperheatedBurnTime(fuelBucket) > 0;

        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = worldPosition.relative(direction);
            BlockEntity neighbor = level.getBlockEntity(neighborPos);
            if (!(neighbor instanceof PortableEngineBlockEntity engine)) {
                continue;
            }
            // Only engines that are out of burn time and not on infinite fuel are refuelled, so
            // running engines never stack fuel.
            if (engine.isTotalFuelInfinite() || engine.getCurrentBurnTime() > 0) {
                continue;
            }

            // EXECUTE removes the bucket at once, and onContentsChanged fires as part of the
            // drain.
            FluidStack drained = tankInventory.drain(
                new FluidStack(stored.getFluid(), BUCKET_BASE),
                IFluidHandler.FluidAction.EXECUTE
            );
            // If less than a full bucket came out, this engine is not fed and the next side is
            // tried.
            if (drained.getAmount() != BUCKET_BASE) {
                continue;
            }

            engine.setCurrentBurnTime(burnTime);
            engine.setSuperHeated(superHeated);
            engine.setChanged();
            notifyUpdate();
            // At most one engine is fed per attempt, checked in Direction.values() order.
            return;
        }
    }

    public IFluidHandler getFluidHandler() {
        return fluidCapability;
    }

    public FluidTank getTankInventory() {
        return tankInventory;
    }

    /**
     * A fraction from 0 to 1. For example, 8000 of 16000 mB gives 0.5.
     */
    public float getFillState() {
        return tankInventory.getFluidAmount() / (float) tankInventory.getCapacity();
    }

    public boolean isFull() {
        return tankInventory.getFluidAmount() >= tankInventory.getCapacity();
    }

    public boolean isEmpty() {
        return tankInventory.getFluidAmount() <= 0;
    }

    public int getLevelValue() {
        // Maps the fill onto 0 to 15. Empty gives 0, 1 mB gives 0 + 1 = 1, 8000 mB gives 7 + 1 =
        // 8, and full gives 14 + 1 = 15.
        return Mth.floor(getFillState() * 14.0F) + (isEmpty() ? 0 : 1);
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        FluidStack fluid = tankInventory.getFluid();
        if (fluid.isEmpty()) {
            tooltip.add(
                Component.literal(GOGGLE_INDENT)
                    .append(Component.translatable("aeronautical_diesel.tooltip.empty").withStyle(ChatFormatting.GRAY))
            );
            return true;
        }

        tooltip.add(
            Component.literal(GOGGLE_INDENT)
                .append(FuelBucketLookup.getDisplayName(fluid.getFluid()).copy().withStyle(ChatFormatting.GRAY))
        );
        tooltip.add(
            Component.literal(GOGGLE_DETAIL_INDENT)
                .append(Component.literal(fluid.getAmount() + " / " + tankInventory.getCapacity() + " mB").withStyle(ChatFormatting.GOLD))
        );
        return true;
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing "TankContent" key gives an empty compound. This pairs with saveAdditional,
        // which leaves the key out when the tank writes nothing.
        tankInventory.readFromNBT(registries, tag.getCompound("TankContent"));
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        CompoundTag tankTag = tankInventory.writeToNBT(registries, new CompoundTag());
        // The key is written only when the tank produced data.
        if (!tankTag.isEmpty()) {
            tag.put("TankContent", tankTag);
        }
        super.saveAdditional(tag, registries);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = super.getUpdateTag(registries);
        // Reuses saveAdditional so the client copy receives the tank contents needed for rendering
        // and tooltips.
        saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // create(this) builds the packet body from getUpdateTag, so every notifyUpdate carries the
        // full tank state.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
