/*
 * Interface adding a type, a name and an enabled flag to DescriptorBase.
 */
package unnamed;

public interface ItemDescriptor2 extends DescriptorBase {
    DescriptorType getType();

    DescriptorName getName();

    boolean isEnabled();

}
