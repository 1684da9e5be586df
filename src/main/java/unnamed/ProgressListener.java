/*
 * Binder interface with callbacks for each stage of a progress lifecycle plus a status setter.
 */
package unnamed;

import android.os.IInterface;

public interface ProgressListener extends IInterface {
  void notifyBegin();
  void notifyFinish();
  void notifyRetry();
  void notifyCancel();
  void notifyEnd();
  void notifyReset();
  void setStatus(int status);
}
