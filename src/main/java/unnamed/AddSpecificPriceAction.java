/*
 * Navigation directions as a value: the action id plus a bundle with specificPriceId, and equality
 * on that id, so two directions to the same price compare equal.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import com.melvirix.assistant.prestashop.R;

/**
 * Navigation to the specific price edit screen (nav_graph's toProductSpecificPriceEditFragment) with its
 * specificPriceId argument; 0 adds a new specific price.
 */
public final class AddSpecificPriceAction implements NavDirections {
    public final long specificPriceId;

    public AddSpecificPriceAction(long specificPriceId) {
        this.specificPriceId = specificPriceId;
    }

    @Override
    public int getActionId() {
        return R.id.toProductSpecificPriceEditFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // AddSpecificPriceClickListener writes the same key, so both ways of opening the edit
        // screen hand it the same argument.
        arguments.putLong("specificPriceId", specificPriceId);
        return arguments;
    }

    @Override
    public boolean equals(Object other) {
        // Only specificPriceId is compared, because the action id is the same constant for every
        // instance.
        return other instanceof AddSpecificPriceAction && ((AddSpecificPriceAction) other).specificPriceId == specificPriceId;
    }

    @Override
    public int hashCode() {
        // Id 0 gives 0 * 31 + the action id; since the action id never varies, equal objects
        // always hash alike.
        return Long.hashCode(specificPriceId) * 31 + getActionId();
    }
}
