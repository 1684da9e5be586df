/*
 * Immutable message holding account options (a mode number, name, title, ratio, enabled flag and
 * nested child settings) read through getters, with presence of name, title and ratio kept as
 * bits. One shared default instance is built statically and registered with GeneratedMessage, and
 * dynamicMethod hands out that instance, new instances, builders and the schema by operation code.
 */
package unnamed;

import java.util.List;

public final class AccountSettings extends
        GeneratedMessage<AccountSettings, AccountSettingsBuilder> implements
        AccountSettingsOrBuilder {
    public static AccountSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits: 0x4 for name, 0x8 for title and 0x10 for ratio; the getters return the stored
     * value whether or not its bit is set.
     */
    private int bitField0_;
    private int mode_;
    private String name_ = "";
    private ImmutableCapableList<AccountSettings> children_ = (ImmutableCapableList<AccountSettings>) (ImmutableCapableList) ProtoArrayList.EMPTY;
    private boolean enabled_;
    private static final AccountSettings DEFAULT_INSTANCE = new AccountSettings();

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // Codes are shifted by one, so i = 3 reaches case 2 and returns the schema; a code with no
        // case, such as 7, returns null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", Syntax.VERIFIER, "", AccountSettings.class, "", "", "", ""};
                AccountSettings defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 4: {
                return new AccountSettingsBuilder();
            }
            case 3: {
                return new AccountSettings();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned and
        // non-null when it is registered here.
        GeneratedMessage.registerDefaultInstance(AccountSettings.class, DEFAULT_INSTANCE);
    }
    public boolean getEnabled() {
        return this.enabled_;
    }

    public double getRatio() {
        return this.ratio_;
    }

    public String getName() {
        return this.name_;
    }

    public String getTitle() {
        return this.title_;
    }

    private double ratio_;
    private String title_ = "";

    public int getMode() {
        int mode = EnumUtil.forNumber(this.mode_);
        // A stored number that forNumber maps to 0 is reported as 1.
        return mode == 0 ? 1 : mode;
    }

    public List<AccountSettings> getChildrenList() {
        return this.children_;
    }

    public boolean hasName() {
        return (this.bitField0_ & 0x4) != 0;
    }
    public boolean hasTitle() {
        return (this.bitField0_ & 0x8) != 0;
    }
    public boolean hasRatio() {
        return (this.bitField0_ & 0x10) != 0;
    }
}
