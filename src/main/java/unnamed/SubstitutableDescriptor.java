/*
 * Declares substitution by a TypeSubstitutor that returns a descriptor, plus access to its value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface SubstitutableDescriptor extends LiteMessage {
    SubstitutableDescriptor substitute(TypeSubstitutor typeSubstitutor);

    DescriptorValue getValue();
}
