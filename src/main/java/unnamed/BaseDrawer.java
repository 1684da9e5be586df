/*
 * Base drawer whose draw, given surface, position and page height, only throws.
 */
package unnamed;

public class BaseDrawer {
    public void draw(DrawSurface canvas, float x, float y, float pageHeight) {
        throw null;
    }
}
