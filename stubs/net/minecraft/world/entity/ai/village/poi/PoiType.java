// Stand-in for Minecraft's point-of-interest type.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.Block.BlockState;

/**
 * Keeps only the block states, while Minecraft's type also has a ticket count and a valid range.
 */
public record PoiType(Set<BlockState> matchingStates) {
}
