/*
 * Holds one StateValue, fixed at construction.
 */
package unnamed;

public final class ResultHolder2 {
    public final StateValue state;

    public ResultHolder2(StateValue stateValue) {
        this.state = stateValue;
    }
}
