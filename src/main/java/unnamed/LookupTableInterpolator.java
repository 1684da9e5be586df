/*
 * Maps input in 0..1 through a table of evenly spaced samples, blending the two samples around the
 * input with StringUtils2.interpolate.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
   public final float[] values;
   public final float step;

   public LookupTableInterpolator(float[] values) {
      this.values = values;
      // Spacing of samples on the input axis; a table of 5 values gives 0.25.
      this.step = 1.0F / (float)(values.length - 1);
   }

   @Override
   public float getInterpolation(float input) {
      // The ends return 0 and 1 directly, not the table's first and last values.
      if (input >= 1.0F) {
         return 1.0F;
      } else if (input <= 0.0F) {
         return 0.0F;
      } else {
         // Interpolate between the two table entries around the input.
         int index = Math.min((int)((float)(this.values.length - 1) * input), this.values.length - 2);
         float step = this.step;
         float current = this.values[index];
         return StringUtils2.interpolate(this.values[index + 1], this.values[index], (input - (float)index * step) / step, current);
      }
   }
}
