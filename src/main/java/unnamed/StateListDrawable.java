/*
 * Drawable that shows one child at a time, chosen by matching the current view state against
 * per-child state sets. The state sets live in StateListState, which drawables created from it
 * share until mutate copies them. setConstantState keeps both the container state and a typed
 * StateListState reference. onStateChange uses that reference to pick the child index.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StateListDrawable extends ContainerDrawable {
    public boolean mutated;
    public StateListState state;

    @Override
    public void setConstantState(ContainerState state) {
        this.containerState = state;
        // The previously selected index is reused against the new state, so the same child stays
        // shown.
        int currentIndex = this.currentIndex;
        if (currentIndex >= 0) {
            Drawable drawable = state.getChild(currentIndex);
            this.currentDrawable = drawable;
            if (drawable != null) {
                this.setCurrentDrawable(drawable);
            }
        }

        this.lastDrawable = null;
        if (state instanceof StateListState) {
            this.state = (StateListState) state;
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        // The first matching child wins, so the order of stateSets decides priority. When nothing
        // matches, the entry that matches the wildcard set is used, and -1 is passed on if that
        // fails too.
        int idx = this.state.indexOfStateSet(stateSet);
        if (idx < 0) {
            idx = this.state.indexOfStateSet(StateSet.WILD_CARD);
        }

        // The non-short-circuit OR makes sure selectDrawable runs even when super has already
        // reported a change.
        return this.selectDrawable(idx) | changed;
    }

    @Override
    public Drawable mutate() {
        // Copies the state sets only once per drawable, and only when the container's own mutate
        // returned this instance.
        if (!this.mutated && super.mutate() == this) {
            this.state.mutate();
            this.mutated = true;
        }

        return this;
    }

    @Override
    public void applyTheme(Resources.Theme t) {
        super.applyTheme(t);
        this.onStateChange(this.getState());
    }

    @Override
    public ContainerState cloneConstantState() {
        return this.newConstantState();
    }

    public StateListState newConstantState() {
        return new StateListState(this.state, this, null);
    }

    public StateListDrawable(StateListState state) {
    }

    public StateListDrawable(StateListState state, Resources res) {
        this.setConstantState(new StateListState(state, this, res));
        this.onStateChange(this.getState());
    }

    public static class StateListState extends ContainerState {
        public int[][] stateSets;

        @Override
        public void mutate() {
            // Clones every inner array, so later edits here cannot reach drawables that still
            // share the original arrays.
            int[][] copy = new int[this.stateSets.length][];

            for (int i = this.stateSets.length - 1; i >= 0; --i) {
                copy[i] = this.stateSets[i] != null ? this.stateSets[i].clone() : null;
            }

            this.stateSets = copy;
        }

        @Override
        public Drawable newDrawable() {
            return new StateListDrawable(this, null);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return new StateListDrawable(this, res);
        }

        public int indexOfStateSet(int[] stateSet) {
            int[][] stateSets = this.stateSets;
            int count = this.numChildren;

            for (int i = 0; i < count; ++i) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }

            return -1;
        }

        public StateListState(StateListState orig, StateListDrawable owner, Resources res) {
            super(orig, owner, res);
            if (orig != null) {
                this.stateSets = orig.stateSets;
            } else {
                this.stateSets = new int[this.children.length][];
            }
        }
    }
}
