// Stand-in for MPAndroidChart (not the real library): a vertical value axis on the left or right side.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    /** Room above the highest value, as a share of the range, when no maximum is set. */
    protected float mSpacePercentTop = 0.1f;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mXOffset = dp(4f);
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = dataMax;
        if (!mCustomAxisMax) {
            float range = Math.abs(max - min);
            max = max + (range == 0f ? 1f : range * mSpacePercentTop);
        }
        super.calculate(dataMin, max);
    }
}
