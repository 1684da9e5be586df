/*
 * Shape model with a name, a hidden flag and a list of child shape factories; toContent turns it
 * into a ShapeGroup for the given drawable and layer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A named group of shapes.
 */
public class ShapeGroup2 implements ShapeFactory {
  public final String name;
  public final List<ShapeFactory> shapes;
  public final boolean hidden;

  public ShapeGroup2(String name, List<ShapeFactory> shapes, boolean hidden) {
    this.name = name;
    this.shapes = shapes;
    this.hidden = hidden;
  }

  @Override
  public ShapeContent toContent(LottieDrawable drawable, BaseLayer layer) {
    return new ShapeGroup(drawable, layer, this);
  }

  @Override
  public String toString() {
    // The hidden flag is left out of this text.
    return TextUtil.newBuilder("ShapeGroup{name='")
        .append(name)
        .append("' Shapes: ")
        .append(Arrays.toString(shapes.toArray()))
        .append('}')
        .toString();
  }
}
