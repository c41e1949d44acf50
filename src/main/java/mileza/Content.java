/*
 * Declares the mod's deferred registers and the entries queued on them. Each entry is a supplier
 * that runs only when ForbiddenMagic's constructor registers its register, and the RegistryObject
 * fields are read with get() after that. The suppliers read earlier entries: the heretic POI type
 * is built from the cage block's default state, and the heretic profession compares m_203334_() of
 * a POI holder with that POI type. So blocks must be registered before POI types, and POI types
 * before professions.
 */
package mileza;

import static mileza.ForbiddenMagic.MODID;

import java.util.Set;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class Content {
	static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
	static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
	static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES, MODID);
	static final DeferredRegister<VillagerProfession> PROFESSIONS =
		DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, MODID);
	static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

	public static final RegistryObject<Block> CAGE = BLOCKS.register("cage", Block::new);
	public static final RegistryObject<Item> FORK = ITEMS.register("diabolist_fork", ForkItem::new);
	public static final RegistryObject<Item> CRYSTALWELL = ITEMS.register("crystalwell", Item::new);
	public static final RegistryObject<Item> LUST_SHARD = ITEMS.register("lust_shard", Item::new);
	/** The cage is the heretic's job site. */
	public static final RegistryObject<PoiType> HERETIC_POI =
		POI_TYPES.register("heretic", () -> new PoiType(Set.of(CAGE.get().m_49966_())));
	/**
	 * The test compares by identity with HERETIC_POI.get(), so only a holder of that exact
	 * registered type counts as a job site this profession can acquire.
	 */
	public static final RegistryObject<VillagerProfession> HERETIC_PROFESSION = PROFESSIONS.register("heretic",
		() -> new VillagerProfession(poi -> poi.m_203334_() == HERETIC_POI.get()));
	public static final RegistryObject<EntityType<Heretic>> HERETIC =
		ENTITY_TYPES.register("heretic", () -> new EntityType<>(Heretic::new));
}
