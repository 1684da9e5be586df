package com.melvirix.assistant.feature_app_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.extensions_kotlin.components.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponentHolder;
import unnamed.DialogViews;
import unnamed.LanguageAdapter;
import unnamed.LanguageSelectorDialogFragment;

/**
 * J: general settings. The settings screen's "general" row opens them; the interface language picked in
 * the language dialog is stored and taken by the app's resources.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {

    private static Fragment shownFragment(HostActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void thePickedInterfaceLanguageIsStoredAndApplied() throws Exception {
        HostActivity activity = StartApp.start().get();
        activity.getNavController().navigate(R.id.appSettingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        shownFragment(activity).requireView().findViewById(R.id.generalSettingsTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.generalSettingsFragment, StartApp.currentDestinationId(activity));

        Fragment general = shownFragment(activity);
        general.requireView().findViewById(R.id.interfaceLanguageLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageSelectorDialogFragment dialog = (LanguageSelectorDialogFragment) general.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = new DialogViews().getRecyclerView(dialog);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        int french = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).language == Language.FRENCH) {
                french = i;
            }
        }
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("FRENCH", AppComponentHolder.component.getComponents().getUserPreferences().getInterfaceLanguage());
        assertEquals("fr", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
