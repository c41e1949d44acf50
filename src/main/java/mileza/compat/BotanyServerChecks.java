/*
 * Check bodies for the botany integration that do no work of their own: each passes false and the
 * shared ABSENT message to m_246336_, so all four report the same.
 */
package mileza.compat;

import net.minecraft.gametest.framework.GameTestHelper;

public final class BotanyServerChecks {
	private static final String ABSENT = "The Botania integration is not part of this build";

	public static void euclidaisy(GameTestHelper helper) {
		helper.m_246336_(false, ABSENT);
	}

	public static void cosmetics(GameTestHelper helper) {
		helper.m_246336_(false, ABSENT);
	}

	public static void bloodthorn(GameTestHelper helper) {
		helper.m_246336_(false, ABSENT);
	}

	public static void tainthistle(GameTestHelper helper) {
		helper.m_246336_(false, ABSENT);
	}
}
