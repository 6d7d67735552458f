/*
 * Ties the tank block to its block entity: each placement gets a new FuelTankBlockEntity, and the
 * ticker handed out calls that entity's tick once per game tick.
 */
package com.fensavex.content;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FuelTankBlock extends Block implements EntityBlock {
    public FuelTankBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FuelTankBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returned for every level, state and type, so both sides tick; a block entity of another
        // class makes the cast throw.
        return (tickLevel, pos, tickState, blockEntity) -> ((FuelTankBlockEntity) blockEntity).tick();
    }
}
