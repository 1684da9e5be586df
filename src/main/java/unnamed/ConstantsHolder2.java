/*
 * Holds one shared e87 instance, created when the class is first initialised.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final e87 instance = new e87();
}
