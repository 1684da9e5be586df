/*
 * A HashSet of three permission names, filled by an instance initializer that runs before the
 * empty constructor body.
 */
package unnamed;

import java.util.HashSet;

public final class EventPermissionSet extends HashSet<String> {

    {
        this.add("ads_management");
        this.add("create_event");
        this.add("rsvp_event");
    }

    public EventPermissionSet() {
    }
}
