/*
 * Registers the mod's blocks, items and block entity types on the mod event bus, then adds a
 * capability listener and, on the physical client only, a renderer listener. At capability
 * registration, fuel tanks get their own fluid handler, and the fill port block answers
 * fluid-handler queries by forwarding to the handler of a neighbouring tank, so piping into the
 * port fills that tank.
 */
package com.fensavex;

import com.fensavex.client.FensaVexClient;
import com.fensavex.content.FuelTankBlockEntity;
import com.fensavex.registry.AllBlockEntityTypes;
import com.fensavex.registry.AllBlocks;
import com.fensavex.registry.AllItems;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(FensaVex.MOD_ID)
public class FensaVex {
    /**
     * NeoForge mod identifier.
     */
    public static final String MOD_ID = "aeronautical_diesel";
    /**
     * Shared mod logger.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * NeoForge passes in the mod event bus. The fill-port capability calls
     * AllBlocks.FUEL_TANK_FILL_PORT.get() when the event fires, so the block registration above
     * must already be on the bus.
     */
    public FensaVex(IEventBus modEventBus) {
        AllBlocks.register(modEventBus);
        AllItems.register(modEventBus);
        AllBlockEntityTypes.register(modEventBus);

        modEventBus.addListener(FensaVex::registerCapabilities);

        // The renderer listener is added only on the client distribution, so a dedicated server
        // never registers client rendering code.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(FensaVexClient::registerRenderers);
        }

        LOGGER.info("Aeronautical Diesel cargado: el Tanque de Combustible alimenta el motor portable de Create Aeronautics con los combustibles de Create: Diesel Generators.");
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        FuelTankBlockEntity.registerCapabilities(event);
        // The fill port exposes the fluid handler of the first adjacent fuel tank.
        event.registerBlock(
            Capabilities.FluidHandler.BLOCK,
            (level, pos, state, blockEntity, context) -> {
                // Direction.values() runs down, up, north, south, west, east. With tanks both
                // below and above the port, the one below wins.
                for (Direction direction : Direction.values()) {
                    BlockEntity adjacent = level.getBlockEntity(pos.relative(direction));
                    if (adjacent instanceof FuelTankBlockEntity tankEntity) {
                        return tankEntity.getFluidHandler();
                    }
                }
                // Returning null means the port exposes no fluid handler while no tank touches it.
                return null;
            },
            AllBlocks.FUEL_TANK_FILL_PORT.get()
        );
    }

}
