/*
 * Manages the caption views shown beneath a TextInputLayout and switches which one is visible.
 * addCaptionView lazily builds a horizontal row that holds a weighted frame. Views for modes 0 and
 * 1 go into the frame and other views are appended to the row; counters hide the frame and the row
 * when they empty. currentCaptionMode tracks the mode on screen and pendingCaptionMode the mode
 * wanted. refreshCaptionState chooses a new pending mode, and switchCaptionMode moves between the
 * two, either at once or through an AnimatorSet whose end callback commits the change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class TextInputHelper {
    public final Context context;
    public final TextInputLayout inputLayout;
    public LinearLayout indicatorArea;
    /**
     * Number of caption views added through addCaptionView, whether in the frame or the row. When
     * removeCaptionView brings it to 0, the row is hidden.
     */
    public int indicatorCount;
    public final float captionTranslationY;
    public FrameLayout errorContainer;
    /**
     * Number of caption views inside errorContainer; reaching 0 hides that frame.
     */
    public int errorViewCount;
    /**
     * Switch animation currently running, or null. It is set when an animated switch starts and
     * cleared in the switch's end callback.
     */
    public Animator inAnimator;
    public boolean helperTextEnabled;
    public CharSequence helperText;
    public TextView helperTextView;
    public ColorStateList helperTextColor;
    public int helperTextAppearance;
    public CharSequence counterDescription;
    public TextView counterView;
    public boolean counterEnabled;
    public int counterTextAppearance;
    public ColorStateList counterColorStateList;
    public CharSequence errorText;
    /**
     * Mode now on screen. During an animated switch it keeps the old value until the animation
     * ends.
     */
    public int currentCaptionMode;
    public int pendingCaptionMode;
    public Typeface typeface;

    /**
     * Gives the indicator row the edit text's start and end padding so the captions line up with
     * the typed text. Does nothing until both the row and the edit text exist.
     */
    public void updateIndicatorPadding() {
        boolean z;
        if (this.indicatorArea == null || this.inputLayout.getEditText() == null) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            LinearLayout linearLayout = this.indicatorArea;
            EditText editText = this.inputLayout.getEditText();
            WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.viewPropertyAnimatorMap;
            linearLayout.setPaddingRelative(editText.getPaddingStart(), 0, this.inputLayout.getEditText().getPaddingEnd(), 0);
        }
    }

    /**
     * Adds animators only when the view exists, is enabled, and its mode i is the one being left
     * (i2) or entered (i3). Its alpha moves linearly over 167 ms, to 1 when entering and to 0 when
     * leaving. An entering view also slides from -captionTranslationY to 0 over 217 ms. For a
     * switch from 1 to 2, the helper view fades in and slides while the counter view fades out.
     */
    public final void addCaptionAnimators(List<Animator> list, boolean z, TextView textView, int i, int i2, int i3) {
        if (textView != null && z) {
            if (i == i3 || i == i2) {
                boolean z2 = false;
                if (i3 == i) {
                    z2 = true;
                }
                float f = 1.0f;
                if (!z2) {
                    f = 0.0f;
                }
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, f);
                ofFloat.setDuration(167);
                ofFloat.setInterpolator(Interpolators.linearInterpolator);
                list.add(ofFloat);
                if (i3 == i) {
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                    ofFloat2.setDuration(217);
                    ofFloat2.setInterpolator(Interpolators.translationInterpolator);
                    list.add(ofFloat2);
                }
            }
        }
    }

    /**
     * True only when mode 1 is pending, counterView exists and errorText is non-empty. After
     * refreshCaptionState clears errorText, it returns false.
     */
    public boolean isErrorShowing() {
        if (this.pendingCaptionMode != 1 || this.counterView == null || TextUtils.isEmpty(this.errorText)) {
            return false;
        }
        return true;
    }

    /**
     * Takes a view out of the container that addCaptionView put it in. Modes 0 and 1 come out of
     * errorContainer, which is set to GONE when errorViewCount reaches 0; other modes come out of
     * the row. indicatorCount drops on every call and the row goes GONE at 0, so removals must
     * match earlier additions one for one.
     */
    public void removeCaptionView(TextView textView, int i) {
        if (this.indicatorArea != null) {
            boolean z2 = true;
            if (i != 0) {
                z2 = i == 1;
            }
            if (z2 && this.errorContainer != null) {
                FrameLayout frameLayout = this.errorContainer;
                int i2 = this.errorViewCount - 1;
                this.errorViewCount = i2;
                if (i2 == 0) {
                    frameLayout.setVisibility(8);
                }
                this.errorContainer.removeView(textView);
            } else {
                LinearLayout linearLayout = this.indicatorArea;
                linearLayout.removeView(textView);
            }
            int i3 = this.indicatorCount - 1;
            this.indicatorCount = i3;
            if (i3 == 0) {
                LinearLayout linearLayout2 = this.indicatorArea;
                linearLayout2.setVisibility(8);
            }
        }
    }

    /**
     * True only when the layout is laid out and enabled, and then either the mode changes, the
     * view is missing, or the view's text differs from text. With both modes at 2 and the same
     * text, it returns false and no animation runs.
     */
    public final boolean shouldUpdateCaptionText(TextView textView, CharSequence text) {
        TextInputLayout textInputLayout = this.inputLayout;
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.viewPropertyAnimatorMap;
        if (!textInputLayout.isLaidOut() || !this.inputLayout.isEnabled()) {
            return false;
        }
        if (this.pendingCaptionMode != this.currentCaptionMode || textView == null || !TextUtils.equals(textView.getText(), text)) {
            return true;
        }
        return false;
    }

    public TextInputHelper(TextInputLayout textInputLayout) {
        Context context = textInputLayout.getContext();
        this.context = context;
        this.inputLayout = textInputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * The first call creates the containers. The row is added to the layout at full width and
     * wrapped height. Inside it goes a frame with width 0 and weight 1, so the frame fills the
     * space the other captions leave. Modes 0 and 1 go into that frame and make it visible; other
     * modes are appended to the row at their own size.
     */
    public void addCaptionView(TextView textView, int i) {
        if (this.indicatorArea == null && this.errorContainer == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            this.indicatorArea = linearLayout;
            linearLayout.setOrientation(0);
            this.inputLayout.addView(this.indicatorArea, -1, -2);
            FrameLayout frameLayout = new FrameLayout(this.context);
            this.errorContainer = frameLayout;
            this.indicatorArea.addView(frameLayout, new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (this.inputLayout.getEditText() != null) {
                updateIndicatorPadding();
            }
        }
        if (i == 0 || i == 1) {
            this.errorContainer.setVisibility(0);
            this.errorContainer.addView(textView);
            this.errorViewCount++;
        } else {
            this.indicatorArea.addView(textView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.indicatorArea.setVisibility(0);
        this.indicatorCount++;
    }

    public void cancelAnimations() {
        Animator animator = this.inAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Mode 1 maps to counterView and mode 2 to helperTextView. Mode 0 and any other value have no
     * view and give null.
     */
    public final TextView getCaptionView(int i) {
        if (i == 1) {
            return this.counterView;
        }
        if (i != 2) {
            return null;
        }
        return this.helperTextView;
    }

    public int getCounterTextColor() {
        TextView textView = this.counterView;
        if (textView == null) {
            return -1;
        }
        return textView.getCurrentTextColor();
    }

    /**
     * Clears the error text and stops any running switch. Then, only if mode 1 is showing, it
     * picks helper mode 2 when helper text is enabled and non-empty, and mode 0 otherwise. With
     * null as the text, the switch is animated whenever the layout is laid out and enabled.
     */
    public void refreshCaptionState() {
        boolean z;
        this.errorText = null;
        cancelAnimations();
        if (this.currentCaptionMode == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.pendingCaptionMode = 2;
            } else {
                this.pendingCaptionMode = 0;
            }
        }
        int i = this.currentCaptionMode;
        int i2 = this.pendingCaptionMode;
        TextView textView = this.counterView;
        if (shouldUpdateCaptionText(textView, null)) {
            z = true;
        } else {
            z = false;
        }
        switchCaptionMode(i, i2, z);
    }

    /**
     * Does nothing when the modes are equal. When animated, the incoming view is made visible at
     * the start. At the end the new mode is committed, inAnimator is cleared and the outgoing view
     * is made invisible, with its text cleared when leaving mode 1. The incoming view's alpha and
     * offset are reset. Without animation the same visibility and text changes happen at once. The
     * layout's w, z and G methods are then called on either path.
     */
    public final void switchCaptionMode(int i, int i2, boolean z) {
        if (i != i2) {
            if (z) {
                AnimatorSet animatorSet = new AnimatorSet();
                this.inAnimator = animatorSet;
                ArrayList<Animator> arrayList = new ArrayList<>();
                addCaptionAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 2, i, i2);
                addCaptionAnimators(arrayList, this.counterEnabled, this.counterView, 1, i, i2);
                Preconditions2.playTogether(animatorSet, arrayList);
                TextView captionView = getCaptionView(i);
                TextView captionView2 = getCaptionView(i2);
                final int i3 = i2;
                final int i4 = i;
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        TextInputHelper.this.currentCaptionMode = i3;
                        TextInputHelper.this.inAnimator = null;
                        TextView textView = captionView;
                        if (textView != null) {
                            textView.setVisibility(4);
                            if (i4 == 1) {
                                TextView counter = TextInputHelper.this.counterView;
                                if (counter != null) {
                                    counter.setText(null);
                                }
                            }
                        }
                        TextView textView2 = captionView2;
                        if (textView2 != null) {
                            textView2.setTranslationY(0.0f);
                            captionView2.setAlpha(1.0f);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        TextView textView = captionView2;
                        if (textView != null) {
                            textView.setVisibility(0);
                        }
                    }
                });
                animatorSet.start();
            } else if (i != i2) {
                if (i2 != 0) {
                    TextView captionView3 = getCaptionView(i2);
                    if (captionView3 != null) {
                        captionView3.setVisibility(0);
                        captionView3.setAlpha(1.0f);
                    }
                }
                if (i != 0) {
                    TextView captionView4 = getCaptionView(i);
                    if (captionView4 != null) {
                        captionView4.setVisibility(4);
                        if (i == 1) {
                            captionView4.setText((CharSequence) null);
                        }
                    }
                }
                this.currentCaptionMode = i2;
            }
            this.inputLayout.w();
            this.inputLayout.z(z, false);
            this.inputLayout.G();
        }
    }
}
