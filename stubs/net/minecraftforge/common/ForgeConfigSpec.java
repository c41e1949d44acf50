// Stand-in for Forge's config: a system property named like a value's path sets it.
package net.minecraftforge.common;

public class ForgeConfigSpec {
	public static class Builder {
		@SuppressWarnings("unchecked")
		public <T> ConfigValue<T> define(String path, T value) {
			String text = System.getProperty(path);
			return new ConfigValue<>(text == null ? value
				: (T) (value instanceof Integer ? Integer.valueOf(text) : (Object) Boolean.valueOf(text)));
		}

		public ConfigValue<Integer> defineInRange(String path, int value, int min, int max) {
			// min and max are ignored here; Forge checks that a loaded value lies within the
			// range.
			return define(path, value);
		}
	}

	public static class ConfigValue<T> {
		private T value;

		ConfigValue(T value) {
			this.value = value;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
