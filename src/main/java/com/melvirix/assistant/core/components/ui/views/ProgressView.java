/*
 * Compound view that inflates view_progress into itself and exposes its Lottie animation view,
 * both directly and wrapped in a ViewAnimationPair with this layout. If the layout has no
 * lottieAnimationView, construction throws a NullPointerException that names the missing id.
 */
package com.melvirix.assistant.core.components.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melvirix.assistant.prestashop.R;

import unnamed.ViewAnimationPair;

public final class ProgressView extends ConstraintLayout {

    public final ViewAnimationPair binding;
    public final LottieAnimationView lottieAnimationView;

    public ProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_progress, this);
        final LottieAnimationView animationView = findViewById(R.id.lottieAnimationView);
        // Checked before building the pair, so a broken layout fails here rather than at the first
        // use of the animation view.
        if (animationView == null) {
            final String resourceName = getResources().getResourceName(R.id.lottieAnimationView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ViewAnimationPair(this, animationView);
        lottieAnimationView = animationView;
    }

    public ViewAnimationPair getBinding() {
        return binding;
    }

    public LottieAnimationView getLottieAnimationView() {
        return lottieAnimationView;
    }
}
