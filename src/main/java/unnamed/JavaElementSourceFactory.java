/*
 * Maps a ReflectElement to a source element that exposes the element as its descriptor. The source
 * element always reports the EMPTY placeholder as its source file. A single shared instance does
 * the mapping.
 */
package unnamed;

public final class JavaElementSourceFactory implements RequestMapper3 {
    public static final JavaElementSourceFactory INSTANCE = new JavaElementSourceFactory();

    /**
     * Holds the wrapped element. toString prints this class's name, the separator and then the
     * element.
     */
    public static final class JavaSourceElement implements DescriptorProvider {
        public final ReflectElement javaElement;

        public JavaSourceElement(ReflectElement javaElement) {
            Intrinsics.f(javaElement, "javaElement");
            this.javaElement = javaElement;
        }

        @Override // unnamed.DescriptorProvider
        public AbstractPackage getDescriptor() {
            return this.javaElement;
        }

        @Override
        public String toString() {
            Class<JavaSourceElement> clazz = JavaSourceElement.class;

            Class<JavaSourceElement> localClass = clazz;

            StringBuilder sb = new StringBuilder();
            // Writes this class's name with the ": " separator into the builder; the element's own
            // text is appended after it.
            StringUtils2.appendClassName(localClass, sb, ": ");

            sb.append(this.javaElement.toString());


            return sb.toString();
        }

        @Override // unnamed.DescriptorProvider
        public Placeholder2 getSource() {
            // Every element gets the same EMPTY placeholder, whatever the wrapped element is.
            Placeholder2 placeholder2 = Placeholder2.EMPTY;
            Intrinsics.b(placeholder2, "SourceFile.NO_SOURCE_FILE");
            return placeholder2;
        }
    }

    @Override // unnamed.RequestMapper3
    public DescriptorProvider map(AbstractPackage javaElement) {
        Intrinsics.f(javaElement, "javaElement");
        // The input is cast to ReflectElement, so any other AbstractPackage subtype throws
        // ClassCastException here.
        return new JavaSourceElement((ReflectElement) javaElement);
    }
}
