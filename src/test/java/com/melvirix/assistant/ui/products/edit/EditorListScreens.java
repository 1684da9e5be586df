package com.melvirix.assistant.ui.products.edit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.Screens;

import java.io.IOException;
import java.time.Duration;

/**
 * What a user sees of the editor's combinations, pack, related products and categories screens: the window drawn as a
 * PNG (with SCREENS_DIR set), no shown text on another, and each view the code fills readable once scrolled to.
 */
public final class EditorListScreens {
    private EditorListScreens() {
    }

    /** Draws the activity's window as name.png, checks that no text lies on another and that each view is readable. */
    public static void assertSeen(Activity activity, String name, View... filled) throws IOException {
        assertSeen(activity.getWindow().getDecorView(), name, filled);
    }

    /** The same for a dialog's own window. */
    public static void assertSeen(Dialog dialog, String name, View... filled) throws IOException {
        assertSeen(dialog.getWindow().getDecorView(), name, filled);
    }

    private static void assertSeen(View decor, String name, View... filled) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.draw(decor, name);
        Screens.assertNoOverlappingTexts(decor);
        for (View view : filled) {
            Screens.assertReadable(view);
        }
    }

    /** The row at the position, scrolled into sight in its list as a user scrolls to it. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        // A tab's list is shown once the editor's pager has turned to it (its scroll runs on the main looper's clock):
        // then the list is in sight across its whole width.
        Rect rect = new Rect();
        for (int i = 0; i < 400 && !(list.isShown() && list.getGlobalVisibleRect(rect) && rect.width() == list.getWidth()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Screens.drawFrame(list);
            Thread.sleep(5);
        }
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out (list " + list.getWidth() + "x" + list.getHeight()
                    + ", shown " + list.isShown() + ")");
        }
        return holder.itemView;
    }
}
