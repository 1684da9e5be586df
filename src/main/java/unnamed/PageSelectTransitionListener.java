/*
 * Transition listener that, when a transition ends, opens the page currently selected in the main
 * fragment's bottom navigation and records whether a search is active. The start, pause, resume
 * and cancel callbacks are passed to MiscUtils helpers. Per-page arguments live in a Bundle kept
 * in the fragment's attribute map under the page's enum name. The page is published on the
 * fragment's page subject only after its fragment has been swapped in.
 */
package unnamed;

import android.os.Bundle;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;

import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

public final class PageSelectTransitionListener implements TransitionListener {
    public final SearchStateController controller;
    public final boolean isSearching;

    @Override
    public void onTransitionStart(Transition transition) {
        MiscUtils.onTransitionResume(this, transition);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        MiscUtils.onTransitionEnd(this, transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        MainFragment mainFragment = this.controller.fragment;
        boolean searching = this.isSearching;
        Objects.requireNonNull(mainFragment);
        MainFragmentPage[] values = MainFragmentPage.values();

        MainActivityBinding mainFragmentBinding = mainFragment.binding;
        if (mainFragmentBinding != null) {
            // The selected item index is used directly as an ordinal, so it must be below the
            // number of MainFragmentPage values or this throws.
            MainFragmentPage mainFragmentPage = values[mainFragmentBinding.bottomNavigation.getCurrentItem()];
            Map<String, Object> attributes = mainFragment.getAttributes();
            String name = mainFragmentPage.name();

            Object obj = attributes.get(name);

            // A page's Bundle is created once and then reused, so values from earlier visits stay
            // unless they are overwritten.
            if (obj == null) {
                obj = new Bundle();
                attributes.put(name, obj);
            }
            Bundle bundle = (Bundle) obj;
            bundle.putBoolean("is_searching", searching);
            // The fragment is replaced before the page and bundle are emitted, so subscribers see
            // the new page already in place.
            mainFragment.replaceFragment(mainFragment.createPageFragment(mainFragmentPage));
            mainFragment.pageSubject.onNext(new Pair<>(mainFragmentPage, bundle));
        } else {
            // A null binding means the view is not set up; this call throws, so the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onTransitionPause(Transition transition) {
        MiscUtils.onTransitionStart(this, transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        MiscUtils.onTransitionCancel(this, transition);
    }

    public PageSelectTransitionListener(SearchStateController controller, boolean isSearching) {
        this.controller = controller;
        this.isSearching = isSearching;
    }
}
