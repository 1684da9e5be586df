/*
 * Turns a mixed list of loaded description rows into the view model's editable dto, then stores
 * the rows. It returns the Completable of that store. Full and short description rows both become
 * language entries of a single dto; rows of any other type are skipped. The dto is replaced as
 * soon as apply runs, before the returned store is subscribed, so the editor holds the new text
 * even when the write later fails.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductDescriptionToLanguage;
import com.melvirix.databaseSchema.entities.DbProductShortDescriptionToLanguage;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the loaded description rows (one per shop and language) into the view model's dto, which
 * the editor reads and edits, and stores them in the database (the full ones through
 * InsertProductDescriptionsLambda, the short ones through InsertShortDescriptionsAction).
 */
public final class ProductDescriptionMapper implements Function<List<?>, Completable> {
    /**
     * Owns the dto that apply replaces and the repository whose database mediator performs the
     * store.
     */
    public final ProductEditDescriptionViewModel viewModel;

    public ProductDescriptionMapper(ProductEditDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(List<?> rows) {
        List<ProductDescriptionLanguageDto> languages = new ArrayList<>();
        final List<DbProductDescriptionToLanguage> descriptions = new ArrayList<>();
        final List<DbProductShortDescriptionToLanguage> shortDescriptions = new ArrayList<>();
        // Entries keep list order; for example [full(shop 1, lang 2), short(shop 1, lang 3)] gives
        // two dto entries in that order.
        for (Object row : rows) {
            if (row instanceof DbProductDescriptionToLanguage) {
                DbProductDescriptionToLanguage item = (DbProductDescriptionToLanguage) row;
                languages.add(new ProductDescriptionLanguageDto(item.shopId, item.languageId, item.description));
                descriptions.add(item);
            } else if (row instanceof DbProductShortDescriptionToLanguage) {
                DbProductShortDescriptionToLanguage item = (DbProductShortDescriptionToLanguage) row;
                languages.add(new ProductDescriptionLanguageDto(item.shopId, item.languageId, item.description));
                shortDescriptions.add(item);
            }
        }
        // The previous dto is dropped as a whole; only its id, from getDescriptionDtoId, carries
        // over.
        viewModel.descriptionDto = new ProductDescriptionDto(viewModel.getDescriptionDtoId(), languages, 0);
        // When any short rows are present, only those are stored; full rows in the same list are
        // not written by this call.
        if (!shortDescriptions.isEmpty()) {
            return viewModel.descriptionRepository.databaseMediator.modify(new InsertShortDescriptionsAction(shortDescriptions));
        }
        // With no rows of either type there is nothing to write, so the step completes at once.
        if (descriptions.isEmpty()) {
            return Completable.complete();
        }
        return viewModel.descriptionRepository.databaseMediator.modify(new InsertProductDescriptionsLambda(descriptions));
    }
}
