package com.melvirix.assistant.ui.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws a window other than the activity's (a dialog, a popup) as a PNG under SCREENS_DIR, as Screens.draw does. */
public final class WindowShots {
    private WindowShots() {
    }

    public static void draw(View anyViewOfTheWindow, String name) throws IOException {
        String dir = System.getProperty("screens.dir", System.getenv("SCREENS_DIR"));
        if (dir == null) {
            return;
        }
        View root = anyViewOfTheWindow.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
