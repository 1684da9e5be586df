package unnamed;

import android.os.IInterface;

/**
 * Binder interface with getters for float, boolean and int values, a setter and a getter for a tq9
 * listener, and stop.
 */
public interface sq9 extends IInterface {
    float A5();

    float D3();

    boolean H1();

    void Q4();

    boolean R4();

    boolean T0();

    float U0();

    tq9 b1();

    void i();

    void l5(tq9 listener);

    int o4();

    void r2(boolean value);

    void stop();
}
