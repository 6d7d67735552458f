/*
 * Declares the mod's two blocks in one deferred block register under the mod id: the fuel tank,
 * which has a block entity, and the fill port, a plain Block.
 */
package com.fensavex.registry;

import com.fensavex.FensaVex;
import com.fensavex.content.FuelTankBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllBlocks {
    public static final DeferredRegister<Block> REGISTER =
            DeferredRegister.create(Registries.BLOCK, FensaVex.MOD_ID);

    public static final DeferredHolder<Block, FuelTankBlock> FUEL_TANK =
            REGISTER.register("fuel_tank", () -> new FuelTankBlock(Block.Properties.of()));

    public static final DeferredHolder<Block, Block> FUEL_TANK_FILL_PORT =
            REGISTER.register("fuel_tank_fill_port", () -> new Block(Block.Properties.of()));

    /**
     * Must run before any holder's get, since a holder has nothing to return until its block is
     * added.
     */
    public static void register(IEventBus modEventBus) {
        REGISTER.register(modEventBus);
    }
}
