/*
 * Collects bytes through an unwrapped, URL-safe Base64 encoding stream and hands back the encoded
 * text from toString.
 */
package unnamed;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Helper class for converting binary data to base64.
 */
public final class Base64StringBuilder {

  public ByteArrayOutputStream bytes = new ByteArrayOutputStream(4 * 1024);
  /**
   * NO_WRAP keeps the output on one line, and URL_SAFE uses '-' and '_' in place of '+' and '/'.
   */
  public Base64OutputStream base64Stream = new Base64OutputStream(bytes, Base64.NO_WRAP | Base64.URL_SAFE);

  @Override
  public final String toString() {

    // Closing the encoder flushes its last partial group into bytes. The finally block then nulls
    // both streams, so toString works only once.
    try {
      base64Stream.close();
    } catch (IOException e) {
      ClientHelper.logError("HashManager: Unable to convert to Base64.", e);
    }

    String result;
    try {
      bytes.close();
      result = bytes.toString();
    } catch (IOException e) {
      ClientHelper.logError("HashManager: Unable to convert to Base64.", e);
      result = "";
    } finally {
      bytes = null;
      base64Stream = null;
    }

    return result;
  }
}
