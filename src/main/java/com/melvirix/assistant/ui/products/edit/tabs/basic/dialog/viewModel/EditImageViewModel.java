package com.melvirix.assistant.ui.products.edit.tabs.basic.dialog.viewModel;

import java.util.List;

import io.reactivex.Single;
import unnamed.ProductEditImageRow;

import unnamed.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.ImageRepository;
import kotlin.Lazy;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.EmptyLiveDataFactory;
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
    public final Lazy liveData = LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);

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

    /** The edited product; the selected image's stored id (0 for a new image) and whether it is new. */
    public Long productId;
    public long selectedImageId;
    public boolean isNewImage;
    /** The shop and language the dialog shows, taken from the editor when it reports them. */
    public long shopId = -1L;
    public long languageId;
    /** The stored row of the selected image (null for a new image or before the images are loaded). */
    public ProductEditImageRow selectedImage;
    /** The caption as typed in the dialog. */
    public String caption = "";

    public final MutableLiveData<Result2<List<FeatureItem>>> getImagesState() {
        return getLiveData();
    }

    /** Whether the images are being loaded. */
    public boolean loading;

    public final void showLoading() {
        loading = true;
        getLiveData().setValue(new Result2.Loading<>());
    }

    /** The product's stored images for the dialog's shop and language. */
    public final Single<List<ProductEditImageRow>> loadImages() {
        return imageRepository.loadImages(connectionManager.getSelectedConnectionId(), productId, shopId, languageId);
    }
}
