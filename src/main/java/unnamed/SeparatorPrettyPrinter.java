/*
 * Holds pretty printer settings. The no-argument constructor sets the defaults, and the copy
 * constructor and a() produce a new instance with the same settings, sharing the source's
 * separator, indenter and array indenter objects.
 */
package unnamed;

import java.io.Serializable;

public class SeparatorPrettyPrinter implements pe5, mf5, Serializable
{
    /**
     * Built once in the static block and used as the root separator of every default-constructed
     * instance.
     */
    public static final ze5 DEFAULT_SEPARATOR;
    public final qe5 rootSeparator;
    public Indenter indentObjects;
    public Indenter indentArrays;
    /**
     * Transient, so it is not serialized and comes back as 0 after deserialization; the copy
     * constructor does carry it over.
     */
    public transient int indentLevel;
    public boolean spacesInObjectEntries;
    public qf5 arrayIndenter;
    public String objectFieldValueSeparator;

    static
    {
        final ze5 def = new ze5(" ");
        DEFAULT_SEPARATOR = def;
    }

    public SeparatorPrettyPrinter()
    {
        super();

        final ze5 rootSep = DEFAULT_SEPARATOR;
        indentObjects = FixedSpaceIndenter.INSTANCE;
        indentArrays = kf5.q;
        spacesInObjectEntries = true;
        rootSeparator = rootSep;
        arrayIndenter = pe5.b;
        objectFieldValueSeparator = " : ";
    }

    public SeparatorPrettyPrinter(final SeparatorPrettyPrinter source)
    {
        super();

        final qe5 preparedSep = source.rootSeparator;
        // These defaults are overwritten by the source's values a few lines below, so the copy
        // always matches the source.
        indentObjects = FixedSpaceIndenter.INSTANCE;
        indentArrays = kf5.q;
        spacesInObjectEntries = true;
        indentObjects = source.indentObjects;
        indentArrays = source.indentArrays;
        spacesInObjectEntries = source.spacesInObjectEntries;
        indentLevel = source.indentLevel;
        arrayIndenter = source.arrayIndenter;
        objectFieldValueSeparator = source.objectFieldValueSeparator;
        rootSeparator = preparedSep;
    }

    @Override
    public Object a()
    {
        return new SeparatorPrettyPrinter(this);
    }

    public static class BaseIndenter implements Indenter, Serializable
    {
    }

    public interface Indenter
    {
    }

    public static class FixedSpaceIndenter extends BaseIndenter
    {
        public static final FixedSpaceIndenter INSTANCE;

        static {
            final FixedSpaceIndenter fixedSpaceIndenter;
            fixedSpaceIndenter = (INSTANCE = new FixedSpaceIndenter());
        }
    }
}
