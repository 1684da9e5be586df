package unnamed;

/**
 * Builder for {@link DeviceReport} messages.
 */
public final class ProtoBuilder extends GeneratedBuilder<DeviceReport, ProtoBuilder>
        implements ProtoMessageOrBuilder {

    /**
     * Creates a new builder from the default message instance.
     */
    public ProtoBuilder() {
        // Starts from the default DeviceReport, so fields left unset keep their default values
        // when built.
        super(DeviceReport.getDefaultInstance());
    }

    /**
     * Creates a new builder from the default message instance; the argument is not used.
     *
     * @param token unused
     */
    public ProtoBuilder(DeviceReportBuilderToken token) {
        super(DeviceReport.getDefaultInstance());
    }
}
