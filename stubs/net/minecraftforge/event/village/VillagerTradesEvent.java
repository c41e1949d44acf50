// Stand-in for Forge's villager trades event.
package net.minecraftforge.event.village;

import java.util.*;
import net.minecraft.world.entity.npc.Villager.ItemListing;
import net.minecraft.world.entity.npc.VillagerProfession;

public record VillagerTradesEvent(Map<Integer, List<ItemListing>> getTrades, VillagerProfession getType) {
}
