/*
 * Draws, measures and outlines a group of child shape contents as one unit, under an optional
 * transform whose changes invalidate the drawable. Children are created from shape factories,
 * wired to each other through setContents, and visited last to first when drawing, measuring or
 * building the combined path. The matrix, path and bounds fields are scratch state that draw,
 * getBounds and getPath overwrite, so those calls must not overlap on one instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroup implements DrawingContent, PathContent, BaseKeyframeAnimation.AnimationListener, ScreenNavigator {
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF tempBounds = new RectF();
    public final String name;
    public final boolean hidden;
    public final List<ShapeContent> contents;
    public final LottieDrawable lottieDrawable;

    /**
     * Filled by getPathContents on its first call and reused afterwards.
     */
    public List<PathContent> cachedPathContents;
    public AnimatableTransform transform;
    public Paint paint;
    public RectF layerBounds;

    public ShapeGroup(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup2 shapeGroup) {
        this(lottieDrawable, layer, shapeGroup.name, shapeGroup.hidden, createContents(lottieDrawable, layer, shapeGroup.shapes),
                findTrimPath(shapeGroup.shapes));
    }

    /**
     * Factories that return null are skipped, so the list can be shorter than shapes and its
     * indices need not line up with them.
     */
    private static List<ShapeContent> createContents(LottieDrawable drawable, BaseLayer layer, List<ShapeFactory> shapes) {
        List<ShapeContent> items = new ArrayList(shapes.size());

        for(int i = 0; i < shapes.size(); ++i) {
            ShapeContent contentModel = ((ShapeFactory)shapes.get(i)).createContent(drawable, layer);
            if (contentModel != null) {
                items.add(contentModel);
            }
        }

        return items;
    }

    private static ShapeTrim findTrimPath(List<ShapeFactory> shapes) {
        for(int i = 0; i < shapes.size(); ++i) {
            ShapeFactory shape = (ShapeFactory)shapes.get(i);
            if (shape instanceof ShapeTrim) {
                return (ShapeTrim)shape;
            }
        }

        return null;
    }

    {
        // Runs before either constructor body, so paint and layerBounds exist before any field is
        // assigned there.
        this.paint = new ShapePaint();
        this.layerBounds = new RectF();
    }

    public ShapeGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, List<ShapeContent> items, ShapeTrim trimPath) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = items;
        // A transform exists only when a ShapeTrim was passed in; its animations are added to the
        // layer, and its changes reach onValueChanged.
        if (trimPath != null) {
            this.transform = new AnimatableTransform(trimPath);
            this.transform.addAnimationsToLayer(layer);
            this.transform.addListener(this);
        }

        List<ContentModifier> modifiers = new ArrayList();

        // Modifiers are collected last to first and then called last to first over that list, so
        // they receive setContents in item order. For items [A mod, B, C mod] the list is [C, A],
        // and A is called before C; each modifier gets an iterator positioned after the last item.
        for(int i = items.size() - 1; i >= 0; --i) {
            ShapeContent content = (ShapeContent)items.get(i);
            if (content instanceof ContentModifier) {
                modifiers.add((ContentModifier)content);
            }
        }

        for(int i = modifiers.size() - 1; i >= 0; --i) {
            ((ContentModifier)modifiers.get(i)).setContents(items.listIterator(items.size()));
        }

    }

    @Override
    public void onValueChanged() {
        // Any transform value change just requests a redraw of the drawable.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ShapeContent> oldContents, List<ShapeContent> newContents) {
        List<ShapeContent> myNewContents = new ArrayList(oldContents.size() + this.contents.size());
        myNewContents.addAll(oldContents);

        // Each child, taken last to first, receives the list built so far and the children before
        // it, and is then appended. For old [X] and contents [A, B], B gets ([X], [A]) and A gets
        // ([X, B], []).
        for(int i = this.contents.size() - 1; i >= 0; --i) {
            ShapeContent content = ((ShapeContent)this.contents.get(i));
            content.setContents(myNewContents, this.contents.subList(0, i));
            myNewContents.add(content);
        }

    }

    @Override
    public void navigate(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        if (keyPath.matches(name, depth)) {
            // A group named "__container" adds nothing to the partial key path, so it does not
            // appear in resolved paths.
            if (!"__container".equals(name)) {
                currentPartialKeyPath = currentPartialKeyPath.addKey(name);
                if (keyPath.partiallyMatches(name, depth)) {
                    accumulator.add(currentPartialKeyPath.resolve(this));
                }
            }

            // Children are visited only when isLeafFor holds, with depth advanced by matchDepth,
            // and only children that are ScreenNavigators are visited.
            if (keyPath.isLeafFor(name, depth)) {
                depth += keyPath.matchDepth(name, depth);

                for(int i = 0; i < contents.size(); ++i) {
                    ShapeContent content = (ShapeContent)contents.get(i);
                    if (content instanceof ScreenNavigator) {
                        ((ScreenNavigator)content).navigate(keyPath, depth, accumulator, currentPartialKeyPath);
                    }
                }
            }

        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden) {
            this.matrix.set(parentMatrix);
            if (transform != null) {
                this.matrix.preConcat(transform.getMatrix());
                BaseKeyframeAnimation<Integer, Integer> opacityAnimation = transform.opacity;
                // Opacity is a percentage, 100 when unanimated, that scales parentAlpha: opacity
                // 50 with parentAlpha 200 gives 0.5 × 200 / 255 × 255 = 100.
                int opacity = opacityAnimation == null ? 100 : opacityAnimation.getValue();
                parentAlpha = (int)((float)opacity / 100.0F * (float)parentAlpha / 255.0F * 255.0F);
            }

            boolean isRenderingWithLayers = false;
            if (this.lottieDrawable.applyOpacityToLayers) {
                boolean hasMoreThanOneDrawableContent = false;
                int numDrawables = 0;

                // Counting stops at the second DrawingContent; a single drawing child never needs
                // a layer.
                for(int i = 0; i < this.contents.size(); ++i) {
                    if (this.contents.get(i) instanceof DrawingContent && ++numDrawables >= 2) {
                        hasMoreThanOneDrawableContent = true;
                        break;
                    }
                }

                // A layer is used only when layer opacity is enabled, at least two children draw
                // and alpha is not 255, so the children are composited first and faded together.
                if (hasMoreThanOneDrawableContent && parentAlpha != 255) {
                    isRenderingWithLayers = true;
                }
            }

            if (isRenderingWithLayers) {
                // Reset first, because getBounds unions into its output rather than overwriting
                // it.
                this.layerBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
                this.getBounds(this.layerBounds, this.matrix, true);
                this.paint.setAlpha(parentAlpha);
                CanvasUtils.saveLayer(canvas, this.layerBounds, this.paint, 31);
            }

            if (isRenderingWithLayers) {
                // Inside the layer, children draw at full alpha, and the layer paint applies the
                // group alpha once on restore.
                parentAlpha = 255;
            }

            // Children draw last to first, so the first item in contents ends up on top.
            for(int i = this.contents.size() - 1; i >= 0; --i) {
                Object content = this.contents.get(i);
                if (content instanceof DrawingContent) {
                    ((DrawingContent)content).draw(canvas, this.matrix, parentAlpha);
                }
            }

            if (isRenderingWithLayers) {
                canvas.restore();
            }

        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.matrix.set(parentMatrix);
        if (transform != null) {
            this.matrix.preConcat(transform.getMatrix());
        }

        // Each drawing child's bounds are unioned into outBounds, which the caller must
        // initialize.
        this.tempBounds.set(0.0F, 0.0F, 0.0F, 0.0F);

        for(int i = this.contents.size() - 1; i >= 0; --i) {
            ShapeContent content = (ShapeContent)this.contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent)content).getBounds(this.tempBounds, this.matrix, applyParents);
                outBounds.union(this.tempBounds);
            }
        }

    }

    public List<PathContent> getPathContents() {
        if (cachedPathContents == null) {
            cachedPathContents = new ArrayList();

            for(int i = 0; i < contents.size(); ++i) {
                ShapeContent content = (ShapeContent)contents.get(i);
                if (content instanceof PathContent) {
                    cachedPathContents.add((PathContent)content);
                }
            }
        }

        return cachedPathContents;
    }

    @Override
    public Path getPath() {
        // Only this group's own transform applies here, not any parent matrix, and the same Path
        // object is rebuilt and returned on each call.
        this.matrix.reset();
        if (transform != null) {
            this.matrix.set(transform.getMatrix());
        }

        this.path.reset();
        if (hidden) {
            return this.path;
        } else {
            for(int i = this.contents.size() - 1; i >= 0; --i) {
                ShapeContent content = (ShapeContent)this.contents.get(i);
                if (content instanceof PathContent) {
                    this.path.addPath(((PathContent)content).getPath(), this.matrix);
                }
            }

            return this.path;
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public <T> void addValueCallback(T property, ValueHolder<T> callback) {
        // Without a transform, the callback is dropped.
        if (transform != null) {
            transform.setValueCallback(property, callback);
        }

    }
}
