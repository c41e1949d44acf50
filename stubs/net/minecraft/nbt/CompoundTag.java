// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Any object can be stored here, while Minecraft's compound holds only tag values.
 */
public class CompoundTag extends HashMap<String, Object> {
}
