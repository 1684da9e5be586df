/*
 * Status banner that shows a loading, success or failure state and hides itself after a delay. The
 * static show fills defaults chosen by bit flags and calls showState, which slides the banner in
 * if it is hidden and runs a transition in which StateTransition restyles it. show then starts an
 * RxJava timer whose callbacks are HideOnTimerTick and HideOnTimerError. The timer handle is the
 * only shared state: each new show disposes the previous timer, and detaching from the window
 * disposes it too.
 */
package com.melvirix.assistant.core.components.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import androidx.transition.TransitionSet;
import unnamed.HideOnTimerTick;
import unnamed.HideOnTimerError;
import androidx.transition.ChangeBounds;
import kotlin.NoWhenBranchMatchedException;
import unnamed.AnimationConstants;
import unnamed.ProductItemViews;
import androidx.transition.Fade;
import androidx.transition.Slide;
import unnamed.ScaleTransition;
import unnamed.MiscUtils;
import unnamed.HideOnAnimationEnd;
import io.reactivex.Single;

public final class SyncView extends ConstraintLayout {
    public static final int INITIAL_INDEX = 0;

    /**
     * Handle of the pending auto-hide timer; it is null until the first show and is replaced on
     * every show.
     */
    public Disposable timerDisposable;

    public final ProductItemViews binding;

    public enum State {
        LOADING, SUCCESS, FAILURE;
    }

    public SyncView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_sync, this);
        // id of the view that is looked up at the moment, reported when it is missing
        int missingId = R.id.barrier;
        // Lookups run in layout order: barrier, icon, message, progress bar. missingId is advanced
        // before each one, so a missing messageTextView, for example, throws with the
        // messageTextView resource name.
        final Barrier barrier = findViewById(R.id.barrier);
        if (barrier != null) {
            missingId = R.id.iconImageView;
            final ImageView iconImageView = findViewById(R.id.iconImageView);
            if (iconImageView != null) {
                missingId = R.id.messageTextView;
                final TextView messageTextView = findViewById(R.id.messageTextView);
                if (messageTextView != null) {
                    missingId = R.id.progressBar;
                    final ProgressBar progressBar = findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        binding = new ProductItemViews(this, barrier, iconImageView, messageTextView, progressBar);
                        // Returning here is the only way out without an exception, so binding is
                        // assigned only when all four views exist.
                        return;
                    }
                }
            }
        }
        final String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ProductItemViews getBinding() {
        return binding;
    }

    // bits of i select defaults: 2 for the message, 4 for the animation, 8 for the duration
    public static void show(
            final SyncView syncView,
            final State state,
            String statusMessage,
            final Animation animation,
            final long duration,
            final int i
    ) {
        // Example: i = 6 takes the message from getStatusMessage and the animation from
        // createSlideAnimation but keeps the given duration; i = 14 also replaces the duration
        // with 1500 ms, and i = 0 uses every argument as passed.
        if ((i & 2) != 0) {
            statusMessage = syncView.getStatusMessage(state);
        }
        final Animation showAnimation = (i & 4) != 0 ? syncView.createSlideAnimation() : animation;
        final long timeout = (i & 8) != 0 ? 1500L : duration;

        // The timer starts after showState on each call, so every call restarts the full
        // countdown, and rapid successive shows keep the banner up until the last timeout.
        syncView.showState(state, statusMessage, showAnimation);
        syncView.setupTimer(timeout);
    }

    private void setupTimer(final long duration) {
        // Disposing the earlier timer keeps only one pending hide, so an older, shorter timeout
        // cannot cut short the newest message.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        timerDisposable = Single
                .timer(duration, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new HideOnTimerTick(this), new HideOnTimerError(this));
    }

    public final void showState(final State state, final String message, final Animation animation) {
        // The entry animation runs only when the banner was not visible; a state change on a
        // visible banner goes only through the transition below.
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
            this.startAnimation(animation);
        }

        final TransitionSet transition = new TransitionSet();
        transition.setDuration(AnimationConstants.DURATION);
        transition.addTransition(new Fade());
        transition.addTransition(new ChangeBounds());
        transition.addTransition(new ScaleTransition());
        transition.addTransition(new Slide());

        // The restyling is done by a StateTransition built from the state and message, handed to
        // MiscUtils.beginTransitionWithDefaults together with the transition set above.
        MiscUtils.beginTransitionWithDefaults(this, transition, false, new StateTransition(state, message), 4);
    }

    // bits of i select defaults: 2 for the message, 4 for the animation
    public static void showState(
            final SyncView syncView,
            final State state,
            final String message,
            final Animation animation,
            final int i
    ) {
        syncView.showState(
                state,
                (i & 2) != 0 ? syncView.getStatusMessage(state) : message,
                (i & 4) != 0 ? syncView.createSlideAnimation() : animation
        );
    }

    // bit 1 of i selects the default slide-out animation
    public static void hide(final SyncView syncView, final Animation animation, final int i) {
        final Animation hideAnimation;
        if ((i & 1) != 0) {
            // Moves from its own position to one full height above it (Y delta 0 to -1 relative to
            // self), the reverse of createSlideAnimation.
            hideAnimation = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0,
                    TranslateAnimation.ABSOLUTE, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, -1
            );
            hideAnimation.setDuration(syncView.getContext().getResources().getInteger(R.integer.medium_animation_duration));
            hideAnimation.setInterpolator(new AccelerateInterpolator());
        } else {
            hideAnimation = animation;
        }
        // The listener is set on whichever animation is used, including one supplied by the
        // caller, and replaces any listener it already had.
        hideAnimation.setAnimationListener(new HideOnAnimationEnd(syncView));
        syncView.startAnimation(hideAnimation);
    }

    public final Animation createSlideAnimation() {
        // Starts one full view height above and ends in place, so the banner slides down into
        // view, accelerating over the medium_animation_duration integer resource.
        final TranslateAnimation slide = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1,
                TranslateAnimation.RELATIVE_TO_SELF, 0
        );
        slide.setDuration(getContext().getResources().getInteger(R.integer.medium_animation_duration));
        slide.setInterpolator(new AccelerateInterpolator());

        return slide;
    }

    public final String getStatusMessage(final State state) {
        switch (state) {
            case LOADING:
                return this.getContext().getString(R.string.syncing) + "…";
            case SUCCESS:
                return this.getContext().getString(R.string.synced);
            case FAILURE:
                return this.getContext().getString(R.string.error_unknown);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending auto-hide so the timer cannot reach the view after it has left the
        // window.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /** show under the name the list screens call it by. */
    public static void showResult(final SyncView syncView, final State state, final String statusMessage,
            final Animation animation, final long duration, final int i) {
        show(syncView, state, statusMessage, animation, duration, i);
    }
}
