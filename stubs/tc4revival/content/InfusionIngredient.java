// Stand-in for the base mod's infusion component.
package tc4revival.content;

import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public record InfusionIngredient(JsonObject json) {
	public List<ItemStack> displayStacks() {
		return List.of(new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(json.get("item").getAsString()))));
	}
}
