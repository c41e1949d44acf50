// Stand-in for Minecraft's items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
	/**
	 * Only six items exist here, each registered under minecraft when this class first loads;
	 * Minecraft registers every vanilla item.
	 */
	public static final Item f_41837_ = register("oak_log"), f_42655_ = register("lead"),
		f_42048_ = register("netherrack"), f_42430_ = register("golden_sword"), f_42514_ = register("red_bed"),
		f_42616_ = register("emerald");

	private static Item register(String name) {
		Item item = new Item();
		ForgeRegistries.ITEMS.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
		return item;
	}
}
