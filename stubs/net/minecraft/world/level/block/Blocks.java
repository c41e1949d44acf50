// Stand-in for Minecraft's blocks.
package net.minecraft.world.level.block;

public final class Blocks {
	public static final Block f_50069_ = new Block();
}
