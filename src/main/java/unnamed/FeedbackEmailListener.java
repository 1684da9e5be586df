/*
 * Click handler on the app settings screen that logs a feedback-tap analytics event, then opens
 * the system chooser to write an email to the support address, with a subject built from string
 * resources.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.appSettings.AppSettingsFragment;
import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackEmailListener implements View.OnClickListener {
    public final AppSettingsFragment settingsFragment;

    public FeedbackEmailListener(AppSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppComponents.Companion.getInstance().getAnalytics().logEvent(ContentType.TAPPED_SETTINGS_FEEDBACK);
        Context context = view.getContext();
        String subjectFormat = context.getString(R.string.feedback_on_application);
        // The feedback_on_application text is used as a format pattern, and the full app name
        // fills its first placeholder.
        String subject = String.format(subjectFormat, context.getString(R.string.full_app_name));
        // SENDTO with a mailto: URI asks for apps that handle email addresses, so the chooser
        // lists mail clients rather than every share target.
        Intent intent = new Intent("android.intent.action.SENDTO",
                Uri.parse(Intrinsics.stringPlus("mailto:", context.getString(R.string.support_email_address))));
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // The same subject string doubles as the chooser title.
        context.startActivity(Intent.createChooser(intent, subject));
    }
}
