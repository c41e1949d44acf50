// Stand-in for Minecraft's recipe serializer.
package net.minecraft.world.item.crafting;

import net.minecraft.network.FriendlyByteBuf;

public interface RecipeSerializer<T> {
	void m_6178_(FriendlyByteBuf buffer, T recipe);
}
