// NeoForge stand-in: keeps the providers by block.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public final Map<Block, IBlockCapabilityProvider> providers = new HashMap<>();

    public void registerBlock(String capability, IBlockCapabilityProvider provider, Block... blocks) {
        // Ignores the capability, so a later provider for the same block replaces the earlier;
        // NeoForge keeps providers per capability.
        List.of(blocks).forEach(block -> providers.put(block, provider));
    }

    public <BE extends BlockEntity> void registerBlockEntity(String capability, BlockEntityType<BE> type, BiFunction<BE, Object, Object> provider) {
        registerBlock(capability, (level, pos, state, blockEntity, context) -> provider.apply((BE) blockEntity, context), type.validBlocks());
    }

    public interface IBlockCapabilityProvider {
        Object getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, Object context);
    }
}
