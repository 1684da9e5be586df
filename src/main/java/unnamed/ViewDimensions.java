/*
 * Class with no fields; its constructor accepts an int and two floats and has an empty body.
 */
package unnamed;

public class ViewDimensions {
    public ViewDimensions(int i, float f, float f2) {
    }
}
