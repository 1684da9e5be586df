/*
 * Tracks one level of nesting while JSON is parsed. Each context links to its parent, holds the
 * current field name and value, and caches a single child that is reset and handed out again for
 * the next nested array or object. Field names pass through an optional duplicate detector, which
 * raises le5 when a name repeats.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

public final class JsonNestingContext extends ne5 {
    public final JsonNestingContext parent;
    public String currentName;
    /**
     * Only one child is kept. Creating the next child resets this same object, so a child returned
     * earlier no longer holds its old state.
     */
    public JsonNestingContext child;
    public af5 duplicateDetector;
    public Object currentValue;
    public int startLine;
    public int startColumn;

    @Override
    public ne5 c() {
        return this.parent;
    }

    @Override
    public String a() {
        return this.currentName;
    }

    @Override
    public Object b() {
        return this.currentValue;
    }

    @Override
    public void g(Object obj) {
        this.currentValue = obj;
    }

    public JsonNestingContext(JsonNestingContext parent, af5 detector, int type, int lineNr, int colNr) {
        this.parent = parent;
        this.duplicateDetector = detector;
        this.a = type;
        this.startLine = lineNr;
        this.startColumn = colNr;
        this.b = -1;
    }

    public void reset(int type, int lineNr, int colNr) {
        this.a = type;
        this.b = -1;
        this.startLine = lineNr;
        this.startColumn = colNr;
        this.currentName = null;
        this.currentValue = null;
        af5 detector = this.duplicateDetector;
        if (detector != null) {
            // The detector's b, c and d are cleared too, so nothing from the earlier use carries
            // over.
            detector.b = null;
            detector.c = null;
            detector.d = null;
        }
    }

    public JsonNestingContext createChildArrayContext(int lineNr, int colNr) {
        JsonNestingContext ctxt = this.child;
        if (ctxt == null) {
            af5 detector = this.duplicateDetector;
            // The child gets a detector from detector.a() only when this level has one. Type 1 is
            // passed for arrays and 2 for objects.
            JsonNestingContext ctxt2 = new JsonNestingContext(this, detector == null ? null : detector.a(), 1, lineNr, colNr);
            this.child = ctxt2;
            return ctxt2;
        }
        ctxt.reset(1, lineNr, colNr);
        return ctxt;
    }

    public JsonNestingContext createChildObjectContext(int lineNr, int colNr) {
        JsonNestingContext ctxt = this.child;
        if (ctxt == null) {
            af5 detector = this.duplicateDetector;
            JsonNestingContext ctxt2 = new JsonNestingContext(this, detector == null ? null : detector.a(), 2, lineNr, colNr);
            this.child = ctxt2;
            return ctxt2;
        }
        ctxt.reset(2, lineNr, colNr);
        return ctxt;
    }

    public void setFieldName(String name) {
        try {
            // The name is stored before the check, so it stays set even when a duplicate throws.
            this.currentName = name;
            af5 detector = this.duplicateDetector;
            if (detector != null && detector.b(name)) {
                Object source = detector.a;
                // The parser is attached to the error only when the detector's a field holds a
                // JsonParser; otherwise null is passed.
                JsonParser jsonParser = source instanceof JsonParser ? (JsonParser) source : null;
                throw new le5(jsonParser, StringUtils2.concat("Duplicate field '", name, "'"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
