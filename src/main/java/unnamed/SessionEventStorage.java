/*
 * Stores SessionEvent items through EventStorage, passing its context, adapter, config and file
 * store on with the fixed value 100; eventStore stays null after construction.
 */
package unnamed;

import android.content.Context;

import com.crashlytics.android.answers.SessionEvent;

public class SessionEventStorage extends EventStorage<SessionEvent> {
    public SessionSettings eventStore;

    public SessionEventStorage(Context context, EventAdapter eventAdapter, EventConfig eventsFilesManager, FileStore eventsFileName) {
        super(context, eventAdapter, eventsFilesManager, eventsFileName, 100);
    }
}
