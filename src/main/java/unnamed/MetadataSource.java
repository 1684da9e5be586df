/*
 * Class descriptor that also supplies KotlinType metadata and its element.
 */
package unnamed;

public interface MetadataSource extends ClassDescriptor2 {

    KotlinType getMetadata();

    @Override
    Element getElement();
}
