// Stand-in for the base mod's aspect.
package tc4revival.aspect;

public interface Aspect {
}
