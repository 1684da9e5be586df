/*
 * Parcelable contract for one selectable entry: its title, description, enabled state and typed
 * value, the ids and id ranges it covers, a view it builds that reports choices to a
 * SelectionListener, and a select method that takes a long.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface SelectableItem<S> extends Parcelable {
    String getDescription(Context context);

    Collection<Long> getIds();

    Collection<ValuePair<Long, Long>> getRanges();

    int getTitle(Context context);

    S getValue();

    boolean isEnabled();

    View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, DateConstraints constraints, SelectionListener<S> listener);

    void select(long j);
}
