package unnamed;

/**
 * A tag key identified by its name.
 */
public abstract class TagKey {

    /**
     * Constructs a {@code TagKey} from a specific name.
     *
     * @param name the name of the key; must be non-empty and at most 255 characters long.
     */
    public static TagKey of(String name) {
        // Rejects empty names, names over 255 characters and names failing isValidName, and puts
        // the name in the message. A null name throws at isEmpty.
        Validator.checkArgument(!name.isEmpty() && name.length() <= 255 && Validator.isValidName(name), "Invalid TagKey name: %s", name);
        return new StringTagKey(name);
    }

    /**
     * Returns the key's name.
     *
     * @return the key's name.
     */
    public abstract String getName();
}
