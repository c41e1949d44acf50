/*
 * A Villager subclass that adds no behaviour and only passes its level on; Content's HERETIC
 * entity type builds it.
 */
package mileza;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.Villager;

/**
 * A villager that trades and restocks the vanilla way, with no timed restock of its own.
 */
public class Heretic extends Villager {
	public Heretic(ServerLevel level) {
		super(level);
	}
}
