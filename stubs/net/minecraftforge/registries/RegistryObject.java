// Stand-in for Forge's registry object.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, ForgeRegistry<?> registry) implements Supplier<T> {
	@SuppressWarnings("unchecked")
	public T get() {
		// Gives null for an id that is not yet registered; Forge's get throws in that case.
		return (T) registry.getValue(id);
	}
}
