/*
 * Provider whose get builds a new psb on every call from the context, the app's d() value and the
 * zeb component taken from app.g.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseComponentFactory implements qrb {
    public final FirebaseApp app;
    public final Context context;

    @Override
    public final Object get() {
        return new psb(context, this.app.d(), this.app.g.a(zeb.class));
    }

    public FirebaseComponentFactory(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }
}
