package com.fensavex.client;

import com.fensavex.registry.AllBlockEntityTypes;

import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only renderer registration for Aeronautical Diesel content.
 */
public class FensaVexClient {
    /**
     * Registers custom block entity renderers for client-side assets.
     */
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the fuel tank type to its renderer. The type must already be registered when this
        // event fires.
        event.registerBlockEntityRenderer(AllBlockEntityTypes.FUEL_TANK.get(), FuelTankRenderer::new);
    }
}
