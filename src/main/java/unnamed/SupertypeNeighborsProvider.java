/*
 * Supplies the successor function for a graph over class descriptors. For a class, it walks the
 * direct supertypes and keeps those declared by a class. It returns what the built-ins settings
 * map each of those to, skipping supertypes with no mapping.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSettings;

public final class SupertypeNeighborsProvider<N> implements Successors<N> {
    public final JvmBuiltInsSettings settings;

    @Override
    public Iterable successors(Object o) {
        // The input must be a ClassDescriptor; anything else throws ClassCastException.
        ClassifierDescriptor it = (ClassDescriptor) o;
        TypeConstructor typeConstructor = it.getTypeConstructor();
        Iterable supertypes = typeConstructor.getSupertypes();
        ArrayList destination = new ArrayList<>();
        for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
            ClassifierDescriptor declaration = supertype.getConstructor().getDeclarationDescriptor();
            JavaToKotlinClassMap2 mapped = null;
            ClassifierDescriptor original;
            if (declaration != null) {
                original = declaration.getOriginal();
            } else {
                original = null;
            }
            // Supertypes whose declaration is missing or is not a class, such as a type parameter,
            // drop out here.
            if (!(original instanceof ClassDescriptor)) {
                original = null;
            }
            ClassDescriptor classDescriptor = (ClassDescriptor) original;
            if (classDescriptor != null) {
                mapped = this.settings.f(classDescriptor);
            }
            // A null result from f leaves the supertype out, so the list can be shorter than the
            // supertype list, or empty.
            if (mapped != null) {
                destination.add(mapped);
            }
        }
        return destination;
    }

    public SupertypeNeighborsProvider(JvmBuiltInsSettings settings) {
        this.settings = settings;
    }
}
