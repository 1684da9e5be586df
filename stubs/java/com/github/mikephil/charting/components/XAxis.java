// Stand-in for MPAndroidChart (not the real library): the horizontal axis, its position and label rotation.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    protected XAxisPosition mPosition = XAxisPosition.TOP;
    protected float mLabelRotationAngle;
    /** Size of the widest label after rotation, set by the renderer. */
    public int mLabelRotatedWidth = 1;
    public int mLabelRotatedHeight = 1;

    public XAxis() {
        mYOffset = dp(4f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    /** Rotation of the labels in degrees. */
    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }
}
