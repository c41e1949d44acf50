// Stand-in for the base mod's item aspects.
package tc4revival.aspect.item;

import java.util.Optional;
import net.minecraft.world.item.ItemStack;
import tc4revival.aspect.AspectAmounts;

public final class ItemStackAspects {
	public static Optional<AspectAmounts> resolve(ItemStack stack) {
		throw new UnsupportedOperationException("Item aspects are not in this build");
	}
}
