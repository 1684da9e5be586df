/*
 * Click listener that closes its TrackShipmentDialogFragment on any click, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class FragmentClickListener5
   implements View.OnClickListener {
   public FragmentClickListener5(TrackShipmentDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      TrackShipmentDialogFragment fragment = this.fragment;
      int dialogId = TrackShipmentDialogFragment.DIALOG_ID;
      fragment.close();
   }

   public final TrackShipmentDialogFragment fragment;
}
