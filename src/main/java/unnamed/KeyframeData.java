/*
 * Pairs a float weights array with an int indices array, both kept by reference, unchecked.
 */
package unnamed;

public class KeyframeData {
   public final float[] weights;
   public final int[] indices;

   public KeyframeData(float[] weights, int[] indices) {
      this.weights = weights;
      this.indices = indices;
   }
}
