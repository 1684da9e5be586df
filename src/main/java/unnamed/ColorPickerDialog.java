/*
 * Reads the status id and the starting color from the arguments and shows a color picker view
 * inside an alert dialog with Cancel and OK. On OK, the status id and the picker's current color
 * go to the parent fragment. Cancel only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jaredrummler.android.colorpicker.ColorPickerView;

/**
 * Picks the color of one order status (arguments "order_status_id" and "color"); the picked color
 * goes to the parent fragment when it is an OnColorSelectedListener.
 */
public final class ColorPickerDialog extends DialogFragment {

    public interface OnColorSelectedListener {
        void onColorChanged(long statusId, int color);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        // Bundle getters return 0 for a missing key, so a missing id gives status 0 and a missing
        // color gives color 0.
        final long statusId = arguments.getLong("order_status_id");
        final ColorPickerView pickerView = new ColorPickerView(requireContext());
        pickerView.setColor(arguments.getInt("color"));
        return new AlertDialog.Builder(requireContext())
                .setView(pickerView)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The parent is looked up when OK is pressed, not when the dialog is
                        // built. A parent that does not implement the listener receives nothing.
                        Fragment parent = getParentFragment();
                        if (parent instanceof OnColorSelectedListener) {
                            ((OnColorSelectedListener) parent).onColorChanged(statusId, pickerView.getColor());
                        }
                    }
                })
                .create();
    }
}
