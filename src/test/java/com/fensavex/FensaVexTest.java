/*
 * Drives the mod as the game would: constructs it on a fresh event bus and posts the capability
 * and renderer events, whose recorded providers the tests read back. run places a tank between two
 * engines, registers a fluid and a bucket with a burn time, fills the tank through the fill port's
 * handler, ticks it 40 times and loads a fresh tank from its update packet. It joins the amount
 * taken, the level value, both burn times, the copy's goggle lines and its rendered text into one
 * string.
 */
package com.fensavex;

import static org.junit.Assert.assertEquals;

import com.fensavex.content.FuelTankBlockEntity;
import com.fensavex.registry.AllBlockEntityTypes;
import com.fensavex.registry.AllBlocks;
import com.fensavex.registry.AllItems;

import dev.simulated_team.simulated.content.blocks.portable_engine.PortableEngineBlockEntity;
import dev.simulated_team.simulated.service.SimItemService;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

import org.junit.Test;

/** Plays the game's part: loads the mod and runs a tank, its fill port above, beside two engines, the first infinite. */
public class FensaVexTest {
    private static final RegisterCapabilitiesEvent CAPABILITIES = new RegisterCapabilitiesEvent();
    private static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    static {
        var bus = BusBuilder.builder().build();
        new FensaVex(bus);
        // Posted only after the mod is constructed on the bus, so its listeners are registered and
        // fill these events' provider maps.
        bus.post(CAPABILITIES);
        bus.post(RENDERERS);
    }

    private static FuelTankBlockEntity newTank() {
        return (FuelTankBlockEntity) AllBlocks.FUEL_TANK.get().newBlockEntity(new BlockPos(0, 0, 0), null);
    }

    private static Object fillPortHandler(Level level) {
        // Asks the port's provider at (0,1,0), directly above where run puts the tank, with no
        // state, block entity or side.
        return CAPABILITIES.providers.get(AllBlocks.FUEL_TANK_FILL_PORT.get()).getCapability(level, new BlockPos(0, 1, 0), null, null, null);
    }

    /** Pipes the fluid in, runs 40 ticks, and shows the tank, the engines and the client copy's goggles and drawing. */
    static String run(String fluidId, int amount, int burnTime) {
        var level = new Level(false);
        var tank = newTank();
        var infinite = new PortableEngineBlockEntity();
        var idle = new PortableEngineBlockEntity();
        infinite.totalFuelInfinite = true;
        tank.setLevel(level);
        level.put(new BlockPos(0, 0, 0), tank);
        // The infinite engine sits at z -1 and the idle one at z +1, on either side of the tank at
        // the origin.
        level.put(new BlockPos(0, 0, -1), infinite);
        level.put(new BlockPos(0, 0, 1), idle);
        var fluid = new Fluid(new FluidType(fluidId));
        var bucket = new Item(null);
        BuiltInRegistries.FLUID.put(ResourceLocation.parse(fluidId), fluid);
        // The bucket is registered under the fluid id plus _bucket, such as
        // createdieselgenerators:diesel_bucket.
        BuiltInRegistries.ITEM.put(ResourceLocation.parse(fluidId + "_bucket"), bucket);
        SimItemService.INSTANCE.burnTimes.put(bucket, burnTime);
        int taken = ((IFluidHandler) fillPortHandler(level)).fill(new FluidStack(fluid, amount), IFluidHandler.FluidAction.EXECUTE);
        for (int i = 0; i < 40; i++) {
            AllBlocks.FUEL_TANK.get().getTicker(level, null, AllBlockEntityTypes.FUEL_TANK.get()).tick(level, null, null, tank);
        }
        var clientCopy = newTank();
        // Loading the update packet's tag into a second tank stands in for the client, so the
        // goggle lines and drawing reflect only what that tag carries.
        clientCopy.loadWithComponents(tank.getUpdatePacket().tag(), null);
        List<Component> goggles = new ArrayList<>();
        clientCopy.addToGoggleTooltip(goggles, false);
        List<Object> shown = new ArrayList<>(List.of(taken + " mB taken", "level " + tank.getLevelValue(),
                "burn times " + infinite.getCurrentBurnTime() + " " + idle.getCurrentBurnTime()));
        goggles.forEach(line -> shown.add(line.getString()));
        RENDERERS.blockEntityRenderers.get(AllBlockEntityTypes.FUEL_TANK.get()).create(null).render(clientCopy, 0, null, shown::add, 0, 0);
        return shown.toString();
    }

    public static void main(String[] args) {
        System.out.println(run(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2])));
    }

    @Test
    public void loadingListsTheTankAndPortAndOffersTheirHandler() {
        var tab = AllItems.TAB.get();
        var tank = newTank();
        // With nothing placed in the level the port's provider yields null, and the tank's
        // provider hands back the tank's own fluid handler.
        List<Object> loaded = new ArrayList<>(List.of(tab.title.getString(), tab.icon.get().item(), fillPortHandler(new Level(false)) == null,
                CAPABILITIES.providers.get(AllBlocks.FUEL_TANK.get()).getCapability(null, null, null, tank, null) == tank.getFluidHandler()));
        tab.displayItems.accept(null, loaded::add);
        assertEquals(List.of("itemGroup.aeronautical_diesel", AllItems.FUEL_TANK.get(), true, true, AllItems.FUEL_TANK.get(), AllItems.FUEL_TANK_FILL_PORT.get()),
                loaded);
    }

    @Test
    public void aBucketFeedsTheFirstIdleEngineEveryTwentyTicks() {
        // 3000 mB go in and 2000 of 16000 remain after 40 ticks; the idle engine shows the
        // bucket's 6400 and the infinite one 0, and the box top is 0.0625 + 0.875 × 2000/16000 =
        // 0.171875.
        assertEquals("[3000 mB taken, level 2, burn times 0 6400,     aeronautical_diesel.fluid.diesel,      2000 / 16000 mB, "
                + "createdieselgenerators:diesel box [0.0625, 0.0625, 0.0625, 0.9375, 0.171875, 0.9375]]", run("createdieselgenerators:diesel", 3000, 6400));
    }
}
