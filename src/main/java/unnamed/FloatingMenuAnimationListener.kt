/*
 * Animates the floating menu each frame: the animator's value is applied as the cover's alpha, and
 * its ratio to the menu's full cover alpha scales the button rotation and the child translations.
 */
package unnamed

import android.animation.ValueAnimator

import com.melvirix.assistant.views.floatingActionButtonMenu.FloatingActionButtonMenu

class FloatingMenuAnimationListener(
    private val menu: FloatingActionButtonMenu,
    private val childrenTranslations: List<Number>) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Float
        // Assumes the animator runs toward menu.coverAlpha; e.g. coverAlpha 0.8 and value 0.4 give
        // rate 0.5, so 67.5° of rotation and children halfway out.
        val animationRate: Float = animatedValue / menu.coverAlpha
        menu.coverView?.alpha = animatedValue
        menu.binding.menuButton.rotation = 90 * 1.5f * animationRate

        // The first child is the main button; the rest are moved by their translations
        for (i in 1 until menu.getChildCount()) {
            // childrenTranslations needs at least childCount - 1 entries, one for each child after
            // the first.
            menu.getChildAt(i).translationY = childrenTranslations[i - 1].toFloat() * animationRate
        }
    }
}
