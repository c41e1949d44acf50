// Stand-in for Minecraft's resource location.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}

	public static ResourceLocation parse(String id) {
		// An id with no colon throws here, while Minecraft's parse puts it under the minecraft
		// namespace.
		String[] parts = id.split(":", 2);
		return new ResourceLocation(parts[0], parts[1]);
	}
}
