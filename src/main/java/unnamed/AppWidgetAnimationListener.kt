/*
 * Drives a settings screen's slide animation from one ValueAnimator: each frame applies the
 * animated float to a container, a parallax view and an inner container.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.melvirix.assistant.appWidget.view.AppWidgetSettingsActivity
import kotlin.jvm.internal.Ref

class AppWidgetAnimationListener(val container: View, private val activity: AppWidgetSettingsActivity, val startTranslationY: Float, val innerContainer: View, private val translationBottom: Ref.FloatRef) : ValueAnimator.AnimatorUpdateListener {

    // Moves the container, shifts the second view at half speed and fades the inner container
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val animatedValue = animation!!.animatedValue as Float
        container.translationY = animatedValue
        (activity.binding.parallaxView).translationY = (animatedValue - startTranslationY) / 2
        // With translationBottom.element at 400, a value of 200 gives alpha 1 − 0.5 + 0.3 = 0.8;
        // the ref is read on every frame.
        innerContainer.alpha = 1 - animatedValue / translationBottom.element + 0.3F
    }


}
