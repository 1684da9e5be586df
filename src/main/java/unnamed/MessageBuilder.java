/*
 * Contract for a serialisable message. It reports its encoded size, writes itself to a coded
 * stream, and yields builders that build messages or merge parsed input.
 */
package unnamed;

public interface MessageBuilder extends ExtendableMessageOrBuilder {
    Builder toBuilder();

    Builder newBuilderForType();

    int getSerializedSize();

    void writeTo(CodedOutputStream2 output);

    interface Builder extends Cloneable, ExtendableMessageOrBuilder {
        MessageBuilder build();
        Builder mergeFrom(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException;
    }
}
