/*
 * Callback invoked with a single int index.
 */
package unnamed;

public interface IndexListener {
  void onIndexSelected(int index);
}
