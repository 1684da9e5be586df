/*
 * Extends shd with methods that test the lhd, mhd, khd, ohd and phd types and map between them; s
 * gives an ohd's TypeVariance, and q picks an ohd from an lhd by index.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface rhd extends shd {
   mhd A(khd type);

   boolean B(mhd type);

   mhd a(lhd type);

   boolean b(phd first, phd second);

   int c(lhd type);

   boolean e(phd marker);

   phd f(lhd type);

   boolean h(ohd argument);

   khd i(lhd type);

   phd j(mhd type);

   mhd k(lhd type);

   boolean l(mhd type);

   mhd m(mhd type, boolean flag);

   mhd p(khd type);

   ohd q(lhd type, int index);

   mhd r(lhd type);

   TypeVariance s(ohd argument);

   boolean u(lhd type);

   ihd v(mhd type);

   lhd x(ohd argument);

   jhd y(khd type);
}
