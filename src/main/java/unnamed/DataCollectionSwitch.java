/*
 * Stores this.enabled as owner.a.B and then calls owner.E(). g() is read before the write, and a
 * log entry is made when the earlier e() value already equals the new flag. A mismatch is logged
 * when g() is unchanged or differs from e().
 */
package unnamed;

public final class DataCollectionSwitch implements Runnable {
    public final fla owner;
    public final boolean enabled;

    public DataCollectionSwitch(fla owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        fla outer = this.owner;
        boolean before = outer.a.g();
        boolean existing = outer.a.e();
        outer.a.B = Boolean.valueOf(this.enabled);
        if (existing == this.enabled) {
            outer.a.b().n.b("Default data collection state already set to", Boolean.valueOf(this.enabled));
        }
        if (outer.a.g() == before || outer.a.g() != outer.a.e()) {
            outer.a.b().k.c("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(before));
        }
        outer.E();
    }
}
