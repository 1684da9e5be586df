/*
 * Singleton one-argument function that renders a tvc as two texts joined by " | ": first the
 * result of v8d.b_3.q, then the result of dtc.c, both applied to the same descriptor.
 */
package unnamed;

public final class DescriptorRendererFunction extends upc implements yoc {

    public static final DescriptorRendererFunction INSTANCE = new DescriptorRendererFunction();

    @Override
    public Object d(Object obj) {
        tvc descriptor = (tvc) obj;
        tpc.f(descriptor, "descriptor");
        String str = v8d.b_3.q(descriptor);
        dtc companion = dtc.b;
        return str + " | " + dtc.c(descriptor);
    }

    public DescriptorRendererFunction() {
        super(1);
    }
}
