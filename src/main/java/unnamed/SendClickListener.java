/*
 * On a tap, records an analytics event, then builds an e-mail share intent addressed to the
 * support address with a subject and body text. It attaches two files from the app's private files
 * directory, a log and build info, and opens a chooser so the user picks the sending app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.feature_app_settings.ui.general.GeneralSettingsFragment;
import com.melvirix.assistant.prestashop.R;

import java.io.File;
import java.util.ArrayList;

public final class SendClickListener implements View.OnClickListener {
    public final GeneralSettingsFragment fragment;

    public SendClickListener(GeneralSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        AppComponentHolder.component.getComponents().getAnalytics().logEvent(ContentType.TAPPED_SETTINGS_SEND_LOGS);
        Context context = it.getContext();
        // SEND_MULTIPLE is used because the two attachments travel together as one list under
        // EXTRA_STREAM.
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{context.getString(R.string.support_email_address)});
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.support_request));
        intent.putExtra("android.intent.extra.TEXT",
                context.getString(R.string.logs_and_build_info_are_added_to_attachments));
        // Log and build info files are shared through the app's file provider.
        ArrayList attachments = new ArrayList<>();
        // FileProvider.getUriForFile throws IllegalArgumentException when no provider with this
        // authority covers the files directory, so the tap would then fail before the chooser
        // opens.
        String authority = context.getPackageName() + ".fileprovider";
        File logFile = new File(context.getFilesDir(), "Log.html");
        attachments.add(FileProvider.getUriForFile(context, authority, logFile));
        File buildInfoFile = new File(context.getFilesDir(), "BuildInfo.txt");
        attachments.add(FileProvider.getUriForFile(context, authority, buildInfoFile));
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", attachments);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_log_file_via_email)));
    }
}
