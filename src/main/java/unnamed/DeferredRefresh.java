/*
 * Runnable that calls refresh on the owner's listener when run, but only if it was built with
 * refresh set to true.
 */
package unnamed;

public final class DeferredRefresh implements Runnable {
    public final RefreshHost owner;
    public final boolean refresh;

    public DeferredRefresh(RefreshHost refreshHost, boolean refresh) {
        this.owner = refreshHost;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        if (this.refresh) {
            this.owner.listener.refresh();
        }
    }
}
