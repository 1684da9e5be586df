/*
 * A ggb whose a returns a task already completed with null, whose c reports lgb.a straight to the
 * callback, and whose b does nothing.
 */
package unnamed;

public class DisabledFeatureHandler extends ggb {
    @Override
    public xpa<String> a() {
        uqa<String> task = new uqa<>();
        task.r(null);
        return task;
    }

    @Override
    public void c(ihb<lgb> callback) {
        callback.a(lgb.a);
    }

    @Override
    public void b() {
    }
}
