/*
 * Static holders for three flag values: a reporting ratio defaulting to 0.05, a server address
 * string, and a boolean switch defaulting to false.
 */
package unnamed;

public final class CsiFlags {

    public static FlagValue<Double> csiReportingRatio = new FlagValue<>("gads:csi_reporting_ratio", 0.05D, 3);
    public static FlagValue<String> sdkCsiServer;
    public static FlagValue<Boolean> enabledSdkCsi;

    static {

        sdkCsiServer = FlagValue.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
        enabledSdkCsi = FlagValue.ofBoolean("gads:enabled_sdk_csi", false);
    }
}
