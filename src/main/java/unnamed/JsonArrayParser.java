/*
 * Turns a JSONArray into a future of ad results with the loader, request and response captured at
 * construction. An empty array completes at once with NamedEnum(3). When adCount is above 1, each
 * slot up to adCount gets its own future, and Futures2.allAsList combines them. Otherwise only the
 * first element is loaded, and its result is passed through SingletonListFunction on the loader's
 * executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayParser implements RemoteCall {
    public final NativeAdLoader parser;
    public final RequestPair config;
    public final AdResponse2 context;

    public JsonArrayParser(NativeAdLoader nativeAdLoader, RequestPair requestPair, AdResponse2 adResponse2) {
        this.parser = nativeAdLoader;
        this.config = requestPair;
        this.context = adResponse2;
    }

    @Override // unnamed.RemoteCall
    public final ListenableFuture2 execute(Object obj) throws JSONException {
        NativeAdLoader nativeAdLoader = this.parser;
        RequestPair requestPair = this.config;
        AdResponse2 adResponse2 = this.context;
        JSONArray jSONArray = (JSONArray) obj;
        Objects.requireNonNull(nativeAdLoader);
        // An empty array never reaches loadAd, so no loading work starts.
        if (jSONArray.length() == 0) {
            return new CompletedFutures.Immediate<>(new NamedEnum(3));
        }
        if (requestPair.first.config.adCount > 1) {
            int length = jSONArray.length();
            // The total is the smaller of array length and adCount: 5 elements with adCount 3 give
            // 3, and 2 elements give 2.
            nativeAdLoader.counter.setTotal(Math.min(length, requestPair.first.config.adCount));
            ArrayList arrayList = new ArrayList<>(requestPair.first.config.adCount);
            // Runs exactly adCount times: with 2 elements and adCount 3, slot 2 gets an immediate
            // NamedEnum(3), and elements past adCount are never read.
            for (int i = 0; i < requestPair.first.config.adCount; i++) {
                if (i < length) {
                    // getJSONObject throws JSONException when the element is not a JSON object,
                    // and that exception leaves execute.
                    arrayList.add(nativeAdLoader.loadAd(requestPair, adResponse2, jSONArray.getJSONObject(i)));
                } else {
                    arrayList.add(new CompletedFutures.Immediate(new NamedEnum(3)));
                }
            }
            return Futures2.allAsList(arrayList);
        }
        // A single requested ad is wrapped into a one-element result
        return Futures2.transform(nativeAdLoader.loadAd(requestPair, adResponse2, jSONArray.getJSONObject(0)), SingletonListFunction.INSTANCE, nativeAdLoader.executor);
    }
}
