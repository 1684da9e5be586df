/*
 * Renders a SourceMessage as text by copying it into a freshly built MapMessage protobuf and
 * returning that message's toString. The version is copied first, then each source entry becomes a
 * MapMessage.Entry holding its key text, key type, value type and id, appended in iteration order.
 * Each setter call is preceded by the same copy-on-write check on its builder.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxj;
import com.google.android.gms.internal.ads.zzdyb;

import java.util.Iterator;

public final class ProtoTextFormatter {
    public SourceMessage message;

    public ProtoTextFormatter(SourceMessage sourceMessage) {
        this.message = sourceMessage;
    }

    @Override
    public final String toString() {
        AdFormat.GeneratedMessageBuilder oldBuilder = MapMessage.newBuilder();
        int version = this.message.getVersion();
        // A builder marked built shares its instance with a message already returned, so
        // copyOnWrite detaches it and the flag is cleared before any setter changes it.
        if (oldBuilder.isBuilt) {
            oldBuilder.copyOnWrite();
            oldBuilder.isBuilt = false;
        }
        MapMessage.setVersion((MapMessage) oldBuilder.instance, version);
        Iterator it = this.message.getEntries().iterator();
        while (it.hasNext()) {
            SourceMessage.Entry entry = (SourceMessage.Entry) it.next();
            // A fresh entry builder per source entry keeps entries from sharing state.
            AdFormat.GeneratedMessageBuilder newBuilder = MapMessage.Entry.newBuilder();
            String text = entry.getKey().getText();
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            MapMessage.Entry.setText((MapMessage.Entry) newBuilder.instance, text);
            zzdxj keyType2 = entry.getKeyType();
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            MapMessage.Entry.setKeyType((MapMessage.Entry) newBuilder.instance, keyType2);
            zzdyb valueType = entry.getValueType();
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            MapMessage.Entry.setValueType((MapMessage.Entry) newBuilder.instance, valueType);
            int id = entry.getId();
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            MapMessage.Entry.setId((MapMessage.Entry) newBuilder.instance, id);
            MapMessage.Entry entry2 = (MapMessage.Entry) newBuilder.build();
            // The same guard before appending, so the entry goes into an unshared instance.
            if (oldBuilder.isBuilt) {
                oldBuilder.copyOnWrite();
                oldBuilder.isBuilt = false;
            }
            MapMessage.addEntries((MapMessage) oldBuilder.instance, entry2);
        }
        // build marks oldBuilder built; the builder is dropped right after toString.
        return ((MapMessage) oldBuilder.build()).toString();
    }
}
