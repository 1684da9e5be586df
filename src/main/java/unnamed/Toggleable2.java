/*
 * Reports whether it is active and maps one KotlinType to a decorated one.
 */
package unnamed;

public interface Toggleable2 {

    boolean isActive();

    KotlinType decorate(KotlinType drawable);
}
