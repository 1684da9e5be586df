/*
 * Builder for DefaultInstance messages, seeded with that type's default instance through the
 * generic builder base.
 */
package unnamed;

public final class DefaultInstanceBuilder extends GeneratedBuilder<DefaultInstance,
        DefaultInstanceBuilder> implements MessageOrBuilder2
{
    public DefaultInstanceBuilder()
    {
        super(DefaultInstance.getDefaultInstance());
    }
}
