/*
 * Holds one Intent, set once at construction.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class IntentHolder {
	
	public final Intent intent;
	
	public IntentHolder(Intent i, Bundle extras) {
		this.intent = i;
	}
}
