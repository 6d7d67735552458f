// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> extends LinkedHashMap<ResourceLocation, Supplier<? extends T>> {
    private final Registry<T> registry;
    private final String namespace;

    private DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        var holder = new DeferredHolder<T, I>(registry, ResourceLocation.fromNamespaceAndPath(namespace, name));
        // A repeated name replaces the entry; NeoForge throws.
        put(holder.id(), supplier);
        return holder;
    }

    /**
     * Fills the registry now, ignoring the bus; NeoForge registers when RegisterEvent fires.
     */
    public void register(IEventBus modEventBus) { forEach((id, supplier) -> registry.put(id, supplier.get())); }

    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }

        public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredHolder<Block, ? extends Block> block) {
            return register(block.id().getPath(), () -> new BlockItem(block.get(), new Item.Properties()))::get;
        }
    }
}
