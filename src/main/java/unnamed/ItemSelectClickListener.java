package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/** A value chosen in a list command's chooser: its index goes to the preview's selection callback. */
public final class ItemSelectClickListener implements DialogInterface.OnClickListener {
    public final ListPreviewView preview;

    public ItemSelectClickListener(ListPreviewView preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Function1 callback = preview.selectionCallback;
        if (callback != null) {
            callback.invoke(which);
        }
    }
}
