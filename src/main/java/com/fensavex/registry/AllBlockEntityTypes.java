/*
 * Registers the fuel tank block entity type with NeoForge's deferred registry and binds
 * FuelTankBlockEntity's constructor to the fuel tank block. Entries appear only after register
 * hands the register to the mod event bus.
 */
package com.fensavex.registry;

import com.fensavex.FensaVex;
import com.fensavex.content.FuelTankBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> REGISTER =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, FensaVex.MOD_ID);

    /**
     * The supplier runs only when the registry fires, so AllBlocks.FUEL_TANK.get() is read after
     * blocks are registered; build(null) supplies no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FuelTankBlockEntity>> FUEL_TANK =
            REGISTER.register("fuel_tank",
                    () -> BlockEntityType.Builder.of(FuelTankBlockEntity::new, AllBlocks.FUEL_TANK.get()).build(null));

    public static void register(IEventBus modEventBus) {
        REGISTER.register(modEventBus);
    }
}
