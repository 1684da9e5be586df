/*
 * Abstract base carrying a mutable float weight and an untyped tag; both constructors leave tag
 * null.
 */
package unnamed;

public abstract class Weighted {

    public float weight;
    public Object tag;

    public Weighted() {
        weight = 0f;
        tag = null;
    }

    public Weighted(float weight) {
        this.weight = weight;
    }

    public float getWeight() {
        return weight;
    }
}
