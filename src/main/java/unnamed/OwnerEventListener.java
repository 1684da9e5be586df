/*
 * Callback contract that adds six hooks to PopupCallback, each receiving the EventOwner concerned.
 */
package unnamed;

public interface OwnerEventListener extends PopupCallback {
    void onBind(EventOwner owner);

    void onUnbind(EventOwner owner);

    void onRefresh(EventOwner owner);

    void onSelect(EventOwner owner);

    void onClear(EventOwner owner);

    void onLoad(EventOwner owner);
}
