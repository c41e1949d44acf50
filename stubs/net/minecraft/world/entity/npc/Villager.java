// Stand-in for Minecraft's villager and its brain.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.item.trading.*;

public class Villager {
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
		if (offers == null)
			offers = new MerchantOffers();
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

	public void tick() {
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
}
