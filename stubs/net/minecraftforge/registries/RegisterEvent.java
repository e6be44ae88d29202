// Stand-in for Forge 47: fired on the mod bus once for each registry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;

public class RegisterEvent {
    final ResourceKey<?> registryKey;
    /** The entries made, in order. */
    public final List<Object> entries = new ArrayList<>();

    public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }
}
