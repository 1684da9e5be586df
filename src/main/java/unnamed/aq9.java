/*
 * Extends IInterface, the Android base for Binder interfaces, and declares getters and setters for
 * a float, a boolean, strings and an options object, plus listener and callback registration.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface aq9 extends IInterface {

   void C1(zi6 callback);

   void D0(wb6 wrapper, String value);

   void G5(wr9 listener);

   void P();

   void P4(String value);

   float X4();

   void Z4(float value);

   void a2(boolean enabled);

   void a4(String value);

   boolean l4();

   List<ui6> p3();

   String r3();

   void u4(um6 options);

   void y3(String value, wb6 wrapper);
}
