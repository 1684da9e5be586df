/*
 * Command context that carries only a drawable resource id.
 */
package unnamed;

public final class IconResource extends CommandContext {

    public final int resId;

    public IconResource(int i) {
        this.resId = i;
    }
}
