/*
 * Runnable that takes an overlay off screen. It tells the host's controller to prepare removal,
 * and then, if an overlay exists, detaches its content view from its container and finishes the
 * removal with true.
 */
package unnamed;

public final class ViewRemovalTask implements Runnable {

    public final OverlayHost host;

    public ViewRemovalTask(OverlayHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        OverlayHost host = this.host;

        host.controller.prepareRemoval();
        OverlayView overlay = host.controller.getOverlay();
        // prepareRemoval has already run even when there is no overlay to detach.
        if (overlay != null) {
            overlay.container.removeView(overlay.contentView);
            overlay.finishRemoval(true);
        }
    }
}
