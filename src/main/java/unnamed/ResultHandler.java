/*
 * Two-argument callback: stores a v4b built from the owner and source in owner.g, then, by
 * owner.o, calls c5 on client.zza() with owner.s as is, or j2 with owner.s wrapped in uu9.
 */
package unnamed;

public final class ResultHandler implements h76 {

    public final e4b owner;

    public ResultHandler(e4b owner) {
        this.owner = owner;
    }

	@Override
    public final void a(Object clientObject, Object sourceObject) {
        e4b owner = this.owner;
        j4b client = (j4b) clientObject;
        ypa source = (ypa) sourceObject;
        owner.g = new v4b<>(owner, source);

        final boolean enabled = owner.o;
        o4b service = client.zza();
        if (enabled) {
            service.c5(owner.d.m0(), owner.s, owner.b);
        } else {
            service.j2(new uu9(owner.d.m0(), owner.s), owner.b);
        }
    }
}
