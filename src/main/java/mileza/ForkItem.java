/*
 * An item whose displayed name is the diabolist_spork translation key while the spork option is
 * on, and its usual name otherwise; the option is read on every call.
 */
package mileza;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import thaumcraft.api.IRepairable;

/**
 * The diabolist fork, named a spork under the spork option.
 */
public class ForkItem extends Item implements IRepairable {
	@Override
	public Component m_7626_(ItemStack stack) {
		return ForbiddenConfig.value(ForbiddenConfig.SPORK)
			? Component.m_237115_("item.forbidden_magic.diabolist_spork") : super.m_7626_(stack);
	}
}
