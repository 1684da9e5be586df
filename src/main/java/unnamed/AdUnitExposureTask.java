/*
 * Ends the exposure of the stored ad unit id through the owner's measurement service when the task
 * runs.
 */
package unnamed;

import java.util.Objects;

/**
 * Task that ends the exposure of an ad unit.
 */
public final class AdUnitExposureTask extends e1a {

    public final String adUnitId;
    public final p1a adManager;

    public AdUnitExposureTask(p1a owner, String adUnitId) {
        super(owner, true);

        adManager = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void a() {
        yz9 measurementService = adManager.j;
        // Fails with a "null reference" message if the owner has no measurement service set.
        Objects.requireNonNull(measurementService, "null reference");
        measurementService.endAdUnitExposure(adUnitId, q);
    }
}
