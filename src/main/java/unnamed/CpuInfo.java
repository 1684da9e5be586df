package unnamed;

public final class CpuInfo {

    /**
     * Number of processors available to the runtime
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
