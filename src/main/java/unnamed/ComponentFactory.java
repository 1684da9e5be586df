/*
 * Singleton factory whose parse builds a HeartbeatConfig from the registry's Context and its
 * HeartbeatInfo provider.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements Parser2 {
	public static final ComponentFactory INSTANCE = new ComponentFactory();

	@Override
	public final Object parse(ComponentRegistry registry) {
		return new HeartbeatConfig(registry.get(Context.class), registry.getProvider(HeartbeatInfo.class));
	}
}
