// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

/**
 * Holds only the item, while Minecraft's stack also has a count.
 */
public record ItemStack(Item m_41720_) {
	public String m_41778_() {
		return m_41720_.m_5524_();
	}

	public Component m_41786_() {
		return m_41720_.m_7626_(this);
	}

	public boolean m_150930_(Item item) {
		return m_41720_ == item;
	}
}
