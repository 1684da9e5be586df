/*
 * Holds eleven nullable Long values keyed by the integers 0 through 10. The constructor fills them
 * by parsing a serialized map string, and toMap turns them back into a map. parse copies each key
 * into its matching field, and toMap rebuilds a HashMap holding all eleven keys.
 */
package unnamed;

import java.util.HashMap;

public final class ValueMap extends SerializedMap<Integer, Long> {
    public Long value0;
    public Long value1;
    public Long value10;
    public Long value2;
    public Long value3;
    public Long value4;
    public Long value5;
    public Long value6;
    public Long value7;
    public Long value8;
    public Long value9;

    public ValueMap(String map) {
        parse(map);
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // Every key from 0 to 10 is put, with null for any field that is unset, so the result
        // always has eleven entries, even after a parse that filled nothing.
        HashMap<Integer, Long> values = new HashMap<>();
        values.put(0, this.value0);
        values.put(1, this.value1);
        values.put(2, this.value2);
        values.put(3, this.value3);
        values.put(4, this.value4);
        values.put(5, this.value5);
        values.put(6, this.value6);
        values.put(7, this.value7);
        values.put(8, this.value8);
        values.put(9, this.value9);
        values.put(10, this.value10);
        return values;
    }

    public final void parse(String map) {
        HashMap values = fromString(map);
        // When fromString returns null, the fields keep their previous values, which right after
        // construction means they are all null.
        if (values != null) {
            // A key missing from the parsed map leaves its field null; a value that is not a Long
            // fails here with a ClassCastException.
            this.value0 = (Long) values.get(0);
            this.value1 = (Long) values.get(1);
            this.value2 = (Long) values.get(2);
            this.value3 = (Long) values.get(3);
            this.value4 = (Long) values.get(4);
            this.value5 = (Long) values.get(5);
            this.value6 = (Long) values.get(6);
            this.value7 = (Long) values.get(7);
            this.value8 = (Long) values.get(8);
            this.value9 = (Long) values.get(9);
            this.value10 = (Long) values.get(10);
        }
    }
}
