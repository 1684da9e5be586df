/*
 * An abstract type joining AccessibleObject with Member, declaring nothing of its own.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

public abstract class ReflectiveMember extends AccessibleObject implements Member {
}
