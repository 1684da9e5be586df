/*
 * Flushes queued offline signals held in SQLite. apply parses every stored blob in
 * offline_signal_contents and assembles one zztf$zzo request from them, together with the package
 * name, device model, three stored statistics and the current time. It hands that request to the
 * manager's event logger, then sends a VersionInfoMessage built from the manager's version info
 * and logs an OFFLINE_UPLOAD event. Finally it deletes all stored signals, zeroes the failed and
 * total request counters, and returns null.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.google.android.gms.internal.ads.zzsv$zza$zza;
import com.google.android.gms.internal.ads.zztf$zzo;
import com.google.android.gms.internal.ads.zztp;

import java.util.ArrayList;
import java.util.Objects;

public final class OfflineSignalsUploader implements JsonTransform {
  public final OfflineSignalsManager dependencies;

  @Override
  public final Object apply(Object object) {
    SQLiteDatabase database = (SQLiteDatabase) object;
    OfflineSignalsManager manager = dependencies;
    Objects.requireNonNull(manager);
    ArrayList<zztf$zzo.a> arrayList = new ArrayList();
    // All rows are read with no filter, and only the serialized_proto_data column is fetched.
    Cursor cursor = database.query("offline_signal_contents", new String[] { "serialized_proto_data" }, null, null, null, null, null);
    while (cursor.moveToNext()) {
      byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"));
      try {
        arrayList.add(zztf$zzo.a.K(blob));
      } catch (InvalidProtocolBufferException exception) {
        AdsLogger.error("Unable to deserialize proto from offline signals database:");
        AdsLogger.error(exception.getMessage());
      }
    }
    cursor.close();
    AdsProtoMessage.Builder builder = zztf$zzo.E();
    String packageName = manager.context.getPackageName();
    // The same check comes before every setter on both builders: if the builder was already built,
    // copyMessage runs and built is cleared before the field is set.
    if (builder.built) {
      builder.copyMessage();
      builder.built = false;
    }
    zztf$zzo.A((zztf$zzo) builder.message, packageName);
    String model = Build.MODEL;
    if (builder.built) {
      builder.copyMessage();
      builder.built = false;
    }
    zztf$zzo.D((zztf$zzo) builder.message, model);
    // Statistics 0 and 1 are read through Futures2 and passed to the request unchanged.
    int firstStatistic = Futures2.getStatisticValue(database, 0);
    if (builder.built) {
      builder.copyMessage();
      builder.built = false;
    }
    zztf$zzo.x((zztf$zzo) builder.message, firstStatistic);
    if (builder.built) {
      builder.copyMessage();
      builder.built = false;
    }
    zztf$zzo.z((zztf$zzo) builder.message, arrayList);
    int secondStatistic = Futures2.getStatisticValue(database, 1);
    if (builder.built) {
      builder.copyMessage();
      builder.built = false;
    }
    zztf$zzo.B((zztf$zzo) builder.message, secondStatistic);
    long currentTime = ServiceLocator.INSTANCE.session.currentTimeMillis();
    if (builder.built) {
      builder.copyMessage();
      builder.built = false;
    }
    zztf$zzo.y((zztf$zzo) builder.message, currentTime);
    Cursor statisticCursor = Futures2.queryStatistic(database, 2);
    long value;
    // Statistic 2 comes from the value column of the first row, or is 0 when the query returns no
    // rows.
    if (statisticCursor.getCount() > 0) {
      statisticCursor.moveToNext();
      value = statisticCursor.getLong(statisticCursor.getColumnIndexOrThrow("value")) + 0L;
    } else {
      value = 0L;
    }
    statisticCursor.close();
    if (builder.built) {
      builder.copyMessage();
      builder.built = false;
    }
    zztf$zzo.C((zztf$zzo) builder.message, value);
    zztf$zzo request = (zztf$zzo) builder.build();
    int size = arrayList.size();
    long max = 0;
    for (int i = 0; i < size; i++) {
      zztf$zzo.a signal = arrayList.get(i);
      // Keeps the largest x() among signals whose L() is zztp.ENUM_TRUE. Because max starts at 0,
      // zero and negative values never count.
      if (signal.L() == zztp.ENUM_TRUE && signal.x() > max) {
        max = signal.x();
      }
    }
    // last_successful_request_time is updated only when such a positive value exists; otherwise
    // the stored value is left as it is.
    if (max != 0) {
      ContentValues contentValues = new ContentValues();
      contentValues.put("value", Long.valueOf(max));
      database.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
    }
    manager.eventLogger.update(new OfflineSignalsUpdate(request));
    AdsProtoMessage.Builder versionBuilder = VersionInfoMessage.newBuilder();
    int major = manager.versionInfo.major;
    if (versionBuilder.built) {
      versionBuilder.copyMessage();
      versionBuilder.built = false;
    }
    VersionInfoMessage.setMajor((VersionInfoMessage) versionBuilder.message, major);
    int minor = manager.versionInfo.minor;
    if (versionBuilder.built) {
      versionBuilder.copyMessage();
      versionBuilder.built = false;
    }
    VersionInfoMessage.setMinor((VersionInfoMessage) versionBuilder.message, minor);
    // A local version gives type 0, and any other version gives type 2.
    int type = true ^ manager.versionInfo.local ? 2 : 0;
    if (versionBuilder.built) {
      versionBuilder.copyMessage();
      versionBuilder.built = false;
    }
    VersionInfoMessage.setType((VersionInfoMessage) versionBuilder.message, type);
    VersionInfoMessage versionMessage = (VersionInfoMessage) versionBuilder.build();
    manager.eventLogger.update(new VersionInfoUpdate(versionMessage));
    manager.eventLogger.log(zzsv$zza$zza.OFFLINE_UPLOAD);
    // Cleanup runs only after both messages reach the event logger, so an exception before this
    // point leaves the signals stored.
    database.delete("offline_signal_contents", null, null);
    ContentValues contentValues2 = new ContentValues();
    contentValues2.put("value", Integer.valueOf(0));
    database.update("offline_signal_statistics", contentValues2, "statistic_name = ?", new String[] { "failed_requests" });
    ContentValues contentValues3 = new ContentValues();
    contentValues3.put("value", Integer.valueOf(0));
    database.update("offline_signal_statistics", contentValues3, "statistic_name = ?", new String[] { "total_requests" });
    return null;
  }

  public OfflineSignalsUploader(OfflineSignalsManager dependencies) {
    this.dependencies = dependencies;
  }
}
