// Stand-in for NeoForge's DeferredHolder: an entry of a DeferredRegister, resolved from its registry once
// registration has run.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, id));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
        R value = registry == null ? null : registry.get(key.location());
        // This stub throws IllegalStateException here, while NeoForge throws NullPointerException;
        // NeoForge also caches the bound holder, which this stub looks up on every call.
        if (value == null) {
            throw new IllegalStateException("Trying to access unbound value: " + key);
        }
        return (T) value;
    }

    @Override
    public R value() {
        return get();
    }

    public ResourceLocation getId() {
        return key.location();
    }
}
