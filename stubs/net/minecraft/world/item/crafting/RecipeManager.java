// Stand-in for Minecraft's recipe manager; no recipe type is loaded in this build.
package net.minecraft.world.item.crafting;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class RecipeManager {
	public Optional<Recipe<?>> m_44043_(ResourceLocation id) {
		return Optional.empty();
	}
}
