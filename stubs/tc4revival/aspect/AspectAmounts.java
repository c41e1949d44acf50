// Stand-in for the base mod's aspect amounts.
package tc4revival.aspect;

public interface AspectAmounts {
	int amount(Aspect aspect);
}
