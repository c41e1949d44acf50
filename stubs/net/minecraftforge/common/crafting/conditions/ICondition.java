// Stand-in for Forge's recipe condition.
package net.minecraftforge.common.crafting.conditions;

public interface ICondition {
	interface IContext {
		IContext EMPTY = new IContext() {
		};
	}
}
