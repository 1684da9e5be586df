/*
 * Binder interface with one call that takes two strings and returns nothing.
 */
package unnamed;

import android.os.IInterface;

public interface sp9 extends IInterface {
    void o(String first, String second);
}
