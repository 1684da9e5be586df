/*
 * Collects annotations and constant initializers while a compiled class is visited, storing them
 * into two caller-supplied maps keyed by member signature. A field signature is its name, '#',
 * then its descriptor; a method signature combines name and descriptor; a parameter signature
 * appends '@' and its index to the method's. Constants are stored as soon as a field is visited,
 * but a member's annotations reach the map only when visitEnd is called on its collector, and only
 * if there are any. Parameter annotation lists are put into the map when first needed and filled
 * in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader;

public final class BinaryAnnotationLoader implements BinaryClassVisitors.Marker {
    public final AbstractBinaryClassAnnotationAndConstantLoader loader;
    public final HashMap annotationsByMember;
    public final HashMap constantsByMember;

    public BinaryClassVisitors.AnnotationVisitorFactory visitField(Name name, String desc, Object initializer) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        String asString = name.asString();
        Intrinsics.checkExpressionValueIsNotNull(asString, "name.asString()");
        Intrinsics.checkParameterIsNotNull(asString, "name");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        MemberSignature fieldSignature = new MemberSignature(asString + '#' + desc, null);
        if (initializer != null) {
            // The raw class-file value is normalized first (an int of a "Z" field becomes a boolean
            // constant); a value the loader rejects is not stored.
            Object constant = this.loader.loadConstant(desc, initializer);
            if (constant != null) {
                this.constantsByMember.put(fieldSignature, constant);
            }
        }
        return new MemberAnnotationCollector(fieldSignature);
    }

    public BinaryClassVisitors.FileAnnotationVisitorFactory visitMethod(Name name, String desc) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        String asString = name.asString();
        Intrinsics.checkExpressionValueIsNotNull(asString, "name.asString()");
        Intrinsics.checkParameterIsNotNull(asString, "name");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        // Methods store no constants; their own annotations and those of their parameters go
        // through the returned collector.
        return new ParameterAnnotationCollector(new MemberSignature(StringUtils2.concat(asString, desc), null));
    }

    public BinaryAnnotationLoader(AbstractBinaryClassAnnotationAndConstantLoader loader, HashMap annotationsByMember, HashMap constantsByMember) {
        this.loader = loader;
        this.annotationsByMember = annotationsByMember;
        this.constantsByMember = constantsByMember;
    }

    public class MemberAnnotationCollector implements BinaryClassVisitors.AnnotationVisitorFactory {
        /**
         * This list is passed to the loader's k helper for each annotation class, which receives
         * it as its output list.
         */
        public final ArrayList annotations = new ArrayList();
        public final MemberSignature signature;

        public MemberAnnotationCollector(MemberSignature memberSignature) {
            Intrinsics.checkParameterIsNotNull(memberSignature, "signature");
            this.signature = memberSignature;
        }

        @Override
        public BinaryClassVisitors.ArgumentVisitor visitClass(ClassId classId, SourceHolder sourceHolder) {
            Intrinsics.checkParameterIsNotNull(classId, "classId");
            Intrinsics.checkParameterIsNotNull(sourceHolder, "source");
            return AbstractBinaryClassAnnotationAndConstantLoader.k(BinaryAnnotationLoader.this.loader, classId, sourceHolder, this.annotations);
        }

        public void visitEnd() {
            // Members without annotations leave no entry, so a lookup miss means none were found.
            if (!this.annotations.isEmpty()) {
                BinaryAnnotationLoader.this.annotationsByMember.put(this.signature, this.annotations);
            }
        }
    }

    public final class ParameterAnnotationCollector extends MemberAnnotationCollector implements BinaryClassVisitors.FileAnnotationVisitorFactory {
        public BinaryClassVisitors.ArgumentVisitor visitParameterAnnotation(int index, ClassId classId, SourceHolder sourceHolder) {
            Intrinsics.checkParameterIsNotNull(classId, "classId");
            Intrinsics.checkParameterIsNotNull(sourceHolder, "source");
            MemberSignature memberSignature = this.signature;
            Intrinsics.checkParameterIsNotNull(memberSignature, "signature");
            // Example: for a method signature "m(I)V", parameter 1 is keyed "m(I)V@1".
            MemberSignature parameterSignature = new MemberSignature(memberSignature.signature + '@' + index, null);
            List list = (List) BinaryAnnotationLoader.this.annotationsByMember.get(parameterSignature);
            // Reusing an existing list lets several annotations on the same parameter accumulate
            // under one key; unlike member lists, this entry exists even before anything is added
            // to it.
            if (list == null) {
                list = new ArrayList();
                BinaryAnnotationLoader.this.annotationsByMember.put(parameterSignature, list);
            }
            return AbstractBinaryClassAnnotationAndConstantLoader.k(BinaryAnnotationLoader.this.loader, classId, sourceHolder, list);
        }

        public ParameterAnnotationCollector(MemberSignature memberSignature) {
            super(memberSignature);
            Intrinsics.checkParameterIsNotNull(memberSignature, "signature");
        }
    }
}
