/*
 * Each frame points to the frame it was pushed on, so a chain of frames is walked from the
 * innermost frame to the root. The self-reference list stays null until something assigns it, and
 * toString then reports its count as 0.
 */
package unnamed;

import com.fasterxml.jackson.databind.type.ResolvedRecursiveType;

import java.util.ArrayList;

/**
 * Linked stack of classes, with the self-references collected for it.
 */
public final class ClassStack
{
    public final ClassStack _parent;

    public final Class<?> _current;

    public ArrayList<ResolvedRecursiveType> _selfRefs;

    /**
     * A root frame has no parent, so the walk in toString stops here.
     */
    public ClassStack(Class<?> rootType) {
        _parent = null;
        _current = rootType;
    }

    public ClassStack(ClassStack parent, Class<?> curr)
    {
        _parent = parent;
        _current = curr;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = StringUtils2.builderOf("[ClassStack (self-refs: ");
        sb.append(_selfRefs == null ? "0" : String.valueOf(_selfRefs.size()));
        sb.append(')');
        // Walks from this frame up to the root, so names print innermost first: a root for A with
        // a child frame for B prints "[ClassStack (self-refs: 0) B A]" from B.
        for (ClassStack curr = this; curr != null; curr = curr._parent) {
            sb.append(' ');
            sb.append(curr._current.getName());
        }
        sb.append(']');
        return sb.toString();
    }
}
