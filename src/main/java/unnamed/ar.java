/*
 * a writes start and end into the single shared zq, so each call overwrites the previous range,
 * and it returns b as the constructor set it.
 */
package unnamed;

public class ar<T> {

    public final zq<T> a = new zq<>();
    public T b = null;

    public final T a(float ratio, float lerp, T start, T end, float startBias, float endBias, float linearRatio) {
        zq<T> range = this.a;
        range.a = start;
        range.b = end;
        return this.b;
    }

    public ar(T initial) {
        this.b = initial;
    }
}
