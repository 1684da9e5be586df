/*
 * Builds a set of measurement flags in the measurement package's flag namespace when the class is
 * loaded. Only one of them is kept: a long storage-consent support version with default 203600.
 * That value is exposed through the TimeSource2 interface.
 */
package unnamed;

public final class ConsentStorageFlags implements TimeSource2 {
        public static final PhenotypeFlagBase<Long> storageConsentVersion;

        static {
                // The results of the four create calls before the last one are discarded. Only
                // storageConsentVersion stays reachable.
                FlagBuilder flagBuilder = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement"));
                flagBuilder.createBoolean("measurement.client.consent_state_v1", true);
                flagBuilder.createBoolean("measurement.client.3p_consent_state_v1", true);
                flagBuilder.createBoolean("measurement.service.consent_state_v1_W36", true);
                flagBuilder.createLong("measurement.id.service.consent_state_v1_W36", 0L);
                storageConsentVersion = flagBuilder.createLong("measurement.service.storage_consent_support_version", 203600L);
        }

        @Override
        public final long getTimeMillis() {
                // Returns the flag's value, not a clock reading. With the default in place this is
                // 203600.
                return storageConsentVersion.get().longValue();
        }
}
