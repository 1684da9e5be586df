/*
 * A TypeDescriptor that also exposes its ordered list of type parameters.
 */
package unnamed;

import java.util.List;

public interface GenericTypeDescriptor extends TypeDescriptor {
    List<TypeParameterDescriptor> getTypeParameters();
}
