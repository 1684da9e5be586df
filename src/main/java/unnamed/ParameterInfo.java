/*
 * Records, for an AnnotatedWithParams member, one ParamEntry per parameter holding its
 * AnnotatedParameter, an optional Injectable and a JacksonInject.Value taken from the
 * introspector. create builds the entries in parameter order, and each accessor reads them by that
 * same index, so the index must lie between 0 and entryCount - 1 or an
 * ArrayIndexOutOfBoundsException follows. getPropertyName asks the introspector for the name on
 * every call instead of storing it.
 */
package unnamed;

import com.fasterxml.jackson.databind.AnnotationIntrospector;

public final class ParameterInfo {
    public final AnnotationIntrospector introspector;
    public final AnnotatedWithParams member;
    public final ParamEntry[] entries;
    public final int entryCount;

    public ParameterInfo(AnnotationIntrospector introspector, AnnotatedWithParams member, ParamEntry[] entries, int entryCount) {
        this.introspector = introspector;
        this.member = member;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    public static ParameterInfo create(AnnotationIntrospector ai, AnnotatedWithParams desc, Injectable[] localInjectables) {
        // The count comes from the member itself, and entryCount is set to the same value, so the
        // array and the count always match.
        int explCount = desc.getParameterCount();
        ParamEntry[] entries = new ParamEntry[explCount];
        for (int i = 0; i < explCount; i++) {
            AnnotatedParameter param = desc.getParameter(i);
            JacksonInject.Value injectableValue = ai.o(param);
            // A null localInjectables means no parameter has an injectable. When the array is
            // given, it is indexed by parameter position and needs at least explCount slots.
            Injectable injectable = localInjectables == null ? null : localInjectables[i];
            entries[i] = new ParamEntry(param, injectable, injectableValue);
        }
        return new ParameterInfo(ai, desc, entries, explCount);
    }

    public ReferenceUri getPropertyName(int index) {
        ParamEntry entry = this.entries[index];
        String n = this.introspector.n(entry.parameter);
        // A null or empty name yields null rather than a parsed ReferenceUri, so callers can treat
        // the parameter as unnamed.
        if (n == null || n.isEmpty()) {
            return null;
        }
        return ReferenceUri.parse(n);
    }

    /**
     * Returns the JacksonInject.Value stored for the parameter at index.
     */
    public JacksonInject.Value getCreatorMode(int index) {
        return this.entries[index].annotations;
    }

    public ReferenceUri getInjectableName(int index) {
        Injectable injectable = this.entries[index].injectable;
        // A parameter with no injectable has no injectable name, so the result is null.
        if (injectable == null) {
            return null;
        }
        return injectable.getName();
    }

    public AnnotatedParameter getParameter(int index) {
        return this.entries[index].parameter;
    }

    public Injectable getInjectable(int index) {
        return this.entries[index].injectable;
    }

    @Override
    public String toString() {
        return this.member.toString();
    }

    public static final class ParamEntry {
        public final AnnotatedParameter parameter;
        public final Injectable injectable;
        public final JacksonInject.Value annotations;

        public ParamEntry(AnnotatedParameter a, Injectable inj, JacksonInject.Value annotations) {
            this.parameter = a;
            this.injectable = inj;
            this.annotations = annotations;
        }
    }
}
