package unnamed;

/**
 * Base for elements that carry a Name fixed at construction and returned by getName.
 */
public abstract class NamedElement implements NameHolder {

    public final Name name;

    public NamedElement(final Name name) {
        this.name = name;
    }

    @Override
    public Name getName() {
        return this.name;
    }
}
