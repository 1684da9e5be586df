package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * The local (house) ad banners LocalAdBinder picks from at random.
 * The banners' images and links are not in the tree, so the list is empty until the
 * owner adds them (LocalAd(drawable, url)); nothing attaches a LocalAdBinder container yet.
 */
public final class LocalAds {
    public static final Lazy<List<LocalAd>> banners = LazyKt.lazy(() -> CollectionsKt.<LocalAd>emptyList());

    private LocalAds() {
    }
}
