/*
 * Writes a fixed payload into the container held by a ProtoMessage builder, editing a builder of
 * that container and setting it back.
 */
package unnamed;

public final class PayloadApplier implements Configurable2 {

    public final PayloadValue payload;

    @Override
    public final void apply(ProtoMessage.ProtoMessageBuilder builder) {
        PayloadValue payload = this.payload;
        PayloadContainer.Builder containerBuilder = builder.instance.getContainer().toBuilder();

        // When the container builder is marked built, copyOnWrite runs and the flag is cleared
        // before setPayload changes its instance.
        if (containerBuilder.isBuilt) {
            containerBuilder.copyOnWrite();
            containerBuilder.isBuilt = false;
        }
        PayloadContainer.setPayload(containerBuilder.instance, payload);
        builder.setContainer(containerBuilder);
    }

    public PayloadApplier(PayloadValue payload) {
        this.payload = payload;
    }
}
