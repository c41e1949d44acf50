// Stand-in for Forge's template prefix switch.
package net.minecraftforge.gametest;

public @interface PrefixGameTestTemplate {
	boolean value();
}
