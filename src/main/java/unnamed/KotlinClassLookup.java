/*
 * Lookup contract that resolves a class identifier or a Java class element to a LookupResult,
 * which is one of two nested subclasses. KotlinClassResult wraps a KotlinBinaryClass,
 * ClassFileContentResult carries no data, and getKotlinJvmBinaryClass lets callers pull the binary
 * class out without checking the subtype first.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public interface KotlinClassLookup extends MetadataFinder {

    public static abstract class LookupResult {

        public static final class ClassFileContentResult extends LookupResult {
            protected ClassFileContentResult() {
                super(null);
            }

            @Override
            public boolean equals(Object object) {
                // ClassFileContentResult holds no fields, so any two instances compare equal, and
                // hashCode always returns 0 to match.
                if (this != object) {
                    if (object instanceof ClassFileContentResult) {
                        Objects.requireNonNull((ClassFileContentResult) object);
                        return Intrinsics.areEqual(null, null);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public String toString() {
                // Arrays.toString of a null array yields "null", so this always prints
                // content=null.
                return "ClassFileContent(content=" + Arrays.toString((byte[]) null) + ')';
            }
        }

        /**
         * The marker argument is ignored, and both subclasses pass null.
         */
        public LookupResult(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class KotlinClassResult extends LookupResult {
            public final KotlinBinaryClass kotlinJvmBinaryClass;

            public KotlinClassResult(KotlinBinaryClass kotlinBinaryClass) {
                super(null);
                Intrinsics.f(kotlinBinaryClass, "kotlinJvmBinaryClass");
                this.kotlinJvmBinaryClass = kotlinBinaryClass;
            }

            @Override
            public boolean equals(Object object) {
                if (this != object) {
                    // Equality and hashCode follow the wrapped binary class only.
                    return (object instanceof KotlinClassResult) && Intrinsics.areEqual(this.kotlinJvmBinaryClass, ((KotlinClassResult) object).kotlinJvmBinaryClass);
                }
                return true;
            }

            @Override
            public int hashCode() {
                KotlinBinaryClass binaryClass = this.kotlinJvmBinaryClass;
                return binaryClass != null ? binaryClass.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "KotlinClass(kotlinJvmBinaryClass=" + this.kotlinJvmBinaryClass + ')';
            }
        }

        public final KotlinBinaryClass getKotlinJvmBinaryClass() {
            // Returns the wrapped class for a KotlinClassResult and null for any other subclass,
            // such as ClassFileContentResult.
            KotlinClassResult kotlinClassResult = (KotlinClassResult) (!(this instanceof KotlinClassResult) ? null : this);
            if (kotlinClassResult != null) {
                return kotlinClassResult.kotlinJvmBinaryClass;
            }
            return null;
        }
    }

    /**
     * Callers read the result's subtype, or call getKotlinJvmBinaryClass, to tell which kind of
     * result came back.
     */
    LookupResult findClassFile(ClassIdentifier classId);

    LookupResult findKotlinClass(JavaClassElement javaClass);
}
