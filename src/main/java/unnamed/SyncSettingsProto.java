/*
 * Message class with four ByteInput fields, each tracked by a presence bit in bitField0_. The
 * Builder edits a message instance through the static setters, calling copyInstance first whenever
 * its built flag is set. The static block creates and registers the shared default instance, which
 * newBuilder, parsing and dynamicMethod build on.
 */
package unnamed;

import java.util.Objects;

public final class SyncSettingsProto extends AdFormat<SyncSettingsProto, SyncSettingsProto.Builder> implements Message2 {
    private static final SyncSettingsProto DEFAULT_INSTANCE;
    private static volatile MessageSpec<SyncSettingsProto> PARSER;
    /**
     * Presence bits: 1 for first, 2 for second, 4 for third, 8 for fourth; setting first and third
     * gives 5.
     */
    private int bitField0_;
    /**
     * Fields start as ByteInput.EMPTY and the setters reject null, so the getters never return
     * null.
     */
    private ByteInput first_ = ByteInput.EMPTY;
    private ByteInput second_ = ByteInput.EMPTY;
    private ByteInput third_ = ByteInput.EMPTY;
    private ByteInput fourth_ = ByteInput.EMPTY;

    public static final class Builder extends AdFormat.GeneratedMessageBuilder<SyncSettingsProto, Builder> implements Message2 {
        public Builder() {
            super(SyncSettingsProto.DEFAULT_INSTANCE);
        }

        public final Builder setFirst(ByteInput byteInput) {
            // When built is set, copyInstance runs and the flag is cleared before the edit, so the
            // write goes to the copy; the same step opens each setter.
            if (built) {
                copyInstance();
                built = false;
            }
            SyncSettingsProto.setFirst(instance, byteInput);
            return this;
        }

        public final Builder setSecond(ByteInput byteInput) {
            if (built) {
                copyInstance();
                built = false;
            }
            SyncSettingsProto.setSecond(instance, byteInput);
            return this;
        }

        public final Builder setThird(ByteInput byteInput) {
            if (built) {
                copyInstance();
                built = false;
            }
            SyncSettingsProto.setThird(instance, byteInput);
            return this;
        }

        public final Builder setFourth(ByteInput byteInput) {
            if (built) {
                copyInstance();
                built = false;
            }
            SyncSettingsProto.setFourth(instance, byteInput);
            return this;
        }

        /**
         * Used by dynamicMethod with a null argument; starts from the default instance.
         */
        public Builder(ProtoSwitchMap switchMap) {
            super(SyncSettingsProto.DEFAULT_INSTANCE);
        }
    }

    public SyncSettingsProto() {
    }

    public static void setFirst(SyncSettingsProto proto, ByteInput byteInput) {
        Objects.requireNonNull(proto);
        // A null value throws NullPointerException here, before the presence bit is set, so the
        // message is left unchanged.
        Objects.requireNonNull(byteInput);
        proto.bitField0_ |= 1;
        proto.first_ = byteInput;
    }

    public static void setSecond(SyncSettingsProto proto, ByteInput byteInput) {
        Objects.requireNonNull(proto);
        Objects.requireNonNull(byteInput);
        proto.bitField0_ |= 2;
        proto.second_ = byteInput;
    }

    public static void setThird(SyncSettingsProto proto, ByteInput byteInput) {
        Objects.requireNonNull(proto);
        Objects.requireNonNull(byteInput);
        proto.bitField0_ |= 4;
        proto.third_ = byteInput;
    }

    public static void setFourth(SyncSettingsProto proto, ByteInput byteInput) {
        Objects.requireNonNull(proto);
        Objects.requireNonNull(byteInput);
        proto.bitField0_ |= 8;
        proto.fourth_ = byteInput;
    }

    public static SyncSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses the whole array against the default instance, then checkInitialized runs on the
     * result before it is cast and returned.
     */
    public static SyncSettingsProto parseFrom(byte[] bytes, ExtensionRegistry3 registry) throws InvalidProtocolBufferException {
        SyncSettingsProto syncSettingsProto = DEFAULT_INSTANCE;
        AdFormat message = AdFormat.parsePartialFrom(syncSettingsProto, bytes, bytes.length, registry);
        AdFormat.checkInitialized(message);
        return (SyncSettingsProto) message;
    }

    @Override // unnamed.AdFormat
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is mapped through ProtoSwitchMap.methodOrdinals at index method - 1,
        // so method 1 reads the first slot; the case numbers are the mapped values, not the raw
        // argument.
        switch (ProtoSwitchMap.methodOrdinals[method - 1]) {
            case 1:
                return new SyncSettingsProto();
            case 2:
                return new Builder(null);
            case 3: {
                Object[] fieldInfo = {"", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Lazily creates one shared parser with double-checked locking; PARSER is volatile
                // so other threads see the fully built parser.
                MessageSpec<SyncSettingsProto> messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (SyncSettingsProto.class) {
                        messageSpec = PARSER;
                        if (messageSpec == null) {
                            messageSpec = new AdFormat.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = messageSpec;
                        }
                    }
                }
                return messageSpec;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteInput getFirst() {
        return this.first_;
    }

    public final ByteInput getSecond() {
        return this.second_;
    }

    public final ByteInput getThird() {
        return this.third_;
    }

    public final ByteInput getFourth() {
        return this.fourth_;
    }

    static {
        // The default instance is created and registered with AdFormat when the class loads,
        // before any builder or parser uses it.
        SyncSettingsProto syncSettingsProto = new SyncSettingsProto();
        DEFAULT_INSTANCE = syncSettingsProto;
        AdFormat.registerDefaultInstance(SyncSettingsProto.class, syncSettingsProto);
    }
}
