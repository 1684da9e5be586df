/*
 * Inflates a layout with a gradient child, paints that child with the background drawable taken
 * from the LoadingView styleable attributes, and slides it horizontally across the container in an
 * endless loop. The constructor fills binding, and start() and stop() drive one lazily built
 * ValueAnimator that moves binding.secondView. The slide range comes from widths read the first
 * time the animator is used, so start() should be called after layout has given the views their
 * sizes.
 */
package com.melvirix.assistant.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvirix.assistant.prestashop.R
import unnamed.ViewPair

class AnimatedViewWithGradient : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_animated_with_gradient, this)

        // Fails at once, with the resource name in the message, when the inflated layout has no
        // gradientView.
        val gradientView = findViewById<View>(R.id.gradientView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.gradientView))
            )
        binding = ViewPair(this, gradientView)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingView)
        val gradients = attributes.getDrawable(R.styleable.LoadingView_android_background)
        binding.secondView.background = gradients
        // The typed array is recycled only after the drawable has been read from it.
        attributes.recycle()
    }

    lateinit var binding: ViewPair

    private val animator by lazy {
        // Worked example: a 400px container and a 100px gradient give a slide from -100 to 500.
        // The gradient starts fully off the left edge and ends fully off the right edge.
        val width = -this@AnimatedViewWithGradient.binding.secondView.width.toFloat()

        val slideAnimator = ValueAnimator
            .ofFloat(width, this.width + this.binding.secondView.width.toFloat()).apply {
                interpolator = LinearInterpolator()
                // Each pass takes twice the long_animation_duration resource value.
                duration = (resources.getInteger(R.integer.long_animation_duration) * 2).toLong()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART

                addUpdateListener {
                    val translationX = it.animatedValue as Float
                    binding.secondView.translationX = translationX
                }
            }

        slideAnimator
    }

    fun start() {
        animator.start()
    }

    /** Ends the running gradient animation (OrderTimelineFragment stops it when the status change is shown). */
    fun stop() {
        animator.cancel()
    }
}
