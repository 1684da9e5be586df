/*
 * Fetches an HTTP request through a bound remote cache service. fetch copies the request into an
 * HttpRequestParcel and opens a new RemoteCacheClient whose connection callbacks complete a
 * future. It sends the parcel once that future resolves and blocks on the result under a timeout
 * read from the settings flags. The reply arrives as a file descriptor that is read back into an
 * HttpResponseParcel and turned into an HttpResponse. An interrupted or failed task gives null, as
 * do an unreadable reply and mismatched header arrays, while an error reported by the service
 * becomes a ConfigurationException.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Loads HTTP assets through a bound remote cache service.
 */
public final class HttpAssetsRemoteFetcher implements NetworkExecutor {

    /**
     * Replaced on every fetch; it is volatile so that a thread other than the one calling fetch
     * sees the latest client.
     */
    public volatile RemoteCacheClient remoteService;
    public final Context context;

    public HttpAssetsRemoteFetcher(Context context) {
        this.context = context;
    }

    @Override
    public HttpResponse fetch(HttpRequest<?> request) {
        Map<String, String> headers = request.getHeaders();
        // Headers are flattened into two parallel arrays in one pass, so index i of both arrays
        // belongs to one entry: {Accept: json, Range: bytes} gives keys [Accept, Range] and values
        // [json, bytes], in the map's iteration order.
        String[] headerKeys = new String[headers.size()];
        String[] headerValues = new String[headers.size()];
        int i = 0;
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            headerKeys[i] = entry.getKey();
            headerValues[i] = entry.getValue();
            i++;
        }
        HttpRequestParcel dto = new HttpRequestParcel(request.url, headerKeys,
                headerValues);
        long start = ServiceLocator.INSTANCE.session.elapsedRealtime();
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            SettableListenableFuture<ParcelFileDescriptor> future = new SettableListenableFuture<>();
            ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(this,
                    future);
            ConnectionFailedHandler errorCallback = new ConnectionFailedHandler(future);
            remoteService = new RemoteCacheClient(context, ServiceLocator.INSTANCE.pushManager.getLooper(), connectionCallbacks, errorCallback);
            remoteService.connect();
            // Send the request through the remote service once it is connected
            ListenableFuture2<ParcelFileDescriptor> remoteServiceTask =
                    Futures2.transform(future, new SendRequestFunction(dto), DefaultOptions.executor);
            // Fail the task when it does not finish within the configured timeout
            ListenableFuture2<ParcelFileDescriptor> taskWithErrorHandling = Futures2.withTimeout(
                    remoteServiceTask,
                    SettingsHolder.INSTANCE.flags.get(PrefKeys.HTTP_ASSETS_TIMEOUT_MS).intValue(),
                    TimeUnit.MILLISECONDS, DefaultOptions.scheduler);
            taskWithErrorHandling.addListener(new DisconnectTask(this),
                    DefaultOptions.executor);
            parcelFileDescriptor = taskWithErrorHandling.get();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        } finally {
            // Runs on every path, including the null returns, so the logged time covers
            // connecting, sending and waiting even when the fetch fails.
            long end = ServiceLocator.INSTANCE.session.elapsedRealtime();
            AdsLogger.debug("Http assets remote cache took " + (end - start) + "ms");
        }
        HttpResponseParcel httpResponseDto = new ParcelHolder(parcelFileDescriptor).readParcelable(HttpResponseParcel.CREATOR);
        if (httpResponseDto == null) {
            return null;
        }
        if (httpResponseDto.isError) {
            throw new ConfigurationException(httpResponseDto.errorMessage);
        }
        if (httpResponseDto.headerKeys.length != httpResponseDto.headerValues.length) {
            return null;
        }
        Map<String, String> httpResponseHeaders = new HashMap<>();
        for (int j = 0; j < httpResponseDto.headerKeys.length; j++) {
            httpResponseHeaders.put(httpResponseDto.headerKeys[j], httpResponseDto.headerValues[j]);
        }
        return new HttpResponse(httpResponseDto.statusCode, httpResponseDto.data,
                httpResponseHeaders, httpResponseDto.notModified, httpResponseDto.networkTimeMs);
    }
}
