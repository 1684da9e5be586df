/*
 * Writes the schema string from the source's config into a Bundle under "key_schema". The object
 * passed to apply must be a Bundle, or the cast throws.
 */
package unnamed;

import android.os.Bundle;

public final class SchemaBundleWriter implements BundleSetter {

    public final SchemaSource schemaSource;


    public SchemaBundleWriter(SchemaSource schemaSource) {

        this.schemaSource = schemaSource;
    }

    @Override
    public final void apply(Object obj) {
        SchemaSource schemaSource = this.schemaSource;

        ((Bundle) obj).putString("key_schema", schemaSource.config.schema);
    }
}
