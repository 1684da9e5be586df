/*
 * Holds two shared constants: a SymbolText named SEALED and an EmptyState built with true.
 */
package unnamed;

public final class Markers {
  public static final SymbolText sealedMarker = new SymbolText("SEALED");
  public static final EmptyState trueMarker = new EmptyState(true);

}
