package unnamed;

import java.util.ArrayList;

/**
 * Requests the publisher custom rendered impression signals and maps the result
 * together with the given list.
 */
public final class PublisherSignalsFunction implements RemoteCall {
    public final UriUtils owner;

    @Override
    public final ListenableFuture2 execute(Object obj) {
        UriUtils this$0 = this.owner;
        ArrayList list = (ArrayList) obj;
        // PublisherSignalsMapper gets the owner and the incoming list, and the owner's executor is
        // passed for the transform step.
        return Futures2.transform(this$0.callRemote("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new PublisherSignalsMapper(this$0, list), this$0.executor);
    }

    public PublisherSignalsFunction(UriUtils uriUtils) {
        this.owner = uriUtils;
    }
}
