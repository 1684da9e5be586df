/*
 * Turns touch events on a view into swipe-direction callbacks and optional single- or double-tap
 * actions. The constructor derives a distance and a velocity threshold from the display size.
 * onTouch then hands every event to a GestureDetector. Its inner listener shares those thresholds
 * and the tap properties, classifies each fling by its dominant axis, and reports the result
 * through swipeDetectedListener.
 */
package net.zalroren.utils.android

import android.content.Context
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager

class OnSwipeTouchListener(context: Context,
                           private val swipeDetectedListener: (SwipeDirection) -> Unit) : View.OnTouchListener {

    var singleTapAction: (() -> Unit)? = null
    var doubleTapAction: (() -> Unit)? = null


    /**
     * GestureListener is an inner class so that it can read the thresholds and tap actions of this
     * instance.
     */
    private val gestureDetector = GestureDetector(context, GestureListener())

    private var swipeDistanceThreshold: Int
    private var swipeVelocityThreshold: Int


    init {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height: Int

        // For rotations 0 and 180 the width is used, and for 90 and 270 the height, so that on a
        // device whose natural orientation is portrait the shorter screen side is the base.
        when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0,
            Surface.ROTATION_180 ->
                height = displayMetrics.widthPixels
            Surface.ROTATION_90,
            Surface.ROTATION_270 ->
                height = displayMetrics.heightPixels
            else ->
                height = displayMetrics.heightPixels // should not happen
        }

        // With a base of 1080 px, a swipe must cover more than 432 px and exceed 5400 px/s, the
        // unit of the fling velocity.
        swipeDistanceThreshold = (height * 0.4).toInt()
        swipeVelocityThreshold = height * 5
    }


    /**
     * The detector's result is returned, so the view keeps receiving the gesture only while the
     * detector reports it as consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }


    enum class SwipeDirection {
        Top,
        Bottom,
        Right,
        Left
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true here claims the gesture, so later move and up events still reach the
         * detector; without it, onFling would never fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent?): Boolean {
            doubleTapAction?.invoke()

            return super.onDoubleTap(e)
        }

        /**
         * This fires only once the detector is sure that no second tap follows, so it never fires
         * together with doubleTapAction for the same taps.
         */
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            singleTapAction?.invoke()

            return super.onSingleTapConfirmed(e)
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val distanceY = e2.y - e1.y
                val distanceX = e2.x - e1.x
                // The larger displacement picks the axis, and a tie counts as vertical.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    if (Math.abs(distanceX) > swipeDistanceThreshold && Math.abs(velocityX) > swipeVelocityThreshold) {
                        // Screen x grows to the right and y grows downward, so a positive
                        // distanceY is reported as Bottom.
                        if (distanceX > 0)
                            swipeDetectedListener(SwipeDirection.Right)
                        else
                            swipeDetectedListener(SwipeDirection.Left)

                        return true
                    }
                } else {
                    if (Math.abs(distanceY) > swipeDistanceThreshold && Math.abs(velocityY) > swipeVelocityThreshold) {
                        if (distanceY > 0)
                            swipeDetectedListener(SwipeDirection.Bottom)
                        else
                            swipeDetectedListener(SwipeDirection.Top)

                        return true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // False is reached when a fling misses either threshold or throws.
            return false
        }

    }

}
