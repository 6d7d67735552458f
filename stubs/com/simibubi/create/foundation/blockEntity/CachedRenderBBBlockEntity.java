// Create stand-in.
package com.simibubi.create.foundation.blockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class CachedRenderBBBlockEntity extends BlockEntity {
    public CachedRenderBBBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    /**
     * Only setChanged here; Create also sends the data to clients.
     */
    public void notifyUpdate() { setChanged(); }
}
