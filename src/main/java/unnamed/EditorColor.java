package unnamed;

import android.graphics.Color;

/** A text or background color of the rich text editor, as red, green, blue and alpha (0 to 255). */
public final class EditorColor {
    public static final Companion COMPANION = new Companion();
    public static final EditorColor BASE_COLOR = new EditorColor(0, 0, 0, 255);
    /** The color a color command starts with: black. */
    public static final EditorColor DEFAULT_COLOR = BASE_COLOR;
    /** The color a background color command starts with: white. */
    public static final EditorColor DEFAULT_BACKGROUND_COLOR = new EditorColor(255, 255, 255, 255);

    public final int red;
    public final int green;
    public final int blue;
    public final int alpha;

    public EditorColor(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public EditorColor(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public final int getRed() {
        return red;
    }

    public final int getGreen() {
        return green;
    }

    public final int getBlue() {
        return blue;
    }

    public final int toArgb() {
        return Color.argb(alpha, red, green, blue);
    }

    /** The CSS form the editor page takes, e.g. "rgba(255, 0, 0, 1.0)". */
    public final String toColorString() {
        return "rgba(" + red + ", " + green + ", " + blue + ", " + (alpha / 255f) + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditorColor)) {
            return false;
        }
        EditorColor color = (EditorColor) other;
        return red == color.red && green == color.green && blue == color.blue && alpha == color.alpha;
    }

    @Override
    public int hashCode() {
        return toArgb();
    }

    @Override
    public String toString() {
        return toColorString();
    }

    public static final class Companion {
        public final EditorColor fromArgb(int color) {
            return new EditorColor(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
        }
    }
}
