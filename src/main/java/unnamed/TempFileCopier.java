/*
 * Copies the content behind a Uri into a temporary file. It returns a FileInfo holding the queried
 * display name, the copied length, the Uri and the file. The input stream stays open across the
 * name query and is closed in the outer finally.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract.Document;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class TempFileCopier implements Callable {

  public final DocumentFileSource source;
  public final Uri uri;

  public TempFileCopier(DocumentFileSource source, Uri uri) {
    this.source = source;
    this.uri = uri;
  }

  @Override
  public final Object call() throws IOException {
    final InputStream input = source.context.getContentResolver().openInputStream(uri);
    try {
    String name = null;
    Cursor cursor = null;
    try {
      cursor = source.context.getContentResolver().query(uri,
          new String[]{Document.COLUMN_DISPLAY_NAME}, null, null, null);
      // Any failure in the query is only logged, which leaves name null.
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        name = cursor.getString(0);
      }
    } catch (Exception e) {
      Log.w("DocumentFile", "Failed query: " + e);
    } finally {
      if (cursor != null) cursor.close();
    }

    // createTempFile needs a prefix of at least 3 characters, so short names get a tmp prefix:
    // "ab" becomes tmpab and null becomes tmp. The empty suffix adds no extension.
    final File file = File.createTempFile(
        name != null && name.length() >= 3 ? name : "tmp" + (name != null ? name : ""), "");
    file.deleteOnExit();
    final FileOutputStream output = new FileOutputStream(file);
    try {
    // A null stream leaves the file empty, so the reported length is 0.
    if (input != null) {
      kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
    } finally {
      output.close();
    }
    // The copy goes on with the document's display name (read above), so nobody asks the provider again.
    return new FileInfo(name, file.length(), uri, file);
    } finally {
      if (input != null) input.close();
    }
  }
}
