/*
 * Declares how annotations and constants are read back for parts of deserialized Kotlin metadata.
 * A is the annotation result type and C is the constant type. Each loader takes a ProtoBuf message
 * or container for one kind of declaration, and implementations choose where the data comes from.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public interface AnnotationLoader<A, C> {
    List<A> loadTypeParameterAnnotations(ProtoBuf$TypeParameter typeParameter, c7d container);

    List<A> loadCallableAnnotations(add container, l8d proto, AnnotatedCallableKind kind, int index, w6d argument);

    List<A> loadEnumEntryAnnotations(add.a entry);

    List<A> loadTypeAnnotations(ProtoBuf$Type type, c7d container);

    /**
     * This is the only member that returns C rather than a List<A>; the expected type is passed in
     * along with the property proto.
     */
    C loadPropertyConstant(add container, s6d proto, ifd expectedType);

    List<A> loadValueParameterAnnotations(add container, o6d proto);

    List<A> loadPropertyAnnotations(add container, s6d proto);

    List<A> loadPropertyBackingFieldAnnotations(add container, l8d proto, AnnotatedCallableKind kind);

    List<A> loadPropertyDelegateFieldAnnotations(add container, s6d proto);

    List<A> loadExtensionReceiverParameterAnnotations(add container, l8d proto, AnnotatedCallableKind kind);
}
