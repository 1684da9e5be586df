/*
 * An mi6 subclass that adds one fixed reference to an az6 host passed in at construction.
 */
package unnamed;

public final class HostedAdapter extends mi6 {
    public final az6 host;

    public HostedAdapter(az6 az) {
        super();
        this.host = az;
    }
}
