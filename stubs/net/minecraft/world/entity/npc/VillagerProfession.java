// Stand-in for Minecraft's villager profession.
package net.minecraft.world.entity.npc;

import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.village.poi.PoiType;

/**
 * Holds only the job-site test, while Minecraft's profession also has a name and a work sound.
 */
public record VillagerProfession(Predicate<Holder<PoiType>> acquirableJobSite) {
	public static final VillagerProfession f_35585_ = new VillagerProfession(poi -> false);
}
