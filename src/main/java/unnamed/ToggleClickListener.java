/*
 * Click listener that flips the owner's toggle button, then has the owner update its toggle state
 * from that button and refresh its content, in that order.
 */
package unnamed;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener
{
    public final ToggleHost owner;
    
    public ToggleClickListener(final ToggleHost owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(final View view) {
        this.owner.toggleButton.toggle();
        this.owner.updateToggleState(this.owner.toggleButton);
        this.owner.refreshContent();
    }
}
