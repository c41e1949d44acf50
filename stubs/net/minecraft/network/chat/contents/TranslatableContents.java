// Stand-in for Minecraft's translated text.
package net.minecraft.network.chat.contents;

public record TranslatableContents(String m_237508_) {
}
