/*
 * Mutable holder pairing a fixed request code with a result and an extras bundle, both null until
 * set.
 */
package unnamed;

import android.os.Bundle;

public final class cf {

  public final int requestCode;
  public ResultOptions result;
  public Bundle extras;

  public cf(int requestCode) {
    this.requestCode = requestCode;
    result = null;
    extras = null;
  }
}
