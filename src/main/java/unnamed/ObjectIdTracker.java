/*
 * Tracks one object id during Jackson serialization. writeObjectId emits the id the first time the
 * object is written and marks it as written. After that, tryWriteObjectId writes only a reference
 * in place of the full object.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

public final class ObjectIdTracker
{
    public Object objectId;
    public boolean idWritten = false;
    public final IdGenerator<?> generator;

    public boolean tryWriteObjectId(JsonGenerator gen, SerializerProvider ctx, ObjectIdSettings sett) {

        // A reference is written only when an id exists and either the id has already been written
        // or the settings ask for ids everywhere.
        if (this.objectId != null && (this.idWritten || sett.alwaysAsId)) {
            if (gen.canWriteObjectId()) {
                gen.writeObjectRef(String.valueOf(this.objectId));
                return true;
            }
            // A generator without native id support gets the id serialized as a plain value.
            sett.serializer.serialize(this.objectId, gen, ctx);
            return true;
        }

        return false;
    }

    public ObjectIdTracker(IdGenerator<?> generator) {
        this.generator = generator;
    }

    public void writeObjectId(JsonGenerator gen, SerializerProvider ctx, ObjectIdSettings sett) {

        // Set before anything is written, so the flag stays true even when nothing is emitted
        // below.
        this.idWritten = true;
        if (gen.canWriteObjectId()) {
            gen.writeObjectId(String.valueOf(this.objectId));
            return;
        }
        FieldNameString propertyName = sett.propertyName;
        // With no native support and no property name, nothing is written at all.
        if (propertyName != null) {
            gen.writeFieldName(propertyName);
            sett.serializer.serialize(this.objectId, gen, ctx);
        }
    }
}
