/*
 * Lookup contract for named functions and properties, with the sets of names each kind covers.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SchemaSource extends ScopeBase {
    SchemaSourceHolder HOLDER = SchemaSourceHolder.INSTANCE;

    Set<Name> getFunctionNames();

    Set<Name> getPropertyNames();

    Collection<? extends ProtoMessage3> getFunctions(Name name, ScopeKind kind);

    Collection<? extends PropertyDescriptor> getProperties(Name name, ScopeKind variable);

    /**
     * Both name sets here are EmptyCollection.EMPTY, so any caller iterating names finds nothing.
     */
    public static final class EmptySchemaSource extends ScopeSupport {
        public static final EmptySchemaSource INSTANCE = new EmptySchemaSource();

        @Override
        public Set<Name> getFunctionNames() {
            return EmptyCollection.EMPTY;
        }

        @Override
        public Set<Name> getPropertyNames() {
            return EmptyCollection.EMPTY;
        }
    }


    public static final class SchemaSourceHolder {
        public static final SchemaSourceHolder INSTANCE = new SchemaSourceHolder();
    }
}
