package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * A tap on a phone number of an address row: the number is handed to the adapter's listener
 * (which offers to call it); nothing happens while no listener is set.
 */
public final class AddressClickListener implements View.OnClickListener {
    public final AddressListAdapter.AddressViewHolder holder;

    public AddressClickListener(AddressListAdapter.AddressViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AddressListAdapter.AddressSelectionListener listener = holder.getAdapter().listener;
        if (listener != null) {
            listener.onTextChanged(((TextView) view).getText().toString());
        }
    }
}
