// Stand-in for the base mod's aspect catalog.
package tc4revival.aspect;

public final class TCAspects {
	public static TCAspects catalog() {
		return new TCAspects();
	}

	public Aspect require(String id) {
		throw new UnsupportedOperationException("Aspect data is not in this build: " + id);
	}
}
