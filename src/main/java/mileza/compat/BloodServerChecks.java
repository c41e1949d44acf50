/*
 * Check bodies for the blood integration that do no work of their own: each passes false and the
 * shared ABSENT message to m_246336_, so all three report the same.
 */
package mileza.compat;

import net.minecraft.gametest.framework.GameTestHelper;

public final class BloodServerChecks {
	private static final String ABSENT = "The Blood Magic integration is not part of this build";

	public static void inkAndOrb(GameTestHelper helper) {
		helper.m_246336_(false, ABSENT);
	}

	public static void seal(GameTestHelper helper) {
		helper.m_246336_(false, ABSENT);
	}

	public static void ritual(GameTestHelper helper) {
		helper.m_246336_(false, ABSENT);
	}
}
