/*
 * Rebuilds a reflected Type by replacing type variables wherever they occur. Parameterized, array
 * and wildcard types are taken apart and rebuilt from their resolved parts with Guava's Types
 * helpers. Type variables are handed to the VariableMapper. Classes and any other types come back
 * unchanged. VariableKey lets two variables match by their declaration and name, whatever their
 * identity.
 */
package unnamed;

import com.google.common.reflect.Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

public final class TypeVariableResolver {
    public final VariableMapper variableMapper;

    /**
     * The tag argument is not stored or used.
     */
    public TypeVariableResolver(VariableMapper variableMapper, ConstructorTag tag) {
        this.variableMapper = variableMapper;
    }

    public Type resolve(Type type) {
        Objects.requireNonNull(type);
        if (type instanceof TypeVariable) {
            VariableMapper mapper = this.variableMapper;
            TypeVariable<?> typeVariable = (TypeVariable<?>) type;
            // The variable goes to the mapper along with a GuardedVariableMapper built from the
            // mapper and the variable, which is used for any resolution nested inside it.
            return mapper.resolveVariable(typeVariable, new GuardedVariableMapper(mapper, typeVariable, mapper));
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type ownerType = parameterizedType.getOwnerType();
            // A top-level type has no owner and stays without one; a nested type has its owner
            // resolved too.
            Type resolvedOwner = ownerType == null ? null : resolve(ownerType);
            Type resolvedRaw = resolve(parameterizedType.getRawType());
            Type[] resolvedArguments = resolveAll(parameterizedType.getActualTypeArguments());
            // The raw type is expected to resolve to a Class; anything else throws a
            // ClassCastException.
            Class rawClass = (Class) resolvedRaw;
            Types.ParameterizedTypeImpl parameterized;
            if (resolvedOwner == null) {
                // With no owner given, the owner is worked out from the raw class in the way the
                // JVM does it.
                parameterized = new Types.ParameterizedTypeImpl(Types.ClassOwnership.JVM_BEHAVIOR.getOwnerType(rawClass), rawClass, resolvedArguments);
            } else {
                Objects.requireNonNull(resolvedArguments);
                // An explicit owner is allowed only for a class that has an enclosing class.
                Conditions.checkArgument(rawClass.getEnclosingClass() != null, "Owner type for unenclosed %s", rawClass);
                parameterized = new Types.ParameterizedTypeImpl(resolvedOwner, rawClass, resolvedArguments);
            }
            return parameterized;
        } else if (type instanceof GenericArrayType) {
            // For example, T[] becomes String[] when T resolves to String.
            return Types.newArrayType(resolve(((GenericArrayType) type).getGenericComponentType()));
        } else {
            if (type instanceof WildcardType) {
                WildcardType wildcardType = (WildcardType) type;
                // The lower and upper bounds are each resolved, and the same order is kept.
                return new Types.WildcardTypeImpl(resolveAll(wildcardType.getLowerBounds()), resolveAll(wildcardType.getUpperBounds()));
            }
            // Classes and any other Type kinds fall through unchanged.
            return type;
        }
    }

    /**
     * Builds a resolver with a plain VariableMapper.
     */
    public TypeVariableResolver() {
        this.variableMapper = new VariableMapper();
    }

    /**
     * Returns a new array and leaves the input untouched; an empty array gives an empty result.
     */
    public final Type[] resolveAll(Type[] typeArr) {
        Type[] typeArr2 = new Type[typeArr.length];
        for (int i = 0; i < typeArr.length; i++) {
            typeArr2[i] = resolve(typeArr[i]);
        }
        return typeArr2;
    }

    // Identifies a type variable by its declaration and name.
    public static final class VariableKey {
        public final TypeVariable<?> variable;

        public VariableKey(TypeVariable<?> typeVariable) {
            Objects.requireNonNull(typeVariable);
            this.variable = typeVariable;
        }

        public boolean equals(Object obj) {
            if (obj instanceof VariableKey) {
                TypeVariable<?> otherVariable = ((VariableKey) obj).variable;
                // Two variables match when they share both declaration and name, so two equal keys
                // can hold different TypeVariable objects.
                return this.variable.getGenericDeclaration().equals(otherVariable.getGenericDeclaration()) && this.variable.getName().equals(otherVariable.getName());
            }
            return false;
        }

        public int hashCode() {
            // The hash uses the same two parts as equals, which keeps it consistent with equals.
            return Arrays.hashCode(new Object[]{this.variable.getGenericDeclaration(), this.variable.getName()});
        }

        public String toString() {
            return this.variable.toString();
        }
    }

    public static class VariableMapper {
        // Without a mapping, the variable is rebuilt from its resolved bounds.
        public Type resolveVariable(TypeVariable<?> typeVariable, VariableMapper mapper) {
            // The variable's key is looked up in RegularImmutableMap2.EMPTY, and a hit is resolved
            // again with the mapper it was given.
            Type type = (Type) RegularImmutableMap2.EMPTY.get(new VariableKey(typeVariable));
            if (type == null) {
                Type[] bounds = typeVariable.getBounds();
                // A variable that reports no bounds is returned as it is.
                if (bounds.length == 0) {
                    return typeVariable;
                }
                Type[] resolvedBounds = new TypeVariableResolver(mapper, null).resolveAll(bounds);
                // The original variable is kept when native TypeVariable equality is in use and no
                // bound changed. Otherwise an artificial variable is built with the same
                // declaration and name but the resolved bounds.
                return (Types.NativeTypeVariableEquals.NATIVE_TYPE_VARIABLE_ONLY && Arrays.equals(bounds, resolvedBounds)) ? typeVariable : Types.newArtificialTypeVariable(typeVariable.getGenericDeclaration(), typeVariable.getName(), resolvedBounds);
            }
            return new TypeVariableResolver(mapper, null).resolve(type);
        }
    }
}
