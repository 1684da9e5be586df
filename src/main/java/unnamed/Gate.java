/*
 * An abstract base holding a scheduler and a listener for subclasses, which answer canProceed().
 */
package unnamed;

public abstract class Gate {
    public final KeyPath2 scheduler;
    public final GateListener listener;

    public abstract boolean canProceed();

    public Gate(KeyPath2 keyPath2, GateListener gateListener) {
        this.scheduler = keyPath2;
        this.listener = gateListener;
    }
}
