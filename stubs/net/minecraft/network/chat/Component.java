// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public record Component(Object m_214077_) {
	public static Component m_237115_(String key) {
		return new Component(new TranslatableContents(key));
	}
}
