// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> listener) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
		listeners.add(event -> {
			if (type.isInstance(event))
				listener.accept((T) event);
		});
	}

	/**
	 * Listeners run in the order they were added; Forge's bus also orders them by priority.
	 */
	public void post(Object event) {
		listeners.forEach(listener -> listener.accept(event));
	}
}
