/*
 * Switches a container between a progress view, a content view and a placeholder view, each found
 * by id inside a ViewGroup. bindViews must run first to resolve the views; until then each view
 * field is null and a show call only notifies listeners. Each show call passes its target view to
 * an optional callback, then informs the state listeners, then hides the other two views and shows
 * the target through the per-view setters. Those setters notify their own boolean listeners on
 * every call but touch the view only when its visibility differs. They animate only when a
 * container exists, animation is on and a transition is given.
 */
package com.melvirix.extensions_android.components.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import unnamed.DefaultTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.MiscUtils;
import androidx.transition.Transition;
import kotlin.Unit;

public final class ContentManager {
    /**
     * Created on first read through getContentListeners; each callback receives the requested
     * content visibility on every setContentVisible call.
     */
    public final Lazy contentListeners;
    /**
     * When false, every visibility change is applied at once, even if a transition is passed.
     */
    public boolean animated;
    /**
     * bindViews assigns this field; while it is null, setContentVisible notifies listeners and
     * changes nothing on screen.
     */
    public View contentView;
    /**
     * Root for both the findViewById lookups in bindViews and the transitions. With a null
     * container every bound view stays null and animation is off.
     */
    public ViewGroup container;
    public final Lazy placeholderListeners;
    public View placeholderView;
    public final Lazy progressListeners;
    public View progressView;
    /**
     * Told PROGRESS, CONTENT or PLACEHOLDER at the start of each show call, before any view
     * changes.
     */
    public final Lazy stateListeners;

    public ContentManager(ViewGroup viewGroup, boolean animated) {
        container = viewGroup;
        this.animated = animated;
        // Each list is built only when first read, so a manager that nobody listens to allocates
        // none of them.
        stateListeners = LazyKt.lazy(ContentManagerListFactory.INSTANCE);
        progressListeners = LazyKt.lazy(ContentManagerIndexedListFactory.PROGRESS_LISTENERS);
        contentListeners = LazyKt.lazy(ContentManagerIndexedListFactory.CONTENT_LISTENERS);
        placeholderListeners = LazyKt.lazy(ContentManagerIndexedListFactory.PLACEHOLDER_LISTENERS);
    }

    /**
     * Returns the same mutable list on every call; callers listen by adding callbacks to it.
     */
    public final List<Function1<Boolean, Unit>> getContentListeners() {
        return (List) contentListeners.getValue();
    }

    public final List<Function1<Boolean, Unit>> getProgressListeners() {
        return (List) progressListeners.getValue();
    }

    public final List<Function1<State, Unit>> getStateListeners() {
        return (List) stateListeners.getValue();
    }

    /**
     * Listeners run before the unchanged check, so they hear every call, including calls that
     * change nothing on screen.
     */
    public final void setContentVisible(final boolean z, Transition transition) {
        for (Function1<Boolean, Unit> function1 : getContentListeners()) {
            Boolean v = Boolean.valueOf(z);
            function1.invoke(v);
        }
        // Visibility 0 is VISIBLE. If the view is GONE and z is true, the check compares false
        // with true, so the change goes ahead. If the view is INVISIBLE and z is false, it
        // compares false with false and returns, leaving the view INVISIBLE rather than GONE. A
        // null view never equals the Boolean, so the action runs and does nothing.
        if (Intrinsics.areEqual(contentView == null ? null : Boolean.valueOf(contentView.getVisibility() == 0), Boolean.valueOf(z))) {
            return;
        }
        final class ContentVisibilityAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = ContentManager.this.contentView;
                if (view != null) {
                    // A GONE view takes no layout
                    // space.
                    view.setVisibility(z ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }

            public ContentVisibilityAction() {
                super(0);
            }
        }
        Function0<Unit> visibilityAction = new ContentVisibilityAction();
        // If any one of these three holds, the change is applied synchronously. Otherwise it goes
        // to MiscUtils.beginTransitionWithAction, wrapped in a one-argument function that only
        // null-checks its ViewGroup before running.
        if (container == null || !animated || transition == null) {
            visibilityAction.invoke();
        } else {
            MiscUtils.beginTransitionWithAction(container, transition, false, new ContentManagerContentTransitionAction(visibilityAction));
        }
    }

    public final void setPlaceholderVisible(final boolean z, Transition transition) {
        // A listener must not add to or remove from this list while it runs, because the ArrayList
        // iterator would then throw ConcurrentModificationException.
        for (final Function1<Boolean, Unit> function1 : (List<Function1<Boolean, Unit>>) placeholderListeners.getValue()) {
            Boolean v = Boolean.valueOf(z);
            function1.invoke(v);
        }
        if (Intrinsics.areEqual(placeholderView == null ? null : Boolean.valueOf(placeholderView.getVisibility() == 0), Boolean.valueOf(z))) {
            return;
        }
        // Reads placeholderView when it is invoked, not when it is created, so a rebind that
        // happens before a delayed run takes effect.
        final class ParentHolder extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = ContentManager.this.placeholderView;
                if (view != null) {
                    view.setVisibility(z ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }

            public ParentHolder() {
                super(0);
            }
        }
        Function0<Unit> visibilityAction = new ParentHolder();
        if (container == null || !animated || transition == null) {
            visibilityAction.invoke();
        } else {
            MiscUtils.beginTransitionWithAction(container, transition, false, new ContentManagerPlaceholderTransitionAction(visibilityAction));
        }
    }

    public final void setProgressVisible(final boolean z, Transition transition) {
        for (final Function1<Boolean, Unit> function1 : getProgressListeners()) {
            Boolean v = Boolean.valueOf(z);
            function1.invoke(v);
        }
        // Uses the same unchanged check as content, against progressView.
        if (Intrinsics.areEqual(progressView == null ? null : Boolean.valueOf(progressView.getVisibility() == 0), Boolean.valueOf(z))) {
            return;
        }
        final class ProgressVisibilityAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = ContentManager.this.progressView;
                if (view != null) {
                    view.setVisibility(z ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }

            public ProgressVisibilityAction() {
                super(0);
            }
        }
        Function0<Unit> visibilityAction = new ProgressVisibilityAction();
        if (container == null || !animated || transition == null) {
            visibilityAction.invoke();
        } else {
            MiscUtils.beginTransitionWithAction(container, transition, false, new ContentManagerProgressTransitionAction(visibilityAction));
        }
    }

    /**
     * The callback gets placeholderView before it is shown, so it can fill in text or images
     * first. That view may be null if it was never bound.
     */
    public final void showPlaceholder(Transition transition, Function1<? super View, Unit> function1) {
        if (function1 != null) {
            function1.invoke(placeholderView);
        }
        Iterator<Function1<State, Unit>> it = getStateListeners().iterator();
        while (it.hasNext()) {
            it.next().invoke(State.PLACEHOLDER);
        }
        // The other two views are hidden before the placeholder is shown. With a transition, each
        // of the three steps starts its own MiscUtils.beginTransitionWithAction call with the same
        // transition object.
        setProgressVisible(false, transition);
        setContentVisible(false, transition);
        setPlaceholderVisible(true, transition);
    }

    // Default-argument entry points: bit 0 of flags selects a default transition, bit 1 drops the view callback.
    public static void showContent(ContentManager manager, Transition transition, Function1 function1, int flags) {
        // For example, flags 3 uses a new DefaultTransition and no callback, whatever was passed,
        // while flags 0 keeps both arguments as given.
        Transition transition2 = (flags & 1) != 0 ? new DefaultTransition() : transition;
        if ((flags & 2) != 0) {
            function1 = null;
        }
        if (function1 != null) {
            function1.invoke(manager.contentView);
        }
        Iterator<Function1<State, Unit>> it = manager.getStateListeners().iterator();
        while (it.hasNext()) {
            it.next().invoke(State.CONTENT);
        }
        manager.setProgressVisible(false, transition2);
        manager.setPlaceholderVisible(false, transition2);
        // Content is shown last, after progress and placeholder have been hidden.
        manager.setContentVisible(true, transition2);
    }

    public static void showPlaceholder(ContentManager manager, Transition transition, Function1 function1, int flags) {
        Transition transition2 = (flags & 1) != 0 ? new DefaultTransition() : transition;
        if ((flags & 2) != 0) {
            function1 = null;
        }
        // After the masks are applied, the rest runs exactly as the instance showPlaceholder does.
        manager.showPlaceholder(transition2, (Function1<? super View, Unit>) function1);
    }

    /**
     * The default-argument entry points under the names the compiled callers use
     * (showPlaceholderDefaults, showProgress$default, ...): the same masks as above.
     */
    public static void showPlaceholderDefaults(ContentManager manager, Transition transition, Function1 function1, int flags) {
        showPlaceholder(manager, transition, function1, flags);
    }

    public static void showPlaceholderDefaults$default(ContentManager manager, Transition transition, Function1 function1, int flags) {
        showPlaceholder(manager, transition, function1, flags);
    }

    public static void showPlaceholder$default(ContentManager manager, Transition transition, Function1 function1, int flags) {
        showPlaceholder(manager, transition, function1, flags);
    }

    public static void showError$default(ContentManager manager, Transition transition, Function1 function1, int flags) {
        // Error entry points show the ordinary placeholder view, so errors and empty states share
        // placeholderView.
        showPlaceholder(manager, transition, function1, flags);
    }

    public static void showErrorPlaceholder(ContentManager manager, Transition transition, Function1 function1, int flags) {
        showPlaceholder(manager, transition, function1, flags);
    }

    public static void showProgress$default(ContentManager manager, Transition transition, Function1 function1, int flags) {
        showProgress(manager, transition, function1, flags);
    }

    public static void showContent$default(ContentManager manager, Transition transition, Function1 function1, int flags) {
        showContent(manager, transition, function1, flags);
    }

    /**
     * Unlike showContent, this overwrites the transition parameter itself; the result is the same.
     */
    public static void showProgress(ContentManager manager, Transition transition, Function1 function1, int flags) {
        if ((flags & 1) != 0) {
            transition = new DefaultTransition();
        }
        if ((flags & 2) != 0) {
            function1 = null;
        }
        if (function1 != null) {
            function1.invoke(manager.progressView);
        }
        Iterator<Function1<State, Unit>> it = manager.getStateListeners().iterator();
        while (it.hasNext()) {
            it.next().invoke(State.PROGRESS);
        }
        // Follows the same order as the other show calls: hide both other views, then show the
        // target.
        manager.setContentVisible(false, transition);
        manager.setPlaceholderVisible(false, transition);
        manager.setProgressVisible(true, transition);
    }

    /**
     * i is a default mask: bit 0 discards viewGroup and leaves the container null, and bit 1
     * forces animated to true. For example, i = 3 gives a manager with no container and animation
     * on, which can bind no views.
     */
    public ContentManager(ViewGroup viewGroup, boolean z, int i) {
        this((i & 1) != 0 ? null : viewGroup, (i & 2) != 0 ? true : z);
    }

    /** Kotlin's ContentManager(viewGroup): animated keeps its default, true. */
    public ContentManager(ViewGroup viewGroup) {
        this(viewGroup, true, 2);
    }

    /**
     * Values handed to state listeners, one for each show method.
     */
    public enum State {
        PROGRESS,
        CONTENT,
        PLACEHOLDER
    }

    /**
     * Only non-null ids are looked up, so bindViews(null, id, null) rebinds the content view alone
     * and keeps the other two. A null container, or an id findViewById cannot find, sets that
     * field to null.
     */
    public final void bindViews(Integer progressId, Integer contentId, Integer placeholderId) {
        if (progressId != null) {
            int i = progressId.intValue();
            ViewGroup viewGroup = container;
            progressView = viewGroup == null ? null : viewGroup.findViewById(i);
        }
        if (contentId != null) {
            int i = contentId.intValue();
            ViewGroup viewGroup2 = container;
            contentView = viewGroup2 == null ? null : viewGroup2.findViewById(i);
        }
        if (placeholderId != null) {
            int i = placeholderId.intValue();
            ViewGroup viewGroup3 = container;
            placeholderView = viewGroup3 == null ? null : viewGroup3.findViewById(i);
        }
    }

    /** bindViews under the name the list screens call it by. */
    public final void setViewIds(Integer progressId, Integer contentId, Integer placeholderId) {
        bindViews(progressId, contentId, placeholderId);
    }

    /** bindViews under the name the cart products tab calls it by. */
    public final void init(Integer progressId, Integer contentId, Integer placeholderId) {
        bindViews(progressId, contentId, placeholderId);
    }
}
