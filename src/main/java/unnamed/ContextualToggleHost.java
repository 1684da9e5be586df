/*
 * Thin ul7 subclass; the single-argument constructor passes null as the second superclass
 * argument.
 */
package unnamed;

public final class ContextualToggleHost extends ul7 {
    public ContextualToggleHost(tm7 toggle) {
        super(toggle, null);
    }

    /**
     * Forwarding constructor.
     */
    public ContextualToggleHost(tm7 impl, e37 wrapperHost) {
        super(impl, wrapperHost);
    }

}
