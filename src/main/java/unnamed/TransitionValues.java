package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a <code>View</code> and a map of property values captured for it
 * by name during a transition.
 */
public class TransitionValues {

    /**
     * The captured values, keyed by property name.
     */
    public final Map<String, Object> values = new HashMap<String, Object>();

    /**
     * The View with the values stored in this instance.
     */
    public View view;

    public final ArrayList<yj> listeners = new ArrayList<yj>();

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransitionValues)) {
            return false;
        }
        TransitionValues that = (TransitionValues) o;
        // Shallow comparison of values.
        return view == that.view && values.equals(that.values);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Requires a non-null view, unlike equals. An instance from the no-argument constructor
        // throws here until view is set.
        int result = 31 * view.hashCode();
        result = result + values.hashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Calls hashCode, so the same non-null view rule applies.
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }
}
