/*
 * Answers whether integration content is active: each check needs the other mod to be loaded and
 * its config option to be on, and creativeVisible maps an item name to the matching check.
 */
package mileza;

import net.minecraftforge.fml.ModList;

public final class IntegrationContent {
	public static boolean botania() {
		return ModList.get().isLoaded("botania");
	}

	public static boolean botanyEnabled() {
		return botania() && ForbiddenConfig.value(ForbiddenConfig.BOTANIA);
	}

	public static boolean bloodEnabled() {
		return ModList.get().isLoaded("bloodmagic") && ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC);
	}

	/** Integration items show while it is on; the lust shard not under noLust. */
	public static boolean creativeVisible(String item) {
		return switch (item) {
			case "bloodthorn" -> bloodEnabled() && botanyEnabled();
			case "bloodwell" -> bloodEnabled();
			case "whisperweed", "euclidaisy", "tainthistle" -> botanyEnabled();
			case "lust_shard" -> !ForbiddenConfig.value(ForbiddenConfig.NO_LUST);
			// Unknown or misspelt names end up here and are always shown.
			default -> true;
		};
	}
}
