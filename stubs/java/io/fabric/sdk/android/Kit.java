// Stand-in for Fabric (not the real SDK): a component started by Fabric.with; the stand-in kits do nothing.
package io.fabric.sdk.android;

public abstract class Kit {
    protected Kit() {
    }
}
