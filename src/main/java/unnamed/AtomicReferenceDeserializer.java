/*
 * Reference-value reader specialised for AtomicReference. The constructor passes the type, creator
 * and readers to the parent unchanged, and the overrides return fixed answers.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicReferenceDeserializer extends ReferenceValueDeserializer {

    public AtomicReferenceDeserializer(JavaType fullType, ValueCreator inst, TypeInfoReader typeDeser,
                                       ValueReader deser) {
        super(fullType, inst, typeDeser, deser);
    }

    /**
     * n ignores the config and always returns Boolean.TRUE.
     */
    @Override
    public Boolean n(ReadConfig config) {
        return Boolean.TRUE;
    }

    /**
     * b and i each return a new AtomicReference holding null, so no instance is shared between
     * calls.
     */
    @Override
    public Object b(ReadContext ctxt) {
        return new AtomicReference();
    }

    @Override
    public Object i(ReadContext ctxt) {
        return new AtomicReference();
    }
}
