/*
 * Builds the fixed list of product conditions as pairs of a key kept in code and a localized
 * label: new, used and refurbished, in that order. The labels are read from the given Context's
 * string resources each time invoke runs. SimpleTextAdapter wraps this in a lazy, so that happens
 * once per adapter.
 */
package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionItemsInitializer extends Lambda implements Function0 {

    @NotNull
    public final Context context;

    @Override
    public Object invoke() {
        // The first element of each pair is the value the code compares and tags rows with, and
        // the second is only shown to the user.
        return CollectionsKt.listOf(

                new Pair<String, String>(
                        "new",
                        context.getString(R.string.str_new)),
                new Pair<String, String>(
                        "used",
                        context.getString(R.string.used)),
                new Pair<String, String>(
                        "refurbished",
                        context.getString(R.string.refurbished))
        );
    }

    public ConditionItemsInitializer(Context context) {
        super(0);
        this.context = context;
    }
}
