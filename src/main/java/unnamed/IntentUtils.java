package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

/**
 * Opening of web links from the screens.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens url in an app that can view it (a browser).
     *
     * @throws ExpectedException FAILED_TO_LAUNCH_URL when no app on the device can open it.
     */
    public static void openUrl(Context context, String url) throws ExpectedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LAUNCH_URL, e);
        }
    }
}
