/*
 * Android binder-style interface that reports an integer version and a string code.
 */
package unnamed;

import android.os.IInterface;

public interface ConnectionService extends IInterface
{
    int getVersion();

    String getCode();
}
