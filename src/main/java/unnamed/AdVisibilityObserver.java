/*
 * Forwards each visibility change to the ad view as an onAdVisibilityChanged event whose isVisible
 * entry is "1" or "0".
 */
package unnamed;

import java.util.HashMap;

// Сообщает view рекламы об изменении её видимости
public final class AdVisibilityObserver implements IDataObserver {
  public final WebViewHost adView;

  public AdVisibilityObserver(WebViewHost view) {
    this.adView = view;
  }

  @Override
  final public void onDataChanged(DataChangeEvent eventData) {
    HashMap map = new HashMap<>();
    map.put("isVisible", eventData.visible ? "1" : "0");
    adView.sendEvent("onAdVisibilityChanged", map);
  }
}
