// Stand-in for Minecraft's block, with one state.
package net.minecraft.world.level.block;

public class Block {
	public BlockState m_49966_() {
		return new BlockState(this);
	}

	public record BlockState(Block block) {
	}
}
