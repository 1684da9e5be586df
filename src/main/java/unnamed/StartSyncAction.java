package unnamed;

import android.app.Activity;

import com.melvirix.assistant.ui.HostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The splash feature's startSync: tells the host activity that the user is signed in (it starts the
 * connection sync from there).
 */
public final class StartSyncAction extends Lambda<Unit> implements Function1<Activity, Unit> {
    public static final StartSyncAction INSTANCE = new StartSyncAction();

    public StartSyncAction() {
        super(1);
    }

    @Override
    public Unit invoke(Activity activity) {
        ((HostActivity) activity).onUserSignedIn();
        return Unit.INSTANCE;
    }
}
