/*
 * Click listener tied to AboutAppFragment. When clicked it reads a page URL from string resources
 * and passes it to the fragment's openUrl.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.feature_app_settings.ui.about.AboutAppFragment;
import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class FacebookLinkClickListener implements View.OnClickListener {
    public final /* synthetic */ AboutAppFragment f$0;

    public /* synthetic */ FacebookLinkClickListener(AboutAppFragment aboutAppFragment) {
        this.f$0 = aboutAppFragment;
    }

    @Override
    public final void onClick(View view) {
        AboutAppFragment aboutAppFragment = this.f$0;
        // The resource is resolved on each click through the fragment, so the fragment must still
        // be attached when the click arrives.
        String url = aboutAppFragment.getString(R.string.melvirix_facebook_url);
        Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.examplesoft_facebook_url)");
        aboutAppFragment.openUrl(url);
    }
}
