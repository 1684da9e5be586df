/*
 * Keeps one mm7 instance, created once when this class is initialized.
 */
package unnamed;

public final class InstanceHolder {
   public static final mm7 INSTANCE = new mm7();
}
