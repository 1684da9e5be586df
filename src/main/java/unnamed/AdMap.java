package unnamed;

import java.util.Map;

/**
 * @param <AdT> The ad type.
 */
public final class AdMap<AdT> implements AdLookup<AdT>
{
    public final Map<String, ResultProvider<AdT>> adsByName;

    /**
     * @param adsByName The ads, keyed by ID.
     */
    public AdMap(final Map<String, ResultProvider<AdT>> adsByName)
    {
        this.adsByName = adsByName;
    }

    /**
     * The ad type is ignored, so the lookup uses the ID alone.
     */
    @Override
    public final ResultProvider<AdT> getAd(final int adType, final String adId)
    {
        return adsByName.get(adId);
    }
}
