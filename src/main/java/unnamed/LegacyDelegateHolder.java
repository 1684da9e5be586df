/*
 * Deprecated lifecycle source that also hands out its Delegate.
 */
package unnamed;

@Deprecated
public interface LegacyDelegateHolder extends LifecycleSource {
    Delegate getDelegate();
}
