/*
 * Parses one flat JSON number list into a gradient. The first colorCount groups of four numbers
 * are color stops, each a position plus red, green and blue. Any numbers after them are read as
 * position and opacity pairs. Each color stop then gets an alpha interpolated from those opacity
 * pairs. Colors are read back from indices and positions from weights of the built KeyframeData.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public class GradientColorParser implements ValueParser {

    /**
     * -1 means infer the count from the data; the first parse that infers it overwrites this
     * field, so later parses on the same instance reuse that count.
     */
    public int colorCount;

    public GradientColorParser(int colorCount) {
        this.colorCount = colorCount;
    }

    @Override public KeyframeData parse(JsonReader reader, float scale) throws ParseException {
        ArrayList<Float> array = new ArrayList<>();

        // The values may be wrapped in an array.
        boolean isArray = reader.w0() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.a();
        }
        while (reader.l()) {
            array.add((float) reader.H());
        }
        if (isArray) {
            reader.d();
        }
        // Integer division: 8 numbers give 2 stops, and 10 numbers also give 2 stops, leaving the
        // last two as one opacity pair.
        if (colorCount == -1) {
            colorCount = array.size() / 4;
        }
        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int r = 0;
        int g = 0;
        // Channels in 0..1 scale to 0..255 with truncation, e.g. 0.5 becomes 127; r and g wait for
        // blue to complete a fully opaque color. Fewer than colorCount*4 numbers make get throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    int b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }
        KeyframeData colorGradient = new KeyframeData(positions, colors);

        // With nothing past the color stops, every color stays fully opaque.
        if (array.size() <= colorCount * 4) {
            return colorGradient;
        }

        // Opacity stops follow the color stops as (position, opacity) pairs.
        int opacityStops = (array.size() - colorCount * 4) / 2;
        double[] opacityPositions = new double[opacityStops];
        double[] opacities = new double[opacityStops];

        int endOffset = colorCount * 4;
        // Role follows the absolute index parity, which lines up with the pairs because
        // colorCount*4 is even; i advances only after an opacity is stored.
        for (int i = 0, j = endOffset; j < array.size(); j++) {
            if (j % 2 == 0) {
                opacityPositions[i] = array.get(j);
            } else {
                opacities[i] = array.get(j);
                i++;
            }
        }

        // Alpha comes from the first opacity stop at or past the color's position, interpolated
        // linearly from the stop before it; with no such stop the last opacity applies. Example:
        // pairs (0,1) and (1,0) give a stop at 0.25 alpha 0.75, which scales to 191.
        for (int i = 0; i < colorGradient.indices.length; i++) {
            int color = colorGradient.indices[i];
            double position = colorGradient.weights[i];
            double alpha = opacities[opacities.length - 1];
            for (int j1 = 1; j1 < opacityStops; j1++) {
                double previousPosition = opacityPositions[j1 - 1];
                double currentPosition = opacityPositions[j1];
                if (opacityPositions[j1] >= position) {
                    double previousAlpha = opacities[j1 - 1];
                    double currentAlpha = opacities[j1];
                    PointF point = MathUtils.sharedPoint;
                    double progress = position <= previousPosition
                            ? 0 : (position - previousPosition) / (currentPosition - previousPosition);
                    double interpolatedAlpha = (currentAlpha - previousAlpha)
                            * progress + previousAlpha;
                    alpha = interpolatedAlpha;
                    break;
                }
            }
            // Keeps the parsed RGB, replaces only alpha, and writes the result back into the same
            // array.
            int colorWithAlpha = Color.argb((int) (alpha * 255), Color.red(color),
                    Color.green(color), Color.blue(color));
            colorGradient.indices[i] = colorWithAlpha;
        }
        return colorGradient;
    }
}
