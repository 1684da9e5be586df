/*
 * Keeps one set of strings in the static field a, shared by every user of the class.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class sq implements ul {
    public static final Set<String> a = new HashSet<>();
}
