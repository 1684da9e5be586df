// Stand-in for Crashlytics (not the real SDK): the kit given to Fabric.with; logException is a no-op, no
// report leaves the device.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    final CrashlyticsCore core;

    public Crashlytics() {
        this(new CrashlyticsCore());
    }

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** Would send a non-fatal report; the stand-in drops it. */
    public static void logException(Throwable throwable) {
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore());
        }
    }
}
