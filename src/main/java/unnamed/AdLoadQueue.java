/*
 * Runs ad loads one at a time. processNext starts a load only when no earlier load future is still
 * running, and otherwise adds the request to a FIFO queue. Before loading, the tracker checks the
 * request's key against a per-key count limit. A request with no key, or one over its limit, is
 * dropped and the next queued one is tried. Each started load gets loadListener as its callback on
 * the request's executor.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.Future;

/** class for queuing tasks to load ads from the ad server one at a time. */
public final class AdLoadQueue<AdT extends BaseAd> {
    public final AdRequester adRequester;
    public final AdResultHolder<AdT> adFactory;
    public final AdTracker adTracker;

    /**
     * FIFO backlog: processNext adds requests at the tail and takes them from the head.
     */
    public final LinkedList<AdRequest> requestQueue;
    public AdRequest currentRequest;
    public FutureWrapper<AdResult<AdT>> loader;
    /**
     * The future of the load in progress. processNext treats a non-null, unfinished future as
     * busy.
     */
    public ListenableFuture2<AdResult<AdT>> loadFuture;

    public int pendingCount = 1;

    /** A listener that will process the result of a load request. */
    public final ResultCallback14<AdResult<AdT>> loadListener = new LoadResultCallback(this);

    public AdLoadQueue(
            AdTracker adTracker, AdRequester adRequester, AdResultHolder<AdT> adFactory) {
        this.adTracker = adTracker;
        this.adRequester = adRequester;
        this.adFactory = adFactory;
        this.requestQueue = new LinkedList<>();
        DependencyHolder listener = new DependencyHolder(this);
        this.adRequester.listener = listener;
    }

    /** Loads the next ad on the queue if no load is running; otherwise queues the request. */
    public final void processNext(AdRequest request) {
        while (true) {
            Future<?> future = loadFuture;
            boolean canLoad = true;
            // A load is still running, so the request waits. A null request means there is nothing
            // new to queue.
            if (future != null && !future.isDone()) {
                if (request != null) {
                    requestQueue.add(request);
                }
                return;
            }
            if (request == null && requestQueue.isEmpty()) {
                return;
            }
            if (request == null) {
                request = requestQueue.remove();
            }

            if (request.getAdKey() != null) {
                AdTracker tracker = this.adTracker;
                AdKey key = request.getAdKey();
                AdTrackerImpl trackerImpl = (AdTrackerImpl) tracker;
                // The request may load only while its key is below the configured limit.
                synchronized (trackerImpl) {
                    AdEntry entry = trackerImpl.entries.get(key);
                    if (entry != null && entry.getCount() >= trackerImpl.config.maxCount) {
                        canLoad = false;
                    }
                }
                if (canLoad) {
                    currentRequest = request.getRequest();
                    loader = new FutureWrapper<>();
                    AdResultHolder<AdT> factory = this.adFactory;
                    AdRequest current = this.currentRequest;
                    Objects.requireNonNull(factory);
                    AdLoadRequest loadRequest = (AdLoadRequest) current;
                    // The future is stored before the callback is attached, so later processNext
                    // calls see this load as running.
                    Futures2.addCallback(
                            (loadFuture = factory.adLoader.load(loadRequest.requestParams, loadRequest.requestInfo)),
                            loadListener,
                            request.getExecutor());
                    return;
                }
            }
            // Reached when the key is null or its limit is hit. The request is dropped and the
            // loop retries with the head of the queue.
            request = null;
        }
    }
}
