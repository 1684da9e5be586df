package unnamed;

import android.os.IInterface;

/**
 * Binder interface with three request calls, t2, i4 and f6, each taking its own request type.
 */
public interface sq8 extends IInterface {
    void f6(jq8 request);

    ar8 i4(yq8 request);

    qq8 t2(oq8 request);
}
