package unnamed;

import android.content.res.Resources;

/**
 * Stub subclass of {@link Resources}.
 */
public class ResourcesStub extends Resources {

    /**
     * Zero is never a valid Android resource ID, so it marks absence.
     */
    public static final int NO_ID = 0;

    protected ResourcesStub() {
        super(null);
    }
}
