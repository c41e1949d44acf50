// Stand-in for the base mod's server config.
package tc4revival.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

public final class TCConfig {
	public static final TCConfig SERVER = new TCConfig();
	public final ConfigValue<Integer> researchDifficulty =
		new ForgeConfigSpec.Builder().defineInRange("researchDifficulty", 0, -1, 1);
}
