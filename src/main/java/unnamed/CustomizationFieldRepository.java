package unnamed;

import com.melvirix.database.AppDatabase;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.SetsKt;
import kotlin.reflect.KClass;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * One customization field of a product (its editor). Components builds it once (a kotlin Lazy); ProductCustomizationFieldEditViewModel reads it from Components.customizationFieldRepository.
 */
public final class CustomizationFieldRepository {

    public final DatabaseMediator databaseMediator;
    /** The mediator's database (the field writes of SaveFieldLanguagesTask run on it). */
    public final AppDatabase database;

    /** The shop client (retries once the token is refreshed), under the names the store call steps read. */
    public final RestCallWithTokenRetry restService;
    public final RestCallWithTokenRetry restCall;

    public CustomizationFieldRepository(DatabaseMediator databaseMediator) {
        this(AppComponentHolder.component.getComponents().getNetwork(), databaseMediator);
    }

    public CustomizationFieldRepository(RestCallWithTokenRetry restService, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restService, "restService");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restService = restService;
        this.restCall = restService;
        this.databaseMediator = databaseMediator;
        this.database = databaseMediator.database;
    }

    /**
     * The stored field with its label in the shop and language (an empty wrapper while the field or its label is not
     * stored), read again after every change of the fields or their labels.
     */
    public final Flowable<BundleWrapper<FieldWithLanguage>> observeCustomizationField(String connectionId, long shopId, long languageId, long customizationFieldId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.<BundleWrapper<FieldWithLanguage>>observeMapped(
                SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbProductCustomizationField.class), Reflection.getOrCreateKotlinClass(DbProductCustomizationFieldToLanguage.class)),
                true, (database, changes) -> Flowable.fromCallable(() -> new BundleWrapper<>(database.getProductCustomizationFieldDaoBase()
                        .getFieldWithLanguage(connectionId, shopId, languageId, customizationFieldId))));
    }

    /**
     * Stores the field as the shop saved it: a new field gets its row (not required, a text field unless the dto
     * says otherwise) and the product's options row counts it; the dto's required/type/labels replace the stored
     * ones (a label of shop -1 goes to the field's stored rows of that language in every shop).
     */
    public final Completable saveCustomizationField(CustomizationFieldDto dto, String connectionId) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(database -> new CompletableFromCallable(() -> {
            database.runInTransaction(() -> {
                long fieldId = dto.getId();
                DbProductCustomizationField field = database.getProductCustomizationFieldDaoBase().getField(connectionId, fieldId);
                if (field == null) {
                    field = new DbProductCustomizationField(connectionId, dto.getProductId(), fieldId,
                            dto.getRequired() != null && dto.getRequired(), dto.getType() == null ? 1 : dto.getType(), 0L);
                    database.getProductCustomizationFieldDaoBase().insert(field);
                    database.productOptionsDao().updateCustomizationsCount(connectionId, dto.getProductId(),
                            database.getProductCustomizationFieldDaoBase().countByProduct(connectionId, dto.getProductId()));
                } else {
                    if (dto.getRequired() != null) {
                        field.isRequired = dto.getRequired();
                    }
                    if (dto.getType() != null) {
                        field.type = dto.getType();
                    }
                    database.getProductCustomizationFieldDaoBase().update(field);
                }
                if (dto.getOptions() != null) {
                    for (CustomizationFieldLabelDto label : dto.getOptions()) {
                        if (label.getShopId() < 0) {
                            for (DbProductCustomizationFieldToLanguage stored : database.getProductCustomizationFieldToLanguageDao()
                                    .getByConnectionLanguageAndField(connectionId, label.getLanguageId(), fieldId)) {
                                stored.label = label.getLabel();
                                database.getProductCustomizationFieldToLanguageDao().updateList(Collections.singletonList(stored));
                            }
                            continue;
                        }
                        DbProductCustomizationFieldToLanguage stored = database.getProductCustomizationFieldToLanguageDao()
                                .findByKeys(connectionId, label.getShopId(), label.getLanguageId(), fieldId);
                        if (stored == null) {
                            database.getProductCustomizationFieldToLanguageDao().insertList(Collections.singletonList(
                                    new DbProductCustomizationFieldToLanguage(connectionId, label.getShopId(), label.getLanguageId(), fieldId, label.getLabel(), 0L)));
                        } else {
                            stored.label = label.getLabel();
                            database.getProductCustomizationFieldToLanguageDao().updateList(Collections.singletonList(stored));
                        }
                    }
                }
            });
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Removes the stored field (the shop deleted it); the product's options row counts the fields left. */
    public final Completable deleteCustomizationField(String connectionId, long productId, long customizationFieldId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(database -> new CompletableFromCallable(() -> {
            database.runInTransaction(() -> {
                database.getProductCustomizationFieldDaoBase().deleteByCustomizationFieldId(connectionId, customizationFieldId);
                database.productOptionsDao().updateCustomizationsCount(connectionId, productId,
                        database.getProductCustomizationFieldDaoBase().countByProduct(connectionId, productId));
            });
            return kotlin.Unit.INSTANCE;
        }));
    }
}
