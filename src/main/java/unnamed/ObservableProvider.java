/*
 * Fetches the memory-info bundle writer flow from the held server config under a fixed key on each
 * getFlow call.
 */
package unnamed;

public final class ObservableProvider implements FlowProvider<MemInfoBundleWriter> {
    public final ServerConfig source;

    public ObservableProvider(ServerConfig source) {
        this.source = source;
    }

    @Override public final ListenableFuture2<MemInfoBundleWriter> getFlow() {
        return source.flow(FlowKeys.MEM_INFO_BUNDLE_WRITER);
    }
}
