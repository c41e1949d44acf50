// Stand-in for Minecraft's network buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public record FriendlyByteBuf(ByteBuf source) {
	public String m_130136_(int maxLength) {
		// Int length prefix; maxLength is ignored.
		return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
	}

	public boolean release() {
		return source.release();
	}
}
