package unnamed;

import android.view.View;

public final class ClearBackgroundAction extends LambdaBase implements Function0 {
    public final View view;

    public ClearBackgroundAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        this.view.setBackground(null);
        return UnitValue.INSTANCE;
    }
}
