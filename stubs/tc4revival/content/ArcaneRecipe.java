// Stand-in for the base mod's arcane recipe.
package tc4revival.content;

import net.minecraft.world.item.crafting.*;

public abstract class ArcaneRecipe implements Recipe<Object> {
	@Override
	public abstract RecipeSerializer<ArcaneRecipe> m_7707_();
}
