package com.melvirix.assistant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What a user sees of a screen: a view brought into sight (scrolled to) has a visible area, and no shown text lies on
 * another. With the system property screens.dir set, draw() saves the window as a PNG there (tests run under
 * {@code @GraphicsMode(NATIVE)} for a real picture).
 */
public final class Screens {
    private Screens() {
    }

    /** Scrolls the view into sight as a user would, then checks that it has a visible area and is shown. */
    public static Rect assertReadable(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect rect = new Rect();
        assertTrue(name(view) + " is shown", view.isShown());
        assertTrue(name(view) + " has a visible area", view.getGlobalVisibleRect(rect) && !rect.isEmpty());
        if (view instanceof TextView) {
            assertNoTextOver(view.getRootView(), (TextView) view, rect);
        }
        return rect;
    }

    /** Every shown text of the window has room of its own: none lies on another. */
    public static void assertNoOverlappingTexts(View root) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (TextView text : texts) {
            Rect rect = new Rect();
            if (text.getGlobalVisibleRect(rect)) {
                assertNoTextOver(root, text, rect);
            }
        }
    }

    private static void assertNoTextOver(View root, TextView view, Rect rect) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (TextView other : texts) {
            Rect otherRect = new Rect();
            if (other == view || !other.getGlobalVisibleRect(otherRect)) {
                continue;
            }
            Rect overlap = new Rect(rect);
            // a pixel of touching edges is no overlap
            assertFalse(name(view) + " " + rect + " lies on " + name(other) + " " + otherRect,
                    overlap.intersect(otherRect) && overlap.width() > 1 && overlap.height() > 1);
        }
    }

    private static void collectTexts(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        return view instanceof TextView ? id + " \"" + ((TextView) view).getText() + "\"" : id;
    }

    /**
     * Draws one frame of the window that holds the view, as a device does on each frame; Robolectric draws none by
     * itself, and a pager's or list's running scroll moves on only when its frames are drawn.
     */
    public static Bitmap drawFrame(View anyViewOfTheWindow) {
        View root = anyViewOfTheWindow.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the activity's window into a PNG under screens.dir (when set); returns the file or null. */
    public static File draw(Activity activity, String name) throws IOException {
        return draw(activity.getWindow().getDecorView(), name);
    }

    /** Draws the window that holds the view (the activity's, a dialog's, a popup's) as draw(Activity) does. */
    public static File draw(View anyViewOfTheWindow, String name) throws IOException {
        Bitmap bitmap = drawFrame(anyViewOfTheWindow);
        String dir = System.getProperty("screens.dir", System.getenv("SCREENS_DIR"));
        if (dir == null) {
            return null;
        }
        File file = new File(dir, name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
