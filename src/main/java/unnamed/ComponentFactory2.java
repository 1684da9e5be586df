/*
 * Provider-style factory: each call to get asks the five p89 providers for one value each, in the
 * order nf, og, ch, lh, oi, and passes them to a new at7. Nothing is cached, so every get calls
 * every provider again and returns a fresh at7.
 */
package unnamed;

public final class ComponentFactory2 implements e89 {
  public final p89<nf7> nfProvider;
  public final p89<og7> ogProvider;
  public final p89<ch7> chProvider;
  public final p89<lh7> lhProvider;
  public final p89<oi7> oiProvider;

  public ComponentFactory2(p89<nf7> nfProvider, p89<og7> ogProvider, p89<ch7> chProvider, p89<lh7> lhProvider,
    p89<oi7> oiProvider) {
    this.nfProvider = nfProvider;
    this.ogProvider = ogProvider;
    this.chProvider = chProvider;
    this.lhProvider = lhProvider;
    this.oiProvider = oiProvider;
  }

  @Override
  public final Object get() {
    nf7 nfDependency = this.nfProvider.get();
    og7 ogDependency = this.ogProvider.get();
    ch7 chDependency = this.chProvider.get();
    lh7 lhDependency = this.lhProvider.get();
    oi7 oiDependency = this.oiProvider.get();
    return new at7(nfDependency, ogDependency, chDependency, lhDependency, oiDependency);
  }
}
