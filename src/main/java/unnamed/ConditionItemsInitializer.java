package unnamed;

import android.content.Context;

import com.melvirix.assistant.prestashop.R;

import org.jetbrains.annotations.NotNull;

public final class ConditionItemsInitializer extends LambdaBase implements Function0 {

    @NotNull
    public final Context context;

    @Override
    public Object invoke() {
        return ArrayUtils.listOf(

                new Pair2<String, String>(
                        "new",
                        context.getString(R.string.str_new)),
                new Pair2<String, String>(
                        "used",
                        context.getString(R.string.used)),
                new Pair2<String, String>(
                        "refurbished",
                        context.getString(R.string.refurbished))
        );
    }

    public ConditionItemsInitializer(Context context) {
        super(0);
        this.context = context;
    }
}
