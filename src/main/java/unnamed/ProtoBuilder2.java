/*
 * Starts from the default AccountSettings instance and exposes it through MessageOrBuilder2.
 */
package unnamed;

/**
 * Builder for {@link AccountSettings}.
 */
public final class ProtoBuilder2
        extends GeneratedBuilder<AccountSettings, ProtoBuilder2>
        implements MessageOrBuilder2 {
    public ProtoBuilder2() {
        super(AccountSettings.getDefaultInstance());
    }
}
