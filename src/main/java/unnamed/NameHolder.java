package unnamed;

/** Has a {@link Name}. */
public interface NameHolder {
    /** The {@link Name} of this entity. */
    Name getName();
}
