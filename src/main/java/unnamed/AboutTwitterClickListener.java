/*
 * Opens a web link from the About screen: on a click it reads the link from a string resource and
 * passes it to the fragment's openUrl.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.feature_app_settings.ui.about.AboutAppFragment;
import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class AboutTwitterClickListener implements View.OnClickListener {
    public final AboutAppFragment fragment;

    public AboutTwitterClickListener(AboutAppFragment aboutAppFragment) {
        this.fragment = aboutAppFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutAppFragment aboutAppFragment = this.fragment;
        // The link comes from a string resource, so it can change per build or locale without
        // touching this code.
        String url = aboutAppFragment.getString(R.string.melvirix_twitter_url);
        Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.example_twitter_url)");
        aboutAppFragment.openUrl(url);
    }
}
