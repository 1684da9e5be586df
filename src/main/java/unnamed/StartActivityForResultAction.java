/*
 * Deferred action that starts the given intent for a result from the fragment, using the stored
 * request code; a null intent makes run do nothing.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityForResultAction extends Action2 {
    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;

    @Override
    public final void run() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, this.requestCode);
        }
    }

    public StartActivityForResultAction(Intent intent, Fragment fragment, int i) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = i;
    }
}
