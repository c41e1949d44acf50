// Stand-in for Minecraft's block position.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
	public BlockPos m_7918_(int x, int y, int z) {
		return new BlockPos(m_123341_ + x, m_123342_ + y, m_123343_ + z);
	}

	public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
		List<BlockPos> box = new ArrayList<>();
		for (int x = from.m_123341_; x <= to.m_123341_; x++)
			for (int y = from.m_123342_; y <= to.m_123342_; y++)
				for (int z = from.m_123343_; z <= to.m_123343_; z++)
					box.add(new BlockPos(x, y, z));
		return box;
	}
}
