/*
 * Single shared hx9 instance with no state, reached through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceProvider2 implements hx9 {

    public static final hx9 INSTANCE = new DefaultInstanceProvider2();
}
