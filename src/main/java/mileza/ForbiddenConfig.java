/*
 * Holds the mod's options, each defined on one shared builder when the class loads and read back
 * through value().
 */
package mileza;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

public final class ForbiddenConfig {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/** Removes lust from items and the lust shard. */
	public static final ConfigValue<Boolean> NO_LUST = BUILDER.define("noLust", false);
	/** Food recipes: 0 normal, 1 off, 2 hardcore. */
	public static final ConfigValue<Integer> GLUTTONY = BUILDER.defineInRange("gluttony", 0, 0, 2);
	/**
	 * When true, ForkItem shows the fork under the diabolist_spork translation key.
	 */
	public static final ConfigValue<Boolean> SPORK = BUILDER.define("spork", false);
	/**
	 * This option and BOTANIA take effect only while the matching mod is also loaded, because
	 * IntegrationContent requires both.
	 */
	public static final ConfigValue<Boolean> BLOOD_MAGIC = BUILDER.define("bloodMagic", true);
	public static final ConfigValue<Boolean> BOTANIA = BUILDER.define("botania", true);

	public static <T> T value(ConfigValue<T> option) {
		return option.get();
	}
}
