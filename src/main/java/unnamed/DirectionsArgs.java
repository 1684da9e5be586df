/*
 * Holds one non-null NavigationDirections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DirectionsArgs {
    public final NavigationDirections directions;

    public DirectionsArgs(NavigationDirections directions, int i) {
        NavigationDirections resolvedDirections;
        // Bit 0 of i picks the source: i = 1 ignores the argument and takes the app-wide
        // directions, while i = 0 keeps the argument.
        if ((i & 1) != 0) {
            resolvedDirections = AppComponents.Companion.getInstance().getDirections();
        } else {
            resolvedDirections = directions;
        }
        Intrinsics.checkNotNullParameter(resolvedDirections, "directions");
        this.directions = resolvedDirections;
    }
}
