// Stand-in for the base mod's repairable item API.
package thaumcraft.api;

public interface IRepairable {
}
