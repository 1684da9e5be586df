package unnamed;

/**
 * Holds one component reference, fixed at construction; null is not rejected.
 */
public final class ComponentHolder {
    public final e37 component;

    public ComponentHolder(e37 component) {
        this.component = component;
    }
}
