/*
 * Accessibility delegate for a RecyclerView that answers node-info, action and event requests
 * through the view's layout manager. A nested delegate does the same for the list's children. Both
 * fall back to platform defaults while adapter updates are pending or no layout manager is
 * attached, so no answer is built from changes not yet laid out. For each child, the item delegate
 * first lets the layout manager fill the node info. It then hands each call to a per-view delegate
 * kept in a weak map, and uses the platform default when none is registered.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class RecyclerAccessibilityDelegate extends ba {
    public final RecyclerView mRecyclerView;
    /**
     * Created once with a link back to this delegate, so item calls can check the same
     * pending-update and layout-manager conditions.
     */
    public final RecyclerAccessibilityItemDelegate mItemDelegate = new RecyclerAccessibilityItemDelegate(this);

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * True while the adapter holds changes that are not yet laid out; each method in both
     * delegates checks it before asking the layout manager.
     */
    public boolean hasPendingUpdates() {
        return mRecyclerView.hasPendingAdapterUpdates();
    }

    @Override
    public void d(View host, xa info) {
        // The platform default info is filled first, so the node still carries it when the method
        // returns early.
        b_3.onInitializeAccessibilityNodeInfo(host, info.b);
        if (hasPendingUpdates() || mRecyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.o layoutManager = mRecyclerView.getLayoutManager();
        // The scroll checks, recycler and state below are read from the RecyclerView held by the
        // layout manager, not from mRecyclerView directly.
        RecyclerView recyclerView = layoutManager.b;
        RecyclerView.v mRecycler = recyclerView.mRecycler;
        RecyclerView.a0 mState = recyclerView.mState;
        // 8192: scroll backward
        if (recyclerView.canScrollVertically(-1) || layoutManager.b.canScrollHorizontally(-1)) {
            // Scrollable is set when either direction is possible, so a list resting at one end
            // still reports itself as scrollable.
            info.b.addAction(8192);
            info.b.setScrollable(true);
        }
        // 4096: scroll forward
        if (layoutManager.b.canScrollVertically(1) || layoutManager.b.canScrollHorizontally(1)) {
            info.b.addAction(4096);
            info.b.setScrollable(true);
        }
        // Static factory of the nested type; the cast keeps it from resolving to the field of the same name
        info.n(((xa.b) null).a(layoutManager.S(mRecycler, mState), layoutManager.A(mRecycler, mState),
                layoutManager.W(), layoutManager.T()));
    }

    @Override
    public boolean g(View host, int action, Bundle args) {
        // The base class gets the first chance at the action; only actions it leaves unhandled
        // reach the layout manager.
        if (super.g(host, action, args)) {
            return true;
        }
        if (hasPendingUpdates() || mRecyclerView.getLayoutManager() == null) {
            // Returning false tells the caller the action was not performed.
            return false;
        }
        RecyclerView.o layoutManager = mRecyclerView.getLayoutManager();
        RecyclerView.v mRecycler = layoutManager.b.mRecycler;
        // Only the action id is passed on; the arguments bundle is not used here.
        return layoutManager.B0(action);
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        b_3.onInitializeAccessibilityEvent(host, event);
        // Event setup stays at the platform default when the host is not a RecyclerView or updates
        // are pending; otherwise the layout manager adds its own data to the event.
        if (host instanceof RecyclerView && !hasPendingUpdates()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().i0(event);
            }
        }
    }

    /**
     * Per-child delegate that routes each call to a delegate registered for that view, or to the
     * platform default when none is registered.
     */
    public static class RecyclerAccessibilityItemDelegate extends ba {

        /**
         * Weak keys let discarded item views be garbage-collected without their entries being
         * removed by hand. A missing key and a null value both lead to the default path.
         */
        public Map<View, ba> itemDelegates = new WeakHashMap<>();

        public final RecyclerAccessibilityDelegate parent;

        public RecyclerAccessibilityItemDelegate(RecyclerAccessibilityDelegate parent) {
            this.parent = parent;
        }

        @Override
        public void c(View host, AccessibilityEvent event) {
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                itemDelegate.c(host, event);
            } else {
                b_3.onInitializeAccessibilityEvent(host, event);
            }
        }

        @Override
        public boolean a(View host, AccessibilityEvent event) {
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                return itemDelegate.a(host, event);
            } else {
                return b_3.dispatchPopulateAccessibilityEvent(host, event);
            }
        }

        @Override
        public void e(View host, AccessibilityEvent event) {
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                itemDelegate.e(host, event);
            } else {
                b_3.onPopulateAccessibilityEvent(host, event);
            }
        }

        @Override
        public boolean f(ViewGroup host, View child,
                         AccessibilityEvent event) {
            // The lookup uses the parent host, not the child view, as the key.
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                return itemDelegate.f(host, child, event);
            } else {
                return b_3.onRequestSendAccessibilityEvent(host, child, event);
            }
        }

        @Override
        public void h(View host, int eventType) {
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                itemDelegate.h(host, eventType);
            } else {
                b_3.sendAccessibilityEvent(host, eventType);
            }
        }

        @Override
        public void i(View host, AccessibilityEvent event) {
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                itemDelegate.i(host, event);
            } else {
                b_3.sendAccessibilityEventUnchecked(host, event);
            }
        }

        @Override
        public ya b(View host) {
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                return itemDelegate.b(host);
            } else {
                // With no item delegate registered, the base class supplies the node provider.
                return super.b(host);
            }
        }

        @Override
        public void d(View host, xa info) {
            // While updates are pending, only the platform default info is set and any registered
            // item delegate is skipped.
            if (parent.hasPendingUpdates() || parent.mRecyclerView.getLayoutManager() == null) {
                b_3.onInitializeAccessibilityNodeInfo(host, info.b);
                return;
            }

            // The layout manager writes its part before the item delegate runs, so the item
            // delegate sees that info and can change it.
            parent.mRecyclerView.getLayoutManager().k0(host, info);
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                itemDelegate.d(host, info);
            } else {
                b_3.onInitializeAccessibilityNodeInfo(host, info.b);
            }
        }

        @Override
        public boolean g(View host, int action, Bundle args) {
            // Same guard as for node info: while it holds, only the base handling applies.
            if (parent.hasPendingUpdates() || parent.mRecyclerView.getLayoutManager() == null) {
                return super.g(host, action, args);
            }
            // A registered item delegate replaces the base handling instead of running after it.
            ba itemDelegate = itemDelegates.get(host);
            if (itemDelegate != null) {
                if (itemDelegate.g(host, action, args)) {
                    return true;
                }
            } else if (super.g(host, action, args)) {
                return true;
            }
            RecyclerView.o layoutManager = parent.mRecyclerView.getLayoutManager();
            RecyclerView.v mRecycler = layoutManager.b.mRecycler;
            // Reached only when neither the item delegate nor the base class handled the action;
            // neither the action nor the arguments are passed on here.
            return layoutManager.C0();
        }
    }
}
