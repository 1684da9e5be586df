/*
 * Tracks an on/off state for a node in a tree. activate sets state to 1 and calls the onActivate
 * hook on each direct child, while deactivate sets 0 on every node down the whole subtree.
 */
package unnamed;

import java.util.HashSet;

public class ActivatableNode {

    public HashSet<ActivatableNode> children = new HashSet<>(2);
    public int state = 0;

    public void activate() {
        state = 1;
        for (ActivatableNode child : children) {
            child.onActivate();
        }
    }

    public void deactivate() {
        state = 0;
        for (ActivatableNode child : children) {
            child.deactivate();
        }
    }

    public boolean isActive() {
        // Only the value 1 counts as active.
        return state == 1;
    }

    public void onActivate() {
    }
}
