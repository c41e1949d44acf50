// Stand-in for Forge's recipe conditions; it knows forge:mod_loaded only.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.fml.ModList;

public final class CraftingHelper {
	public static boolean processConditions(JsonObject json, String memberName, ICondition.IContext context) {
		// Each entry counts as a mod check whatever its type; Forge picks each condition by its
		// type.
		return !json.has(memberName) || json.getAsJsonArray(memberName).asList().stream().allMatch(
			condition -> ModList.get().isLoaded(condition.getAsJsonObject().get("modid").getAsString()));
	}
}
