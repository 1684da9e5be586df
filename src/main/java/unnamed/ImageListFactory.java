package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Builds the image edit dialog's image list holder (EditImageViewModel.liveData) on first use. */
public final class ImageListFactory extends Lambda implements Function0 {

    public static final ImageListFactory INSTANCE = new ImageListFactory();

    public ImageListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
