/*
 * Per-property settings: a mergeable flag, name, index, description, merge info and two Jackson
 * Nulls settings. Settings that carry only the flag collapse to one of three shared instances.
 * This happens both in construct and when an instance is read back from a serialized stream, so
 * those common cases share identity.
 */
package unnamed;

import com.fasterxml.jackson.annotation.Nulls;

import java.io.Serializable;

public class SetterInfo
    implements Serializable
{
    // Shared instances for simple cases

    public final static SetterInfo TRUE = new SetterInfo(Boolean.TRUE, null, null, null, null,
            null, null);

    public final static SetterInfo FALSE = new SetterInfo(Boolean.FALSE, null, null, null, null,
            null, null);

    public final static SetterInfo EMPTY = new SetterInfo(null, null, null, null, null,
            null, null);

    public final Boolean mergeable;

    public final String name;

    public final Integer index;

    /**
     * Empty descriptions are stored as {@code null}.
     */
    public final String description;

    /**
     * Transient, so it is not written when serialized and comes back null after deserialization,
     * which readResolve then treats as absent.
     */
    public final transient MergeInfo mergeInfo;

    public Nulls valueNulls;

    public Nulls contentNulls;

    public SetterInfo(Boolean mergeable, String name, Integer index,
            String desc, MergeInfo mergeInfo,
            Nulls valueNulls, Nulls contentNulls)
    {
        this.mergeable = mergeable;
        this.name = name;
        this.index = index;
        // Only a zero-length string is cleared here; a string of spaces is kept as given.
        if (desc == null || desc.isEmpty()) {
            desc = null;
        }
        this.description = desc;
        this.mergeInfo = mergeInfo;
        this.valueNulls = valueNulls;
        this.contentNulls = contentNulls;
    }

    /**
     * Returns a shared instance when only the flag is given.
     */
    public static SetterInfo construct(Boolean merge, String name, Integer index, String desc)
    {
        // For example, construct(Boolean.TRUE, null, null, null) returns TRUE, while
        // construct(null, "x", null, null) builds a new instance. Merge info and both Nulls
        // settings start out null either way.
        if ((name == null) && (index == null) && (desc == null)) {
            if (merge == null) {
                return EMPTY;
            }
            return merge.booleanValue() ? TRUE : FALSE;
        }
        return new SetterInfo(merge, name, index, desc, null, null, null);
    }

    public SetterInfo withMergeInfo(MergeInfo merge) {
        // Builds a new instance instead of changing this one, so the shared constants are left
        // untouched.
        return new SetterInfo(mergeable, name, index, description, merge,
                valueNulls, contentNulls);
    }

    /**
     * Replaces deserialized copies of the shared instances with the shared instances.
     */
    public Object readResolve() 
    {
        // Unlike construct, this also requires merge info and both Nulls settings to be null.
        // Merge info, being transient, is already null after deserialization.
        if ((name == null) && (index == null) && (description == null)
                && (mergeInfo == null) && (valueNulls == null) && (contentNulls == null)) {
            if (mergeable == null) {
                return EMPTY;
            }
            return mergeable.booleanValue() ? TRUE : FALSE;
        }
        return this;
    }

    /**
     * Pairs a ValueType with a flag. It does not implement Serializable, and the SetterInfo field
     * holding it is transient, so it is never written.
     */
    public static final class MergeInfo {
        public final ValueType type;
        public final boolean flag;

        public MergeInfo(ValueType t, boolean f) {
            type = t;
            flag = f;
        }
    }
}
