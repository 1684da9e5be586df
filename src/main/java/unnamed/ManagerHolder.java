/*
 * Holds one AdResponse, fixed when the holder is constructed.
 */
package unnamed;

public final class ManagerHolder {
    public final AdResponse manager;

    public ManagerHolder(AdResponse manager) {
        this.manager = manager;
    }
}
