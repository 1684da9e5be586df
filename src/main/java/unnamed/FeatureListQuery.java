/*
 * Builds a two-level choice tree in one read: it settles the language, lists every feature of the
 * connection, and then runs one values query per feature. The language it settles on is written
 * back into the view model, so later reads reuse it instead of looking it up again.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;
import com.melvirix.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.functions.Function1;

/**
 * The edit feature screen's choices, in the view model's language (the connection's default language when none is
 * set yet): first "choose a feature" (id 0), then each feature of the connection by position with its values: first
 * "custom value" (id 0, typed in), then the feature's shared values and the product's own (custom) values.
 */
public final class FeatureListQuery implements Function1<AppDatabase, Single<List<SimpleTextItem>>> {
    public final EditProductFeatureViewModel viewModel;
    public final String connectionId;

    public FeatureListQuery(EditProductFeatureViewModel viewModel, String connectionId) {
        this.viewModel = viewModel;
        this.connectionId = connectionId;
    }

    @Override
    public Single<List<SimpleTextItem>> invoke(AppDatabase database) {
        // Nothing is read until the Single is subscribed; an exception thrown by read reaches the
        // subscriber as an error.
        return new SingleFromCallable<>(() -> read(database));
    }

    private List<SimpleTextItem> read(AppDatabase database) {
        Context context = viewModel.featureRepository.context;
        // An index of 0 means no language chosen yet. If the connection has no default language
        // row it stays 0, and the lookup is repeated on the next read.
        if (viewModel.index == 0L) {
            Long languageId = DaoSupport.longOrNull(database,
                    "SELECT languageId FROM DbLanguage WHERE connectionId = ? AND isDefault = 1", connectionId);
            // The view model's index is shared state: the spinner and later reads use the language
            // settled here.
            viewModel.index = languageId == null ? 0L : languageId;
        }
        long languageId = viewModel.index;
        long productId = viewModel.productFeatureDto.getProductId();
        List<SimpleTextItem> features = new ArrayList<>();
        // The placeholder carries an empty child list, while each "custom value" entry below
        // carries null.
        features.add(new SimpleTextItem(0L, context.getString(R.string.choose_feature), new ArrayList<>(), false));
        // Integer.MAX_VALUE with offset 0 reads all features in one page, ordered by position.
        for (SimpleTextItem feature : database.featureDao().getFeaturesPage(connectionId, languageId, Integer.MAX_VALUE, 0)) {
            List<SimpleTextItem> values = new ArrayList<>();
            values.add(new SimpleTextItem(0L, context.getString(R.string.feature_custom_value), null, false));
            // Arguments bind in placeholder order: languageId for the join, then connectionId,
            // feature id, and connectionId with productId for the subquery. Shared values
            // (isCustom = 0) are always offered; custom ones only if this product uses them.
            // Ordering by isCustom puts shared before custom, each sorted by text, with texts
            // missing in that language first.
            values.addAll(DaoSupport.list(database,
                    cursor -> new SimpleTextItem(DaoSupport.getLong(cursor, "featureValueId"), DaoSupport.getString(cursor, "value"), null,
                            DaoSupport.getBoolean(cursor, "isCustom")),
                    "SELECT v.featureValueId, v.isCustom, vl.value FROM DbFeatureValue v"
                            + " LEFT JOIN DbFeatureValueToLanguage vl ON vl.connectionId = v.connectionId AND vl.featureValueId = v.featureValueId AND vl.languageId = ?"
                            + " WHERE v.connectionId = ? AND v.featureId = ? AND (v.isCustom = 0 OR v.featureValueId IN"
                            + " (SELECT featureValueId FROM DbProductFeature WHERE connectionId = ? AND productId = ?))"
                            + " ORDER BY v.isCustom, vl.value",
                    languageId, connectionId, feature.id, connectionId, productId));
            // The feature keeps its name from the page query; its values list always starts with
            // the custom entry.
            features.add(new SimpleTextItem(feature.id, feature.text, values, false));
        }
        return features;
    }
}
