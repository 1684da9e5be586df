/*
 * Ignores the requested name and returns the same default factory for every lookup.
 */
package unnamed;

public class DefaultPolicyProvider implements NamedFactoryRegistry {
	@Override
	public Logger3 getFactory(String argName) {
		return Defaults.DEFAULT_FACTORY;
	}
}
