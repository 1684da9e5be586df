/*
 * Holds one zztf$zzb value and applies it to a ProtoMessage2 builder through setField, passing the
 * same instance on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zztf$zzb;

public final class FieldSetter implements Configurable2 {
    public final zztf$zzb field;

    public FieldSetter(zztf$zzb value) {
        this.field = value;
    }

    @Override
    public final void applyTo(ProtoMessage2.ProtoMessageBuilder protoMessageBuilder) {
        protoMessageBuilder.setField(this.field);
    }
}
