/*
 * Extension schema that recognises extendable messages by their runtime type: hasExtensions is
 * true only for ExtendableMessage instances, and the other two methods cast their argument to that
 * type.
 */
package unnamed;

public final class MessageTypeHandler extends ExtensionSchema {

    @Override
    public final boolean hasExtensions(MessageLite extendable) {
        return extendable instanceof ExtendableMessage;
    }

    @Override
    public final FieldSet getExtensions(Object extendable) {
        FieldSet extensions = ((ExtendableMessage) extendable).extensions;
        throw null;
    }

    @Override
    public final void makeImmutable(Object extendable) {
        FieldSet extensions = ((ExtendableMessage) extendable).extensions;
        throw null;
    }

}
