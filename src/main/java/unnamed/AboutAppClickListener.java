/*
 * Handles a click on the about-app screen by reading the web page address string resource through
 * the fragment and passing it to the fragment's showMessage. The clicked view itself is not read.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.feature_app_settings.ui.about.AboutAppFragment;
import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class AboutAppClickListener implements View.OnClickListener {
    public final AboutAppFragment fragment;

    public AboutAppClickListener(AboutAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String string = this.fragment.getString(R.string.melvirix_web_page_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.example_web_page_url)");
        this.fragment.showMessage(string);
    }
}
