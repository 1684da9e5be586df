/*
 * Float array sized to the product of its shape's dimensions: {2, 3, 4} gives 24 floats, and an
 * empty shape gives 1.
 */
package unnamed;

public class ShapedFloatBuffer {

    public float[] data;
    public int[] shape;
    public int size;

    public ShapedFloatBuffer(int[] shape) {
        this.shape = shape;

        int size = 1;
        for (int i = 0; i < shape.length; i++)
            size *= shape[i];

        this.size = size;
        this.data = new float[this.size];
    }

}
