/*
 * Fills one AdResponse, taken from stateFuture, with the other futures' results and with mute
 * reasons parsed from muteJson, then returns that same object. call blocks on each future in a
 * fixed order and finishes only after the slowest one; a failed future stops it with
 * ExecutionException and leaves the fields set so far in place. Each field write holds the state
 * object's monitor.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

// Собирает результаты всех future-зависимостей в одно состояние AdResponse
public final class ScreenDataLoader implements Callable {
  public final PreferencesStore host;

  public final ListenableFuture2 stateFuture;
  public final ListenableFuture2 reasonsFuture;
  public final ListenableFuture2 userFuture;
  public final ListenableFuture2 targetFuture;
  public final ListenableFuture2 configFuture;
  public final JSONObject muteJson;  // Содержит объект mute: {reasons: [...], default_reason: {...}}
  public final ListenableFuture2 adFuture;
  public final ListenableFuture2 overlayFuture;
  public final ListenableFuture2 eventsFuture;

  public ScreenDataLoader(
          PreferencesStore host,
          ListenableFuture2 stateFuture,
          ListenableFuture2 reasonsFuture,
          ListenableFuture2 userFuture,
          ListenableFuture2 targetFuture,
          ListenableFuture2 configFuture,
          JSONObject muteJson,
          ListenableFuture2 adFuture,
          ListenableFuture2 overlayFuture,
          ListenableFuture2 eventsFuture
  ) {
    this.host = host;
    this.adFuture = adFuture;
    this.stateFuture = stateFuture;
    this.configFuture = configFuture;
    this.reasonsFuture = reasonsFuture;

    this.eventsFuture = eventsFuture;
    this.overlayFuture = overlayFuture;

    this.userFuture = userFuture;
    this.targetFuture = targetFuture;
    this.muteJson = muteJson;
  }

  // Ожидает результаты всех future и записывает их в состояние
  @Override
  public Object call() throws InterruptedException, ExecutionException {
    Future stateF = stateFuture;
    Future reasonsF = reasonsFuture;
    Future userPreviewF = userFuture;
    Future targetPreviewF = targetFuture;
    Future configF = configFuture;
    JSONObject muteObj = muteJson;
    Future adF = adFuture;
    Future overlayF = overlayFuture;
    Future eventsF = eventsFuture;

    // Every later step writes into this object, so it is fetched first; get blocks until the
    // future completes.
    AdResponse state = (AdResponse) stateF.get();

    // 1. Применяем список
    List reasons = (List) reasonsF.get();
    // Locking on state for each assignment makes the write visible to other code that synchronizes
    // on the same AdResponse.
    synchronized (state) {
      state.reasons = reasons;
    }

    // 2. Применяем изображения пользователя и цели
    NativeAdImageBinder userImage = (NativeAdImageBinder) userPreviewF.get();
    synchronized (state) {
      state.userImage = userImage;
    }
    NativeAdImageBinder targetImage = (NativeAdImageBinder) targetPreviewF.get();
    synchronized (state) {
      state.targetImage = targetImage;
    }

    // 3. Применяем конфиг
    RemoteAccountService config = (RemoteAccountService) configF.get();
    synchronized (state) {
      state.config = config;
    }

    // 4. Парсим причины мьюта из JSON -> MuteThisAdReasonStub
    JSONObject muteReasonsJson = muteObj.optJSONObject("mute");
    JSONArray reasonsArr;
    List muteReasons;
    // A missing mute object, a missing reasons array or an empty array each give an immutable
    // empty list. Entries for which parseMuteReason returns null are skipped, so three entries
    // with one such entry yield two reasons.
    if (muteReasonsJson != null
        && (reasonsArr = muteReasonsJson.optJSONArray("reasons")) != null
        && reasonsArr.length() > 0) {
      muteReasons = new ArrayList<MuteThisAdReasonStub>();
      for (int i = 0; i < reasonsArr.length(); i++) {
        MuteThisAdReasonStub r = Engine
            .parseMuteReason(reasonsArr.optJSONObject(i));
        if (r != null) ((ArrayList) muteReasons).add(r);
      }
    } else {
      muteReasons = Collections.emptyList();
    }
    synchronized (state) {
      state.muteReasons = muteReasons;
    }

    // 5. Парсим default_reason (дефолтная причина мьюта)
    MuteThisAdReasonStub defaultReason = null;
    // When mute or default_reason is absent, defaultMuteReason is set to null and overwrites any
    // earlier value.
    JSONObject mute = muteObj.optJSONObject("mute");
    if (mute != null) {
      JSONObject defaultReasonJson
          = mute.optJSONObject("default_reason");
      if (defaultReasonJson != null) {
        defaultReason = Engine
            .parseMuteReason(defaultReasonJson);
      }
    }
    synchronized (state) {
      state.defaultMuteReason = defaultReason;
    }

    // 6. Применяем основной view и связанные с ним компоненты
    WebViewHost adView = (WebViewHost) adF.get();
    // A null ad view leaves adView, contentView and viewAdapter as they were.
    if (adView != null) {
      synchronized (state) {
        state.adView = adView;
      }
      View view = adView.getView();
      synchronized (state) {
        state.contentView = view;
      }
      ViewAdapter viewAdapter = adView.getViewAdapter();
      synchronized (state) {
        state.viewAdapter = viewAdapter;
      }
    }

    // 7. Применяем overlay-view
    WebViewHost overlayView = (WebViewHost) overlayF.get();
    if (overlayView != null) {
      synchronized (state) {
        state.overlayView = overlayView;
      }
    }

    // 8. Применяем события: 1 — значение, 2 — добавление или удаление изображения
    List events = (List) eventsF.get();
    // Events are applied in list order, so a later event wins for the same key, and types other
    // than 1 and 2 are ignored; type 1 goes through putValue without this method taking the lock.
    for (Object obj : events) {
      ScreenEvent evt = (ScreenEvent) obj;
      switch (evt.type) {
        case 1:
          state.putValue(evt.key, evt.value);
          break;
        case 2:
          String key = evt.key;
          ImageDrawableHolder value = evt.imageHolder;
          synchronized (state) {
            // A null image holder removes the key, so an event can clear an image as well as set
            // one.
            if (value == null) {
              state.imageHolders.remove(key);
            } else {
              state.imageHolders.put(key, value);
            }
          }
          break;
      }
    }
    return state;
  }
}
