// Stand-in for Minecraft's game test helper.
package net.minecraft.gametest.framework;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class GameTestHelper {
	private final ServerLevel level;
	private final Map<Long, Runnable> tasks = new HashMap<>();
	private Runnable condition;
	private long tick;
	boolean succeeded;
	AssertionError failure;

	GameTestHelper(ServerLevel level) {
		this.level = level;
	}

	public ServerLevel m_177100_() {
		return level;
	}

	/** Test structures stand at the origin. */
	public BlockPos m_177449_(BlockPos pos) {
		// Returns pos unchanged, unlike Minecraft, which adds the test structure's origin.
		return pos;
	}

	public void m_246336_(boolean condition, String message) {
		if (!condition)
			throw new AssertionError(message);
	}

	public void m_177412_() {
		succeeded = true;
	}

	public void m_177361_(Runnable condition) {
		this.condition = condition;
	}

	public void m_177306_(long delay, Runnable task) {
		// Keeps one task per tick, unlike Minecraft.
		tasks.put(tick + delay, task);
	}

	void tick() {
		Runnable task = tasks.remove(++tick);
		if (task != null)
			task.run();
		if (condition != null)
			try {
				condition.run();
				succeeded = true;
			} catch (AssertionError error) {
				failure = error;
			}
	}
}
