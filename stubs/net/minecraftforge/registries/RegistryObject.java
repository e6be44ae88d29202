// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class RegistryObject<T> implements Supplier<T> {
    /**
     * Forge keeps this name as a ResourceLocation, not a plain String.
     */
    private final String name;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(String name, Supplier<? extends T> supplier) {
        this.name = name;
        this.supplier = supplier;
    }

    T create() {
        value = supplier.get();
        if (value instanceof Item item) item.registryName = name;
        return value;
    }

    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
}
