/*
 * Single-method factory that produces a Resolver for a given ResolverKey.
 */
package unnamed;

public interface ResolverFactory {

    Resolver create(ResolverKey key);
}
