/*
 * Callable that writes a partial product customization update into the local database for one
 * connection. It first patches the stored field with whichever of isRequired and type the DTO
 * carries. It then walks the DTO's values and copies each non-null label onto the matching
 * language rows. Attributes left null keep their stored values, and rows that cannot be found are
 * skipped rather than created. The call returns Unit when a values list exists and null when it
 * does not, even if the field was updated.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCustomizationUpdater
implements Callable {
    public final ProductCustomizationDto dto;
    public final AppDatabase database;
    public final String connectionId;

    public ProductCustomizationUpdater(ProductCustomizationDto productCustomizationDto, AppDatabase appDatabase, String string) {
        this.dto = productCustomizationDto;
        this.database = appDatabase;
        this.connectionId = string;
    }

    @Override
    public final Object call() {
        ProductCustomizationDto dto = this.dto;
        AppDatabase database = this.database;
        String connectionId = this.connectionId;

        // The field row is looked up only when at least one of the two attributes is present.
        // productId must be non-null here or checkNotNull throws.
        if (dto.getIsRequired() != null || dto.getType() != null) {
            ProductCustomizationFieldDaoBase fieldDao = database.getProductCustomizationFieldDao();
            Long productId = dto.getProductId();
            Intrinsics.checkNotNull(productId);
            DbProductCustomizationField field = fieldDao.findField(connectionId, productId);
            if (field != null) {
                // The same DAO is fetched again, this time typed as the generic update DAO.
                EntityDao2 dao = database.getProductCustomizationFieldDao();
                Boolean isRequired = dto.getIsRequired();
                if (isRequired != null) {
                    field.isRequired = isRequired;
                }
                Number type = dto.getType();
                if (type != null) {
                    field.type = type.intValue();
                }
                dao.update(field);
            }
        }

        // A null values list skips the loop and makes call return null instead of Unit.
        Iterable values = dto.getValues();
        Unit result;
        if (values == null) {
            result = null;
        } else {
            for (ProductCustomizationValueDto value : (Iterable<ProductCustomizationValueDto>) values) {
                long rowId = value.getRowId();
                ProductCustomizationFieldToLanguageDao languageDao = database.getProductCustomizationFieldToLanguageDao();
                // A row id of -1 applies the label to every language row of the field
                if (rowId == -1L) {
                    long fieldId = value.getCustomizationFieldId();
                    Long productId = dto.getProductId();
                    Intrinsics.checkNotNull(productId);
                    // Every language row of this field and product receives the label. With a null
                    // label the rows are still passed to update unchanged.
                    for (DbProductCustomizationFieldToLanguage language : languageDao.findAllByField(connectionId, fieldId, productId)) {
                        EntityDao2 dao = database.getProductCustomizationFieldToLanguageDao();
                        String label = value.getLabel();
                        if (label != null) {
                            language.label = label;
                        }
                        dao.update(language);
                    }
                    continue;
                }
                long row = value.getRowId();
                long fieldId = value.getCustomizationFieldId();
                Long productId = dto.getProductId();
                Intrinsics.checkNotNull(productId);
                // A single row is matched by row id, field id and product id within the
                // connection. A miss moves on to the next value.
                DbProductCustomizationFieldToLanguage language = languageDao.findByRow(connectionId, row, fieldId, productId);
                if (language == null) {
                    continue;
                }
                EntityDao2 dao = database.getProductCustomizationFieldToLanguageDao();
                String label = value.getLabel();
                if (label != null) {
                    language.label = label;
                }
                dao.update(language);
            }
            result = Unit.INSTANCE;
        }
        return result;
    }
}
