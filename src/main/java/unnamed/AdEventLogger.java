/*
 * Turns ad request, cache and click callbacks into events on one AdEventTracker, so a single
 * instance can serve as the listener for all six callback interfaces. Construction logs the
 * request, and also marks it as a prefetch when a prefetch request is passed in. Later callbacks
 * do one of three things: log a fixed event, pick a success or failure event from a boolean, or
 * submit an action object carrying the request before logging. The only mutable state is the
 * first-click flag, which is guarded by the object's monitor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsv$zza$zza;
import com.google.android.gms.internal.ads.zztf$zzb;

public final class AdEventLogger implements IntCallback, Refreshable, CacheCallback, RewardLoadCallback, PrefetchCallback, AdClickHandler {
   public final AdEventTracker eventLogger;
   /**
    * Set to true by the first onAdClicked and never reset, so every later click logs the
    * subsequent-click event instead.
    */
   public boolean firstClickSeen = false;

   public AdEventLogger(AdEventTracker eventLogger, PrefetchRequest prefetchRequest) {
      this.eventLogger = eventLogger;
      eventLogger.log(zzsv$zza$zza.AD_REQUEST);
      if (prefetchRequest != null) {
         eventLogger.log(zzsv$zza$zza.REQUEST_IS_PREFETCH);
      }
   }

   @Override
   public final void onPrefetchIntercepted(zztf$zzb request) {
      this.eventLogger.submit(new FieldSetter(request));
      this.eventLogger.log(zzsv$zza$zza.REQUEST_PREFETCH_INTERCEPTED);
   }

   @Override
   public final void onCacheLoaded(zztf$zzb request) {
      this.eventLogger.submit(new CacheLoadedAction(request));
      this.eventLogger.log(zzsv$zza$zza.REQUEST_LOADED_FROM_CACHE);
   }

   @Override
   public final void onCacheKeyRequested(boolean succeeded) {
      zzsv$zza$zza event;
      if (succeeded) {
         event = zzsv$zza$zza.REQUESTED_CACHE_KEY_FROM_SERVICE_SUCCEEDED;
      } else {
         event = zzsv$zza$zza.REQUESTED_CACHE_KEY_FROM_SERVICE_FAILED;
      }

      this.eventLogger.log(event);
   }

   @Override
   public final void onRequestSavedToCache(zztf$zzb request) {
      this.eventLogger.submit(new CacheSavedAction(request));
      this.eventLogger.log(zzsv$zza$zza.REQUEST_SAVED_TO_CACHE);
   }

   @Override
   public final void onLoadFailure(RequestPair requestPair) {
      this.eventLogger.submit(new LoadFailureAction(requestPair));
   }

   @Override
   public final void onCode(int code) {
      AdEventTracker tracker;
      zzsv$zza$zza event;
      switch (code) {
      case 1:
         tracker = this.eventLogger;
         event = zzsv$zza$zza.AD_FAILED_TO_LOAD_INVALID_REQUEST;
         break;
      case 2:
         tracker = this.eventLogger;
         event = zzsv$zza$zza.AD_FAILED_TO_LOAD_NETWORK_ERROR;
         break;
      case 3:
         tracker = this.eventLogger;
         event = zzsv$zza$zza.AD_FAILED_TO_LOAD_NO_FILL;
         break;
      case 4:
         tracker = this.eventLogger;
         event = zzsv$zza$zza.AD_FAILED_TO_LOAD_TIMEOUT;
         break;
      case 5:
         tracker = this.eventLogger;
         event = zzsv$zza$zza.AD_FAILED_TO_LOAD_CANCELLED;
         break;
      case 6:
         tracker = this.eventLogger;
         event = zzsv$zza$zza.AD_FAILED_TO_LOAD_NO_ERROR;
         break;
      case 7:
         tracker = this.eventLogger;
         event = zzsv$zza$zza.AD_FAILED_TO_LOAD_NOT_FOUND;
         break;
      default:
         tracker = this.eventLogger;
         event = zzsv$zza$zza.AD_FAILED_TO_LOAD;
      }

      tracker.log(event);
   }

   @Override
   public final void onLoadSuccess(RequestData requestData) {
   }

   @Override
   public final void onCacheHitNotified(boolean succeeded) {
      zzsv$zza$zza event;
      if (succeeded) {
         event = zzsv$zza$zza.NOTIFIED_CACHE_HIT_TO_SERVICE_SUCCEEDED;
      } else {
         event = zzsv$zza$zza.NOTIFIED_CACHE_HIT_TO_SERVICE_FAILED;
      }

      this.eventLogger.log(event);
   }

   @Override
   public final void onCacheLoadFailed() {
      this.eventLogger.log(zzsv$zza$zza.REQUEST_FAILED_TO_LOAD_FROM_CACHE);
   }

   @Override
   public final synchronized void onAdClicked() {
      if (!this.firstClickSeen) {
         this.eventLogger.log(zzsv$zza$zza.AD_FIRST_CLICK);
         this.firstClickSeen = true;
         return;
      }
      this.eventLogger.log(zzsv$zza$zza.AD_SUBSEQUENT_CLICK);
   }

   @Override
   public final synchronized void refresh() {
      this.eventLogger.log(zzsv$zza$zza.AD_IMPRESSION);
   }

   @Override
   public final void onAdLoaded() {
      this.eventLogger.log(zzsv$zza$zza.AD_LOADED);
   }
}
