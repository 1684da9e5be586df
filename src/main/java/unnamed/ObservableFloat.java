/*
 * Holds a float; setting a new value, or any value while state is 0, reruns activation.
 */
package unnamed;

public class ObservableFloat extends ActivatableNode {
    public float value = 0.0F;

    public void setValue(int value) {

        if (this.state == 0 || this.value != value) {
            this.value = value;

            if (this.state == 1) {
                this.deactivate();
            }

            this.activate();
        }
    }
}
