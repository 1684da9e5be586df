/*
 * Receives notice that a dialog was cancelled or dismissed.
 */
package unnamed;

public interface DialogCallbacks {

  void onCancel();

  void onDismiss();
}
