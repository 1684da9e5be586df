/*
 * Redirects a wrapped Context's private storage into one namespace. Directory lookups append
 * subDir beneath the base directory, and preference names get prefix and a colon in front.
 * Database opens go through the redirected database path. Other Context calls reach the base
 * context unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** A {@link ContextWrapper} that forces a filesystem or storage namespace. */
public class NamespacedContext extends ContextWrapper {

  public final String prefix;
  public final String subDir;

  public NamespacedContext(Context base, String prefix, String subDir) {
    super(base);
    this.prefix = prefix;
    this.subDir = subDir;
  }

  @Override
  public File getCacheDir() {
    // Builds the path without creating it; only getDatabasePath creates its directory.
    return new File(super.getCacheDir(), subDir);
  }

  @Override
  public File getDatabasePath(String name) {
    File f = new File(super.getDatabasePath(name).getParentFile(), subDir);
    // The subdirectory has to exist before SQLite can create a file in it.
    f.mkdirs();
    return new File(f, name);
  }

  @Override
  public File getExternalCacheDir() {
    return new File(super.getExternalCacheDir(), subDir);
  }

  @Override
  public File getExternalFilesDir(String type) {
    return new File(super.getExternalFilesDir(type), subDir);
  }

  @Override
  public File getFilesDir() {
    return new File(super.getFilesDir(), subDir);
  }

  @Override
  public SharedPreferences getSharedPreferences(String name, int mode) {
    // With prefix "shop" and name "settings", the preferences requested are "shop:settings".
    return super.getSharedPreferences(prefix + ":" + name, mode);
  }

  @Override
  public SQLiteDatabase openOrCreateDatabase(
      String name, int mode, SQLiteDatabase.CursorFactory factory) {
    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
  }

  @Override
  public SQLiteDatabase openOrCreateDatabase(
      String name,
      int mode,
      SQLiteDatabase.CursorFactory factory,
      DatabaseErrorHandler errorHandler) {
    return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
  }
}
