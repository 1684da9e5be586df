/*
 * Shared singleton whose d passes its argument, cast to hvc, to tpc.f under the name "$receiver"
 * and returns null.
 */
package unnamed;

public final class ClearReceiverFunction extends upc implements yoc {
    public static final ClearReceiverFunction INSTANCE = new ClearReceiverFunction();

    public ClearReceiverFunction() {
        super(1);
    }

    @Override
    public Object d(Object receiver) {
        tpc.f((hvc) receiver, "$receiver");
        return null;
    }
}
