/*
 * Groups a StateComponent, KeyframeIndex and SampleDataQueue, fixed at construction, with a
 * mutable count that starts at zero.
 */
package unnamed;

public final class ComposedState {
    public final StateComponent first;
    public final KeyframeIndex second;
    public int count;
    public final SampleDataQueue third;

    public ComposedState(StateComponent first, KeyframeIndex second, SampleDataQueue third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
