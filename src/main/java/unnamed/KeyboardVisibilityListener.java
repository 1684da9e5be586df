package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

// Отслеживание изменений видимости клавиатуры
// Клавиатура считается показанной, если скрытая часть экрана больше 200dp
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Keyed by callback, so unregister needs the same callback instance that was used when the
     * listener was stored.
     */
    public static HashMap<Callback, KeyboardVisibilityListener> listeners = new HashMap<>();
    public interface Callback {
        void onVisibilityChanged(boolean visibility);
    }
    // Unregister a listener by releasing its callback and
    // removing it from static registry
    public static void unregister(Callback originalCallback) {
        // Only proceed if the callback is actually registered
        if (listeners.containsKey(originalCallback)) {
            // Retrieve the listener instance
            KeyboardVisibilityListener keyboardListener = listeners.get(originalCallback);
            // Release the callback reference
            keyboardListener.callback = null;

            // Remove the global layout listener from the view
            keyboardListener.contentView.getViewTreeObserver()
                    .removeOnGlobalLayoutListener(keyboardListener);
            // Remove from static registry
            listeners.remove(originalCallback);
        }
    }

    /**
     * unregister nulls this, so a layout pass that still arrives does nothing.
     */
    public Callback callback;
    public View contentView;
    public Boolean lastVisible = null;     // Последнее сообщённое значение
    public float density = 1;      // Плотность пикселей (для расчёта dp)

    /**
     * The content view must have at least one child, or getChildAt(0) returns null and
     * registration fails.
     */
    public KeyboardVisibilityListener(Activity activity, Callback callback) {
        this.callback = callback;
        // Получаем корневой view (content) через ViewGroup
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Получаем первый дочерний layout
        this.contentView = content.getChildAt(0);
        // Регистрируем global layout listener
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Сохраняем плотность заранее для вычислений
        this.density = activity.getResources().getDisplayMetrics().density;
    }
    @Override
    public void onGlobalLayout() {
        // The hidden part is converted to dp. For example, a 2000px root with a 1200px visible
        // frame at density 2.5 gives 320dp, which is over 200, so the keyboard counts as shown.
        Rect rect = new Rect();
        // Получаем видимую область экрана (без клавиатуры)
        contentView.getWindowVisibleDisplayFrame(rect);
        // Difference between the root view height and the visible frame height
        // If diff > 200dp => Keyboard shown
        boolean visible = ((contentView.getRootView().getHeight() - (rect.bottom - rect.top)) / density > 200);
        // The first layout always reports. After that, only changes are reported. lastVisible is
        // not updated while callback is null.
        if (callback != null && (lastVisible == null || visible != lastVisible)) {
            lastVisible = visible;
            callback.onVisibilityChanged(visible);
        }
    }
}
