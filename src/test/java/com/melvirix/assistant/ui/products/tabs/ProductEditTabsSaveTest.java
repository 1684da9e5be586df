/*
 * Checks that text typed into the SEO and shipping tabs of the product editor lands in the shared
 * view model's product DTO. Each test attaches its tab to a bare activity through attach(). It
 * then sets the product id (and, for SEO, the language) on the tab's shared view model. It feeds
 * text straight to the tab's TextWatcher and reads the DTO back, without drawing any view.
 */
package com.melvirix.assistant.ui.products.tabs;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.melvirix.assistant.ui.products.edit.tabs.seo.view.ProductEditSeoFragment;
import com.melvirix.assistant.ui.products.edit.tabs.shipping.view.ProductEditShippingFragment;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Language2;
import unnamed.ProductBasicLanguageValuesDto;

/**
 * The product editor's SEO and shipping tabs keep the user's edits in the editor's shared product DTO
 * (which the editor's save sends): the SEO tab per language, the shipping tab per product.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductEditTabsSaveTest {

    /** Attaches the tab to an activity (created, without a view), as the editor's pager does before showing it. */
    private static <T extends Fragment> T attach(T fragment) {
        // setup() drives the activity to resumed, so its fragment manager can commit right away.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Capping the fragment at CREATED keeps it from getting a view, and commitNow() applies
        // the transaction synchronously, so the fragment is attached when it is returned.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, "tab")
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
                .commitNow();
        return fragment;
    }

    @Test
    public void seoTitleEditsAreKeptForTheSelectedLanguageInOneEntry() {
        ProductEditSeoFragment seo = attach(new ProductEditSeoFragment());
        ProductEditSharedViewModel shared = seo.getSharedViewModel();
        // The id and language go on the shared view model before any edit, since the watcher files
        // each edit under the language set here.
        shared.setProductId(7L);
        shared.setLanguage(new Language2(2L, "en"));

        // contentWatcher is lazy; getValue() yields the title watcher the tab itself uses.
        TextWatcher titleWatcher = (TextWatcher) seo.contentWatcher.getValue();
        titleWatcher.afterTextChanged(new SpannableStringBuilder("Blue mug"));
        // The second edit must overwrite the first entry for language 2, not add another: the list
        // stays at one entry holding the last text.
        titleWatcher.afterTextChanged(new SpannableStringBuilder("Blue mug, 300 ml"));

        List<ProductBasicLanguageValuesDto> values = shared.productBasicDto.getLanguageValues();
        assertEquals(1, values.size());
        assertEquals(2L, values.get(0).getLanguageId());
        assertEquals("Blue mug, 300 ml", values.get(0).getMetaTitle());
    }

    @Test
    public void shippingWeightIsStoredAndAnUnreadableWeightCountsAsZero() {
        ProductEditShippingFragment shipping = attach(new ProductEditShippingFragment());
        ProductEditSharedViewModel shared = shipping.getSharedViewModel();
        shared.setProductId(7L);

        // The same lazy holder pattern gives the weight field's watcher.
        TextWatcher weightWatcher = (TextWatcher) shipping.shippingFeesListenerLazy.getValue();
        weightWatcher.afterTextChanged(new SpannableStringBuilder("2.5"));
        assertEquals(2.5f, shared.productBasicDto.getWeight(), 0f);

        // "." has no digits to parse as a float, so the stored weight falls back to 0 rather than
        // keeping 2.5 or failing.
        weightWatcher.afterTextChanged(new SpannableStringBuilder("."));
        assertEquals(0f, shared.productBasicDto.getWeight(), 0f);
    }
}
