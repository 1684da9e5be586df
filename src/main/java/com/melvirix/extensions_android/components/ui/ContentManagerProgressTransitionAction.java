/*
 * Wraps the progress visibility action for MiscUtils.beginTransitionWithAction. When invoked with
 * a ViewGroup, it rejects null and then runs the stored action, so the progress view changes
 * inside the transition.
 */
package com.melvirix.extensions_android.components.ui;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentManagerProgressTransitionAction extends Lambda implements Function1 {
    public final Function0<Unit> action;

    public ContentManagerProgressTransitionAction(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        // The ViewGroup is only checked, never used; the action reads progressView itself.
        Intrinsics.checkNotNullParameter((ViewGroup) o, "<this>");
        action.invoke();
        return Unit.INSTANCE;
    }
}
