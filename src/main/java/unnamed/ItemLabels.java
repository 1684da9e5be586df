/*
 * Contract for items that expose both a full label and a short label.
 */
package unnamed;

public interface ItemLabels {
  String getLabel();

  String getShortLabel();
}
