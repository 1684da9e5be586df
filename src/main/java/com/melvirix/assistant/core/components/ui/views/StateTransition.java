/*
 * Kotlin function object, created by SyncView.showState with a state and a message, that restyles
 * a SyncView for that state when invoked. It picks a background color attribute per state, shows
 * the progress bar only while LOADING and the icon otherwise, sets a done or error drawable, tints
 * the icon and sets the message text. Each call reads the state and message captured at
 * construction, so one instance always applies the same look.
 */
package com.melvirix.assistant.core.components.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.melvirix.assistant.prestashop.R;

import unnamed.MiscUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StateTransition extends Lambda implements Function1 {
    public final SyncView.State state;
    public final String message;

    public StateTransition(final SyncView.State state, final String message) {
        // Arity 1 for Kotlin's Lambda base, because the function takes exactly one argument, the
        // SyncView.
        super(1);
        this.state = state;
        this.message = message;
    }

    @Override
    public Object invoke(final Object o) {
        // Untyped entry point from Function1; it casts the argument to SyncView, so any other type
        // fails with ClassCastException.
        return this.invoke((SyncView) o);
    }

    public final Unit invoke(final SyncView syncView) {
        int backgroundAttr;
        switch (state) {
            case LOADING:
                backgroundAttr = R.attr.colorSyncProgress;
                break;
            case SUCCESS:
                backgroundAttr = R.attr.colorSyncSuccess;
                break;
            case FAILURE:
                backgroundAttr = R.attr.colorSyncFailure;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        final Context context = syncView.getContext();
        final int backgroundColor = MiscUtils.resolveThemeColor(context, backgroundAttr);

        syncView.setBackgroundColor(backgroundColor);
        syncView.getBinding().progressBar.setVisibility(state == SyncView.State.LOADING ? View.VISIBLE : View.GONE);
        final ImageView imageView = syncView.getBinding().imageView;
        imageView.setVisibility(state != SyncView.State.LOADING ? View.VISIBLE : View.GONE);
        final Context imageContext1 = syncView.getContext();
        Drawable imageDrawable;
        switch (state) {
            case LOADING:
                // LOADING clears the icon; the image view is hidden in that state anyway.
                imageDrawable = null;
                break;
            case SUCCESS:
                imageDrawable = imageContext1.getDrawable(R.drawable.ic_done);
                break;
            case FAILURE:
                imageDrawable = imageContext1.getDrawable(R.drawable.ic_error);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        imageView.setImageDrawable(imageDrawable);
        final Context imageContext2 = imageView.getContext();
        // The tint is applied in every state, including LOADING, where the drawable is null.
        ColorStateList colorStateList = ColorStateList.valueOf(MiscUtils.resolveThemeColor(imageContext2, R.attr.colorIconInverse));
        imageView.setImageTintList(colorStateList);

        syncView.getBinding().textView.setText(message);

        return Unit.INSTANCE;
    }
}
