/*
 * Turns a numeric range into evenly spaced axis values. computeAxisRange can replace the given
 * range with values the transformer reads from the viewport, then hands it to computeAxisValues.
 * That method picks a rounded step and writes the step multiples inside the range into the axis
 * model's j array, with their count in l. It also sets m from the step size. The constructor
 * builds the paints only when a viewport handler is supplied.
 */
package unnamed;

import java.util.Objects;

import android.graphics.Paint;

public abstract class AxisRenderer extends vu5 {
  public dt5 axis;
  public Paint axisLinePaint;
  public Paint basePaint;
  public cv5 transformer;
  public Paint gridPaint;
  public Paint labelPaint;

  public void computeAxisRange(float min, float max, boolean inverted) {
    ev5 viewPortHandler = this.a;
    // Only when the handler exists, its a() exceeds 10 and c() is false are min and max replaced
    // by values mapped from the content rect's left-top and left-bottom corners. Otherwise the
    // caller's values pass straight through.
    if (viewPortHandler != null && viewPortHandler.a() > 10.0f && !this.a.c()) {
      zu5 top = this.transformer.b(this.a.b.left, this.a.b.top);
      zu5 bottom = this.transformer.b(this.a.b.left, this.a.b.bottom);
      double maxValue;
      // Without inversion the bottom edge supplies the minimum and the top edge the maximum; an
      // inverted axis swaps them.
      if (!inverted) {
        min = (float) bottom.d;
        maxValue = top.d;
      } else {
        min = (float) top.d;
        maxValue = bottom.d;
      }
      max = (float) maxValue;
      // Both points go back to zu5.b once their values are read, so they must not be touched
      // afterwards.
      zu5.b.c(top);
      zu5.b.c(bottom);
    }
    computeAxisValues(min, max);
  }

    public void computeAxisValues(float min, float max) {
        double log;
        int labelCount = this.axis.n;
        double range = Math.abs(max - min);
        // Zero labels, an empty range or an infinite range clear j, k and l and stop here. This
        // guarantees rawInterval is positive below.
        if (labelCount == 0 || range <= 0.0d || Double.isInfinite(range)) {
            dt5 axis = this.axis;
            axis.j = new float[0];
            axis.k = new float[0];
            axis.l = 0;
            return;
        }

        double rawInterval = range / ((double) labelCount);
        double niceInterval = dv5.g(rawInterval);
        // When the flag p is set, o acts as a lower bound on the interval.
        if (this.axis.p) {
            double customMinimum = this.axis.o;
            if (niceInterval < customMinimum) {
                niceInterval = customMinimum;
            }
        }

        // The int cast truncates log10 toward zero. An interval of 25 (log10 ≈ 1.40) gives 10, and
        // 0.25 (log10 ≈ -0.60) gives 10^0 = 1, not 0.1.
        double magnitude = Math.pow(10.0d, (double) ((int) Math.log10(niceInterval)));
        double roughInterval = dv5.g(magnitude);
        if (((int) (niceInterval / roughInterval)) > 5) {
            niceInterval = Math.floor(10.0d * roughInterval);
        }
        Objects.requireNonNull(this.axis);
        Objects.requireNonNull(this.axis);
        double rawFirst = (double) min;
        double rawLast = (double) max;

        double firstValue;
        // The first value is the smallest multiple of the interval at or above min. For example,
        // min 3.2 with interval 2 gives ceil(1.6) * 2 = 4.
        if (niceInterval == 0.0d) {
            firstValue = 0.0d;
        } else {
            double div = rawFirst / niceInterval;
            firstValue = Math.ceil(div) * niceInterval;
        }

        Objects.requireNonNull(this.axis);

        if (niceInterval == 0.0d) {
            log = 0.0d;
        } else {
            // This gives the largest multiple at or below max. For example, max 9.7 with interval
            // 2 gives floor(4.85) * 2 = 8.
            double div = rawLast / niceInterval;
            double floor = Math.floor(div);
            log = floor * niceInterval;

            // step to the next representable double so the last value is included
            if (log != Double.POSITIVE_INFINITY) {
                // Adding 0.0 turns -0.0 into +0.0. Then one raw-bit step moves the value up by one
                // ulp in both branches: positive bits grow, and for negatives the magnitude bits
                // shrink toward zero.
                double temp = log + 0.0d;
                long bits = Double.doubleToRawLongBits(temp);
                long offset = (temp >= 0.0d ? 1L : -1L);
                log = Double.longBitsToDouble(bits + offset);
            }
        }

        // Counts the multiples by repeated addition. With the examples above, 4, 6 and 8 give a
        // count of 3.
        int count = 0;
        if (niceInterval != 0.0d) {
            double steps = firstValue;
            while (steps <= log) {
                count++;
                steps += niceInterval;
            }
        }

        dt5 axisModel = this.axis;
        axisModel.l = count;

        // j is reallocated only when it is shorter than count, so it can keep extra values from
        // earlier calls. l records how many were written by this call.
        if (axisModel.j.length < count) {
            axisModel.j = new float[count];
        }

        for (int index = 0; index < count; index++) {
            // turns -0.0 into 0.0
            if (firstValue == 0.0d) {
                firstValue = 0.0d;
            }
            this.axis.j[index] = (float) firstValue;
            firstValue += niceInterval;
        }

        dt5 axisModel2 = this.axis;
        // m gets ceil(-log10(interval)) for intervals below 1, otherwise 0. For example, 0.25
        // gives ceil(0.60) = 1 and 0.05 gives ceil(1.30) = 2.
        if (niceInterval < 1.0d) {
            axisModel2.m = (int) Math.ceil(-Math.log10(niceInterval));
        } else {
            axisModel2.m = 0;
        }

        Objects.requireNonNull(this.axis);
    }

  public AxisRenderer(ev5 viewPortHandler, cv5 transformer, dt5 axis) {
    super(viewPortHandler);
    this.transformer = transformer;
    this.axis = axis;
    // Without a viewport handler, all four paints stay null. Paint(1) sets anti-aliasing. The grid
    // uses a 1px gray stroke at alpha 90, and the axis line a 1px black stroke.
    if (viewPortHandler != null) {
      this.basePaint = new Paint(1);
      Paint paint = new Paint();
      this.gridPaint = paint;
      paint.setColor(-7829368);
      this.gridPaint.setStrokeWidth(1.0f);
      this.gridPaint.setStyle(Paint.Style.STROKE);
      this.gridPaint.setAlpha(90);
      Paint paint2 = new Paint();
      this.axisLinePaint = paint2;
      paint2.setColor(-16777216);
      this.axisLinePaint.setStrokeWidth(1.0f);
      this.axisLinePaint.setStyle(Paint.Style.STROKE);
      Paint paint3 = new Paint(1);
      this.labelPaint = paint3;
      paint3.setStyle(Paint.Style.STROKE);
    }
  }
}
