// Stand-in for the base mod's infusion recipe.
package tc4revival.content;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

public abstract class InfusionRecipe implements Recipe<InfusionRecipe.Input> {
	public abstract JsonObject displayDefinition();

	public abstract boolean acceptsCenter(ItemStack center);

	public static Optional<InfusionRecipe> find(ServerLevel level, Input input) {
		throw new UnsupportedOperationException("Infusion is not in this build");
	}

	public record Input(ItemStack center, List<ItemStack> components, Predicate<String> research, boolean ordered) {
	}
}
