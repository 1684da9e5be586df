/*
 * Describes a compiled Kotlin class: its class id, its Kotlin metadata header and its location. It
 * also loads annotations into visitors from a factory, and strings for a marker, each from a byte
 * array. The nested visitors receive arguments as plain values, class id plus name members, array
 * class ids, nested annotations or argument lists. visitEnd closes each visitor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public interface KotlinBinaryClass {

    public interface AnnotationVisitor {
        void visitEnd();

        void visitArrayClassId(Name name, ArrayClassId arrayClassId);

        void visitValue(Name name, Object obj);

        void visitClassMember(Name name, ClassId classId, Name name2);

        AnnotationVisitor visitAnnotation(Name name, ClassId classId);

        ArgumentVisitor visitArguments(Name name);
    }

    public interface ArgumentVisitor {
        void visitEnd();

        void visitValue(Object obj);

        void visitClassMember(ClassId classId, Name name);

        void visitArrayClassId(ArrayClassId arrayClassId);
    }

    public interface AnnotationVisitorFactory {
        AnnotationVisitor visitAnnotation(ClassId classId, SourceHolder sourceHolder);
    }

    public interface FileAnnotationVisitorFactory extends AnnotationVisitorFactory {
    }

    public interface Marker {
    }

    ClassId getClassId();

    KotlinClassHeader getClassHeader();

    String getLocation();

    void loadAnnotations(AnnotationVisitorFactory annotationVisitorFactory, byte[] bArr);

    void loadStrings(Marker marker, byte[] bArr);
}
