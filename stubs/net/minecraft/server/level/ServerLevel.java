// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.gametest.framework.GameTestServer;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel {
	private final List<Villager> villagers = new ArrayList<>();
	private final PoiManager pois = new PoiManager();

	public GameTestServer m_7654_() {
		// Gives a new server on each call, unlike Minecraft, which returns the level's one server.
		return new GameTestServer();
	}

	public RecipeManager m_7465_() {
		return new RecipeManager();
	}

	public RegistryAccess m_9598_() {
		return new RegistryAccess();
	}

	public PoiManager m_8904_() {
		return pois;
	}

	/**
	 * Does nothing here, unlike Minecraft, which sets the level's day time.
	 */
	public void m_8615_(long time) {
	}

	/** The block is a point of interest of each type that matches its state. */
	public void m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and nothing is returned, unlike Minecraft.
		pois.types.remove(pos);
		for (PoiType type : ForgeRegistries.POI_TYPES.getValues())
			if (type.matchingStates().contains(state))
				pois.types.put(pos, new Holder<>(type));
	}

	public void m_7967_(Villager villager) {
		villagers.add(villager);
	}

	public void tick() {
		villagers.removeIf(Villager::isRemoved);
		villagers.forEach(Villager::tick);
	}

	public static class PoiManager {
		private final Map<BlockPos, Holder<PoiType>> types = new HashMap<>();
		private final Set<BlockPos> taken = new HashSet<>();

		public Optional<Holder<PoiType>> m_27177_(BlockPos pos) {
			return Optional.ofNullable(types.get(pos));
		}

		/** Takes a free point of interest of a matching type within the horizontal distance. */
		public Optional<BlockPos> take(Predicate<Holder<PoiType>> type, BlockPos near, int distance) {
			Optional<BlockPos> site = types.keySet().stream().filter(pos -> !taken.contains(pos)
				&& type.test(types.get(pos)) && Math.abs(pos.m_123341_() - near.m_123341_())
				+ Math.abs(pos.m_123343_() - near.m_123343_()) <= distance).findFirst();
			site.ifPresent(taken::add);
			return site;
		}
	}
}
