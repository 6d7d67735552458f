/*
 * Registers block items for the fuel tank and its fill port, plus one creative tab that lists
 * both. Items and the tab live in two separate deferred registers. The register method must attach
 * both to the mod event bus, or the entries of whichever one is skipped never exist.
 */
package com.fensavex.registry;

import com.fensavex.FensaVex;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AllItems {
    public static final DeferredRegister.Items REGISTER = DeferredRegister.createItems(FensaVex.MOD_ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, FensaVex.MOD_ID);

    /**
     * registerSimpleBlockItem reuses the block holder's registry name as the item's name.
     */
    public static final DeferredItem<BlockItem> FUEL_TANK = REGISTER.registerSimpleBlockItem(AllBlocks.FUEL_TANK);
    public static final DeferredItem<BlockItem> FUEL_TANK_FILL_PORT = REGISTER.registerSimpleBlockItem(AllBlocks.FUEL_TANK_FILL_PORT);

    /**
     * The icon and display lambdas run later, when the tab is built or opened, so FUEL_TANK.get()
     * is read only after items are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.aeronautical_diesel"))
                    .icon(() -> new ItemStack(FUEL_TANK.get()))
                    .displayItems((params, output) -> {
                        // Items appear in the tab in accept order: the tank first, then the fill
                        // port.
                        output.accept(FUEL_TANK.get());
                        output.accept(FUEL_TANK_FILL_PORT.get());
                    })
                    .build());

    public static void register(IEventBus modEventBus) {
        REGISTER.register(modEventBus);
        TABS.register(modEventBus);
    }
}
