// Stand-in for Minecraft's game test annotation.
package net.minecraft.gametest.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GameTest {
	/**
	 * Required here, while Minecraft's annotation gives template a default.
	 */
	String template();

	int timeoutTicks() default 100;
}
