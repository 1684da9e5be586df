package unnamed;

/** An item that a ViewRenderer draws; what it holds is the renderer's. */
public interface RenderItem {
}
