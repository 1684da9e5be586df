/*
 * Fills an extras Bundle with quality signals, a sequence number and a session id. With the
 * prebuilt flag on, the Bundle captured at construction is used as is. Otherwise the holder
 * records its snapshot data and builds a fresh Bundle, under a shared lock when the synchronize
 * flag is on.
 */
package unnamed;

import android.os.Bundle;

public final class QualitySignalsWriter implements BundleSetter {
  public final BundleLoader holder;
  public final Bundle qualitySignals;

  public QualitySignalsWriter(BundleLoader holder, Bundle qualitySignals) {
    this.holder = holder;
    this.qualitySignals = qualitySignals;
  }

  @Override
  public final void fill(Object extras) {
    BundleLoader holder = this.holder;
    Bundle qualitySignals = this.qualitySignals;
    Bundle bundle = (Bundle) extras;
    if (SettingsHolder.instance.flags.read(PrefKeys.prebuiltQualitySignals).booleanValue()) {
      bundle.putBundle("quality_signals", qualitySignals);
    } else {
      if (SettingsHolder.instance.flags.read(PrefKeys.synchronizeQualitySignals).booleanValue()) {
        // Holding the lock makes record-then-build one step relative to any other block
        // synchronized on BundleLoader.LOCK.
        synchronized (BundleLoader.LOCK) {
          holder.recorder.record(holder.snapshot.data);
          bundle.putBundle("quality_signals", holder.builder.build());
        }
      } else {
        holder.recorder.record(holder.snapshot.data);
        bundle.putBundle("quality_signals", holder.builder.build());
      }
    }
    // Written in every branch, after the signals.
    bundle.putString("seq_num", holder.seqNum);
    bundle.putString("session_id", holder.sessionId);
  }
}
