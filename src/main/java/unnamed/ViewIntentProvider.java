/*
 * getFlow submits a ViewIntentCallable for this provider to the dispatcher and returns its future
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class ViewIntentProvider implements FlowProvider<ResolvedIntentInfo> {
    public final ServerConfig dispatcher;

    public final Context context;

    public ViewIntentProvider(final ServerConfig dispatcher, final Context context) {
        this.dispatcher = dispatcher;
        this.context = context;
    }

    @Override
    public final FutureResult<ResolvedIntentInfo> getFlow() {
        return this.dispatcher.submit(new ViewIntentCallable(this));
    }

    /**
     * Returns the activity that would handle a plain VIEW intent for the parsed URI, or null when
     * PackageManager finds none.
     */
    public static ResolveInfo resolveViewActivity(final PackageManager packageManager, final String uriString) {
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uriString));
        return packageManager.resolveActivity(intent, 65536); // PackageManager.MATCH_DEFAULT_ONLY
    }
}
