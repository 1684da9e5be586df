package unnamed;

/**
 * Enum-like level that carries a name and an integer code.
 */
public class NamedLevel extends NamedEnum {
    public NamedLevel(String name, int code) {
        super(name, code);
    }
}
