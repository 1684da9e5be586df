/*
 * Passes each refresh request on to the fragment manager of the host given at construction.
 */
package unnamed;

public class ContentRefresher {
    public final FragmentHost<?> host;

    public ContentRefresher(FragmentHost<?> fragmentHost) {
        this.host = fragmentHost;
    }

    public void refresh() {
        this.host.fragmentManager.refresh();
    }
}
