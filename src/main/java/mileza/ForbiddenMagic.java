/*
 * Mod entry point. The constructor registers Content's deferred registers on the mod bus, blocks
 * first and professions after POI types, because later suppliers read earlier entries. It then
 * listens on the main Forge bus for VillagerTradesEvent to give the heretic its trade.
 */
package mileza;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ForbiddenMagic.MODID)
public final class ForbiddenMagic {
	public static final String MODID = "forbidden_magic";

	public ForbiddenMagic() {
		var bus = FMLJavaModLoadingContext.get().getModEventBus();
		for (var register : List.of(Content.BLOCKS, Content.ITEMS, Content.POI_TYPES, Content.PROFESSIONS,
			Content.ENTITY_TYPES))
			register.register(bus);
		MinecraftForge.EVENT_BUS.addListener(ForbiddenMagic::addTrades);
	}

	/** The novice heretic sells a lust shard for an emerald. */
	private static void addTrades(VillagerTradesEvent event) {
		// Adds to the level 1 list, which whoever posts the event must supply. The offer runs out
		// after 12 uses, gives 2 xp and has a 0.05 price multiplier.
		if (event.getType() == Content.HERETIC_PROFESSION.get())
			event.getTrades().get(1).add(trader -> new MerchantOffer(new ItemStack(Items.f_42616_),
				new ItemStack(Content.LUST_SHARD.get()), 12, 2, 0.05F));
	}
}
