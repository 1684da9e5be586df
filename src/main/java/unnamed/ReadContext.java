/*
 * Tracks one nesting level while JSON is generated: its type, its entry index, a pending field
 * name and the current value. nextState and setFieldName return int codes for the caller to act
 * on. Inside an object the caller alternates setFieldName and nextState. A child context for
 * nested objects is created once and then reused through reset, and an optional DuplicateDetector
 * throws on a repeated field name.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Context of a JSON object (type 2), array (type 1) or the root level.
 */
public class ReadContext
    extends StreamContext
{
    public final ReadContext parent;

    public String currentName;

    public Object currentValue;

    public ReadContext child;

    public DuplicateDetector duplicateDetector;

    public boolean hasPendingName;

    public ReadContext(int type, ReadContext parent,
            DuplicateDetector dups)
    {
        super();
        this.type = type;
        this.parent = parent;
        duplicateDetector = dups;
        // -1 means no entry yet; the first nextState or setFieldName call starts from here.
        index = -1;
    }

    @Override
    public final String getCurrentName() { return currentName; }

    @Override
    public StreamContext getParent() { return parent; }

    @Override
    public Object getCurrentValue() { return currentValue; }

    @Override
    public void assignCurrentValue(Object v) { currentValue = v; }

    public ReadContext createChildObjectContext()
    {
        ReadContext ctxt = child;
        if (ctxt == null) {
            // The child gets its own detector derived from this one, so each object level checks
            // duplicates on its own.
            DuplicateDetector dups = (duplicateDetector == null) ? null : duplicateDetector.child();
            child = ctxt = new ReadContext(2, this, dups);
            return ctxt;
        }
        // The same child instance serves every nested object at this level, so a previous child
        // must not be used after this call.
        ctxt.reset(2);
        return ctxt;
    }

    public int nextState()
    {
        if (type != 2) {
            if (type == 1) {
                // Compares the old index: from -1 the first value returns 0 and moves index to 0,
                // and later values return 1.
                return (index++ < 0) ? 0 : 1;
            }
            // Root level
            ++index;
            // At root the first value returns 0 and every later one returns 3, as index goes 0, 1,
            // 2.
            return (index == 0) ? 0 : 3;
        }

        // Inside an object a field name must come first
        if (!hasPendingName) {
            // A value without a pending field name returns 5 and changes nothing.
            return 5;
        }
        hasPendingName = false;
        // The index counts finished name and value pairs, so it is 0 after the first value.
        ++index;
        return 2;
    }

    public int setFieldName(String name)
    {
        if (type != 2) {
            // Names are accepted only in objects; arrays and root return 4.
            return 4;
        }
        if (hasPendingName) {
            // A second name before a value returns 4 and keeps the earlier name.
            return 4;
        }
        hasPendingName = true;
        currentName = name;
        if (duplicateDetector != null) {
            // The name is stored before this check, so after the throw the context still holds the
            // duplicate as its pending name.
            if (duplicateDetector.isDuplicate(name)) {
                Object source = duplicateDetector.source;
                throw sneakyThrow(new GenerationException("Duplicate field '"+name+"'",
                        source instanceof JsonGenerator ? (JsonGenerator) source : null));
            }
        }
        // Returns 0 for the first name in an object and 1 for later ones, because index stays -1
        // until the first value.
        return (index < 0) ? 0 : 1;
    }

    public ReadContext reset(int type)
    {
        this.type = type;
        index = -1;
        currentName = null;
        hasPendingName = false;
        currentValue = null;
        if (duplicateDetector != null) {
            // Clearing the detector's stored names lets a reused context start a new object
            // without names from the old one being reported.
            duplicateDetector.firstName = null;
            duplicateDetector.secondName = null;
            duplicateDetector.seen = null;
        }
        return this;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
