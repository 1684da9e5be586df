/*
 * A plain mutable holder pairing a name with a list of string values, both null until set.
 */
package unnamed;

import java.util.List;

public class NamedValues {
    public String name;
    public List<String> values;
}
