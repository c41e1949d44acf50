// Stand-in for Minecraft's villager and its brain.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.item.trading.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Villager {
	/** Trades by profession and level, from VillagerTradesEvent. */
	public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new HashMap<>();
	private final ServerLevel level;
	private final Brain brain = new Brain(new HashMap<>());
	private VillagerData data = new VillagerData(VillagerProfession.f_35585_, 1);
	private MerchantOffers offers;
	private BlockPos pos;
	private int age, xp;
	private boolean noAi, removed;

	public Villager(ServerLevel level) {
		this.level = level;
	}

	public VillagerData m_7141_() {
		return data;
	}

	public void m_34375_(VillagerData data) {
		if (data.m_35571_() != this.data.m_35571_())
			offers = null;
		this.data = data;
	}

	public void m_35546_(int xp) {
		this.xp = xp;
	}

	public void m_146762_(int age) {
		this.age = age;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_7678_(double x, double y, double z, float yaw, float pitch) {
		pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public Brain m_6274_() {
		return brain;
	}

	public MerchantOffers m_6616_() {
		// Every listing of the current level becomes an offer, and only that level's. A Minecraft
		// villager instead adds two random listings for each level it reaches and keeps the
		// earlier ones.
		if (offers == null) {
			offers = new MerchantOffers();
			for (ItemListing listing : TRADES.getOrDefault(data.m_35571_(), Map.of()).getOrDefault(data.level, List.of()))
				offers.add(listing.m_213663_(this));
		}
		return offers;
	}

	public void m_6996_(MerchantOffer offer) {
		offer.uses++;
	}

	public void m_35510_() {
		m_6616_().forEach(offer -> offer.uses = 0);
	}

	public CompoundTag m_20240_(CompoundTag tag) {
		tag.put("Profession", data.m_35571_());
		tag.put("Xp", xp);
		tag.put("Uses", m_6616_().stream().map(offer -> offer.uses).toList());
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void m_20258_(CompoundTag tag) {
		m_34375_(data.m_35565_((VillagerProfession) tag.get("Profession")));
		xp = (Integer) tag.get("Xp");
		List<Integer> uses = (List<Integer>) tag.get("Uses");
		for (int i = 0; i < uses.size(); i++)
			m_6616_().get(i).uses = uses.get(i);
	}

	/** An unemployed adult takes a job site near it and that job. */
	public void tick() {
		if (noAi || age < 0 || data.m_35571_() != VillagerProfession.f_35585_)
			return;
		// The job is set on the first tick, with no walk to the site; a Minecraft villager must
		// reach its job site first.
		for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
			Optional<BlockPos> site = level.m_8904_().take(profession.acquirableJobSite(), pos, 48);
			if (site.isPresent()) {
				brain.memories.put(MemoryModuleType.f_26360_, new MemoryModuleType.GlobalPos(site.get()));
				m_34375_(data.m_35565_(profession));
				return;
			}
		}
	}

	public record VillagerData(VillagerProfession m_35571_, int level) {
		public VillagerData m_35565_(VillagerProfession profession) {
			return new VillagerData(profession, level);
		}
	}

	public record Brain(Map<MemoryModuleType<?>, Object> memories) {
		@SuppressWarnings("unchecked")
		public <U> Optional<U> m_21952_(MemoryModuleType<U> type) {
			return Optional.ofNullable((U) memories.get(type));
		}
	}

	public interface ItemListing {
		MerchantOffer m_213663_(Villager trader);
	}
}
