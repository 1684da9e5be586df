/*
 * Forwards the j field of each received result to the captured target's h method.
 */
package unnamed;

public final class ResultListener2 implements ij9 {
    public final yt6 target;

    public ResultListener2(yt6 target) {
        this.target = target;
    }

    @Override
    public final void B(kj9 result) {
        yt6 target = this.target;
        target.h(result.j);
    }
}
