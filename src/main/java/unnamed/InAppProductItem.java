package unnamed;

import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductType;

/**
 * One row of the in-app products list: the feature's icon, its localized title and the feature.
 */
public final class InAppProductItem {
    public final int iconRes;
    public final String title;
    public final InAppProductType type;

    public InAppProductItem(int iconRes, String title, InAppProductType type) {
        this.iconRes = iconRes;
        this.title = title;
        this.type = type;
    }
}
