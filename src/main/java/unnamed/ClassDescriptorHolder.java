/*
 * Wraps a class descriptor so it can act as a typed receiver and descriptor holder. The type it
 * reports is the descriptor's getResponse value.
 */
package unnamed;

public class ClassDescriptorHolder implements TypedReceiver, DescriptorHolder {
    public final ClassDescriptor3 classDescriptor;
    public final ClassDescriptor3 defaultDescriptor;

    /**
     * Both descriptor fields receive the same descriptor, and the holder argument is not stored.
     */
    public ClassDescriptorHolder( ClassDescriptor3 classDescriptor, ClassDescriptorHolder holder ){
        Intrinsics.f(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
        this.defaultDescriptor = classDescriptor;
    }

    @Override
    public final ClassDescriptor3 getDescriptor() {
        return this.classDescriptor;
    }

    @Override
    public KotlinType getType() {
        IntegerType defaultType = this.classDescriptor.getResponse();
        Intrinsics.b(defaultType, "classDescriptor.defaultType");
        return defaultType;
    }

    /**
     * Anything that is not a ClassDescriptorHolder, null included, is compared as null, so
     * equality depends only on the wrapped classDescriptor.
     */
    public boolean equals( Object obj ){
        ClassDescriptor3 classDescriptor = this.classDescriptor;
        Object other;
        if (!(obj instanceof ClassDescriptorHolder)) {
            other = null;
        } else {
            other = obj;
        }
        ClassDescriptorHolder holder = (ClassDescriptorHolder) other;
        return Intrinsics.a(classDescriptor, holder != null ? holder.classDescriptor : null);
    }

    /**
     * Uses only classDescriptor, matching what equals compares.
     */
    public int hashCode(){
        return this.classDescriptor.hashCode();
    }

    /**
     * Renders as "Class{" followed by the descriptor's default type and "}".
     */
    public String toString(){
        StringBuilder builder = StringUtils2.builderOf("Class{");
        IntegerType defaultType = this.classDescriptor.getResponse();
        Intrinsics.b(defaultType, "classDescriptor.defaultType");
        builder.append(defaultType);
        builder.append('}');
        return builder.toString();
    }
}
