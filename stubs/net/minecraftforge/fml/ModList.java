// Stand-in for Forge's list of loaded mods.
package net.minecraftforge.fml;

import java.util.*;

public record ModList(Set<String> mods) {
	private static final ModList LOADED = new ModList(new HashSet<>());

	public static ModList get() {
		return LOADED;
	}

	public boolean isLoaded(String id) {
		return mods.contains(id);
	}
}
