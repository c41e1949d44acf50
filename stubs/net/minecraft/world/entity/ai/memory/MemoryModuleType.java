// Stand-in for Minecraft's memory types.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.core.BlockPos;

public final class MemoryModuleType<U> {
	public static final MemoryModuleType<GlobalPos> f_26360_ = new MemoryModuleType<>();

	/**
	 * Holds only a position, while Minecraft's GlobalPos also names the dimension.
	 */
	public record GlobalPos(BlockPos m_122646_) {
	}
}
