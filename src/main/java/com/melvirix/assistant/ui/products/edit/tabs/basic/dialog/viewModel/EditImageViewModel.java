package com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel;

import java.util.List;

import unnamed.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.ImageRepository;
import kotlin.Lazy;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.ImageListFactory;
import unnamed.FeatureItem;
import unnamed.ConnectionSelectionManager;
import kotlin.LazyKt;
import unnamed.ShopRepository;

public final class EditImageViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ImageRepository imageRepository;
    public final ShopRepository shopsRepository;

    /**
     * The list holder is created on the first getLiveData call, not in the constructor.
     */
    public final Lazy liveData = LazyKt.lazy(ImageListFactory.INSTANCE);

    public final MutableLiveData<Result2<List<FeatureItem>>> getLiveData() {
        return (MutableLiveData<Result2<List<FeatureItem>>>) liveData.getValue();
    }

    /**
     * Path and title start as empty strings rather than null.
     */
    public String path = "";
    public String title = "";
    public long targetId;
    public long imageId;
    public boolean saved;

    public final void setTitle(final String title) {
        this.title = title;
    }

    public final void setPath(final String path) {
        this.path = path;
    }
    /**
     * Dependencies come from AppComponentHolder.appComponent, which must be initialised before
     * this view model is built.
     */
    public EditImageViewModel() {
        final ConnectionSelectionManager connectionManager = AppComponentHolder.appComponent
                .getComponents().getConnectionSelectionManager();
        ImageRepository imageRepository = (ImageRepository) AppComponentHolder.appComponent
                .getComponents().imageRepository.getValue();
        ShopRepository shopsRepository = AppComponentHolder.appComponent
                .getComponents().getShopRepository();

        this.connectionManager = connectionManager;
        this.imageRepository = imageRepository;
        this.shopsRepository = shopsRepository;
    }

}
