/*
 * Extends ClassDescriptor3 without adding any methods.
 */
package unnamed;

public interface ExtendedDescriptor extends ClassDescriptor3 {

}
