package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.appSettings.AppSettingsFragment;
import com.melvirix.assistant.prestashop.R;

/**
 * The settings screen's "feature request" row: logs the tap, then opens a chooser for an email to the support
 * address whose subject names the request and the app (as the feedback row does).
 */
public final class FeatureRequestClickListener implements View.OnClickListener {
    public final AppSettingsFragment fragment;

    public FeatureRequestClickListener(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppComponents.Companion.getInstance().getAnalytics().track(ContentType.TAPPED_SETTINGS_FEATURE_REQUEST);
        Context context = view.getContext();
        String subject = context.getString(R.string.settings_feature_request_subject, context.getString(R.string.full_app_name));
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + context.getString(R.string.support_email_address)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(intent, subject));
    }
}
