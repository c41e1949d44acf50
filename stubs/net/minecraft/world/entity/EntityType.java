// Stand-in for Minecraft's entity type.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.npc.Villager;

public record EntityType<T>(Function<ServerLevel, T> factory) {
	public static final EntityType<Villager> f_20492_ = new EntityType<>(Villager::new);

	public T m_20615_(ServerLevel level) {
		return factory.apply(level);
	}
}
