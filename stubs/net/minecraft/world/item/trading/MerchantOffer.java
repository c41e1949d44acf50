// Stand-in for Minecraft's trade offer; it keeps its uses.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
	public final int maxUses;
	public int uses;

	public MerchantOffer(ItemStack cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {
		// Cost, result, xp and price multiplier are dropped here; Minecraft's offer keeps all of
		// them.
		this.maxUses = maxUses;
	}

	public boolean m_45380_() {
		return uses >= maxUses;
	}
}
