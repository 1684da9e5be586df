package unnamed;

/**
 * Builder for {@link SecondProtoMessage} messages.
 */
public final class SecondProtoBuilder extends GeneratedBuilder<SecondProtoMessage, SecondProtoBuilder>
        implements ProtoMessageOrBuilder {

    /**
     * Creates a new builder from the default {@link SecondProtoMessage} instance.
     */
    public SecondProtoBuilder() {
        // Starts from the default SecondProtoMessage, so fields left unset keep their default
        // values when built.
        super(SecondProtoMessage.getDefaultInstance());
    }

    /**
     * Creates a new builder from the default {@link SecondProtoMessage} instance; the argument is not used.
     *
     * @param token unused
     */
    public SecondProtoBuilder(SecondProtoBuilderToken token) {
        super(SecondProtoMessage.getDefaultInstance());
    }
}
