/*
 * Fixed tile layout with ten entries; indexes up to 8 use frame code 156, and higher indexes use
 * 155.
 */
package unnamed;

public final class TileLayoutConfig extends TileLayoutBase {

    public TileLayoutConfig() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public int getFrameCodeForIndex(int index) {
        return index <= 8 ? 156 : 155;
    }
}
