package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.TypedValue;

/**
 * Paints of the colour slider (AbstractSliderView): a checkerboard behind translucent colours and a
 * thin grey stroke for its border and thumb.
 */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** A checkerboard of light and white squares of 4 dp. */
    public static Paint backgroundPaint(Context context) {
        int square = Math.max(1, Math.round(dpToPx(context, 4.0F)));
        Bitmap bitmap = Bitmap.createBitmap(square * 2, square * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint fill = new Paint();
        fill.setColor(0xFFCCCCCC);
        canvas.drawRect(0, 0, square, square, fill);
        canvas.drawRect(square, square, square * 2, square * 2, fill);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        return paint;
    }

    /** A grey anti-aliased stroke of 1 dp. */
    public static Paint strokePaint(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(context, 1.0F));
        paint.setColor(0xFF808080);
        return paint;
    }
}
