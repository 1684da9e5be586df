/*
 * Holds a message with a name, a flag, an OS-info submessage and an app-info submessage, plus one
 * default instance registered with GeneratedMessage when the class loads. Presence of each field
 * is kept as a bit in one int mask. Submessage getters fall back to their types' default instances
 * when unset, and dynamicMethod answers the generic message machinery by method number.
 */
package unnamed;

public final class DeviceReport extends GeneratedMessage<DeviceReport, ProtoBuilder> implements MessageOrBuilder2 {
    private static final DeviceReport DEFAULT_INSTANCE;
    /**
     * Presence bitmask read by the has methods: 1 marks OS info, 2 app info, 4 the flag, 8 the
     * name.
     */
    private int zze;
    private boolean zzh;
    private StringListMessage zzf;
    private ProtoRequestMessage zzg;
    private String zzi = "";

    static {
        DeviceReport defaultInstance = new DeviceReport();
        GeneratedMessage.registerDefaultInstance(DeviceReport.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static DeviceReport getDefaultInstance() {
        return DeviceReport.DEFAULT_INSTANCE;
    }

    /**
     * Sets bit 8 along with the value, so hasName returns true afterwards even for an empty name.
     */
    public static void setName(DeviceReport report, String name) {
        report.zze |= 8;
        report.zzi = name;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg1, final Object arg2) {
        // Switches on method minus one: method 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a new builder, 6 the shared default; any other number yields null.
        switch (method - 1) {
            case 3:
                return new DeviceReport();
            case 2:
                return new RawMessageInfo(DeviceReport.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return DeviceReport.DEFAULT_INSTANCE;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static DeviceReport getDefaultInstanceCopy() {
        return DeviceReport.DEFAULT_INSTANCE;
    }

    public final boolean isFlagged() {
        return this.zzh;
    }

    public final boolean hasFlagged() {
        return (zze & 4) != 0;
    }

    /**
     * A null zzg never reaches callers; they get ProtoRequestMessage's shared instance instead, so
     * use hasAppInfo to tell unset from set.
     */
    public final ProtoRequestMessage getAppInfo() {
        ProtoRequestMessage appInfo;
        if (this.zzg == null) {
            appInfo = ProtoRequestMessage.getInstance();
        } else {
            appInfo = this.zzg;
        }
        return appInfo;
    }

    public final boolean hasOsInfo() {
        return (zze & 1) != 0;
    }

    public final boolean hasName() {
        return (zze & 8) != 0;
    }

    public final boolean hasAppInfo() {
        return (zze & 2) != 0;
    }

    public final String getName() {
        return this.zzi;
    }

    public final StringListMessage getOsInfo() {
        StringListMessage osInfo;
        if (this.zzf == null) {
            osInfo = StringListMessage.getDefaultInstance();
        } else {
            osInfo = this.zzf;
        }
        return osInfo;
    }
}
