/*
 * Kotlin function object that renders an image-list state into an ImageEditDialogFragment. On
 * Success it builds pager items from the existing images not listed as removed, then appends the
 * new images. For each item it takes the cover of the selected shop and the caption for the stored
 * language id from any pending change or settings entry. It then either shows the no-image text,
 * or fills a fresh ImagePagerAdapter, keeps or resets the selected image in the image view model,
 * and binds that item. On Failure it shows an error toast if the fragment has a context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageListUpdater
  extends Lambda
  implements Function1
{
  /**
   * Fragment whose shared view model, image view model and binding are read and updated on each
   * invocation.
   */
  public final ImageEditDialogFragment fragment;
  
  /**
   * Compared against each language entry's id to pick the caption shown for an image.
   */
  public final long selectedId;
  
  public ImageListUpdater(ImageEditDialogFragment paramImageEditDialogFragment, long paramLong)
  {
    super(1);
    fragment = paramImageEditDialogFragment;
    selectedId = paramLong;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    // The cast comes before the check, so a null argument passes the cast and is then rejected by
    // the null check under the name state.
    Result2 localResult2 = (Result2)paramObject;
    Intrinsics.checkNotNullParameter(localResult2, "state");
    // Only Success and Failure are handled; any other Result2 leaves the UI as it is and returns
    // Unit.
    if ((localResult2 instanceof Result2.Success))
    {
      ImageEditDialogFragment localObject1 = fragment;
      long languageId = selectedId;
      Iterable localImages = (List)((Result2.Success)localResult2).data;
      int i = ImageEditDialogFragment.NO_FLAGS;
      ArrayList localArrayList1 = new ArrayList();
      Result2 localShopState = (Result2)localObject1.getSharedViewModel().getSelectedShopIdInComboBox().getValue();
      BundleWrapper localBundleWrapper;
      if (localShopState == null) {
        localBundleWrapper = null;
      } else {
        localBundleWrapper = (BundleWrapper)localShopState.getData();
      }
      // Shop id defaults to -1 when the combo box state, its data or its content is null; then
      // only a shop entry with id -1 would match.
      long shopId = -1L;
      if (localBundleWrapper != null)
      {
        Long localLong = (Long)localBundleWrapper.content;
        if (localLong != null) {
          shopId = localLong;
        }
      }
      // Removed ids are strings, so each image's localId is converted with String.valueOf before
      // the contains check.
      List<String> localList = localObject1.getSharedViewModel().getRemovedImageIds();
      Iterable localChangedImages = localObject1.getSharedViewModel().getChangedImages();
      Iterator localIterator1 = localImages.iterator();
      int i1;
      for (;;)
      {
        boolean bool = localIterator1.hasNext();
        i1 = 1;
        if (!bool) {
          break;
        }
        FeatureItem localFeatureItem = (FeatureItem)localIterator1.next();
        // Removed images are dropped entirely, so no pager item, change lookup or caption is
        // produced for them.
        if (localList.contains(String.valueOf(localFeatureItem.localId))) {
          continue;
        }
        // Ids are stored as strings on the item; the localId string is parsed back with
        // Long.parseLong to match pending changes.
        ImagePagerAdapter.Item.ExistingImageItem localItem = new ImagePagerAdapter.Item.ExistingImageItem(String.valueOf(localFeatureItem.id), localFeatureItem.url, localFeatureItem.thumbnailUrl, localFeatureItem.position, String.valueOf(localFeatureItem.localId));
        if (localChangedImages != null)
        {
          // Linear search for the first change with the same local id; localObject2 ends null when
          // none matches, and a null changes list skips this block.
          Iterator localIterator2 = localChangedImages.iterator();
          Object localObject2;
          do
          {
            if (!localIterator2.hasNext())
            {
              localObject2 = null;
              break;
            }
            localObject2 = localIterator2.next();
          } while (((ChangedProductImageDto)localObject2).getImageLocalId() != Long.parseLong(localItem.localId));
          ChangedProductImageDto localChangedImage = (ChangedProductImageDto)localObject2;
          if (localChangedImage != null)
          {
            // Shop and language lists are searched independently and the first match wins; a null
            // list or no match leaves that field at its default.
            Iterable localShops = localChangedImage.getShops();
            if (localShops != null)
            {
              Iterator localIterator3 = localShops.iterator();
              Object localObject3;
              do
              {
                if (!localIterator3.hasNext())
                {
                  localObject3 = null;
                  break;
                }
                localObject3 = localIterator3.next();
              } while (((ImageShopDto)localObject3).getShopId() != shopId);
              ImageShopDto localShop = (ImageShopDto)localObject3;
              if (localShop != null) {
                localItem.cover = localShop.getCover();
              }
            }
            Iterable localLanguages = localChangedImage.getLanguages();
            if (localLanguages != null)
            {
              Iterator localIterator3 = localLanguages.iterator();
              Object localObject3;
              do
              {
                if (!localIterator3.hasNext())
                {
                  localObject3 = null;
                  break;
                }
                localObject3 = localIterator3.next();
              } while (((ImageLanguageDto)localObject3).getLanguageId() != languageId);
              ImageLanguageDto localLanguage = (ImageLanguageDto)localObject3;
              if (localLanguage != null) {
                localItem.caption = localLanguage.getCaption();
              }
            }
          }
        }
        // Existing images go in first in source order, and new images are appended after them,
        // which fixes the pager order.
        localArrayList1.add(localItem);
      }
      Iterable localNewImages = localObject1.getSharedViewModel().newImages;
      Map<String, NewImageSettings> localSettings = localObject1.getSharedViewModel().newImageSettings;
      for (NewImage localNewImage : (Iterable<NewImage>)localNewImages)
      {
        // New images get null where existing items carry thumbnailUrl, and they keep their own
        // string id.
        ImagePagerAdapter.Item.NewImageItem localNewItem = new ImagePagerAdapter.Item.NewImageItem(localNewImage.id, localNewImage.uri, null, localNewImage.position, localNewImage.localId);
        // Settings are keyed by the new image's id; without an entry the item keeps its default
        // cover and caption.
        NewImageSettings localSetting = localSettings.get(localNewImage.id);
        if (localSetting != null)
        {
          Iterable localShops = localSetting.getShops();
          if (localShops != null)
          {
            Iterator localIterator2 = localShops.iterator();
            Object localObject2;
            do
            {
              if (!localIterator2.hasNext())
              {
                localObject2 = null;
                break;
              }
              localObject2 = localIterator2.next();
            } while (((ImageShopDto)localObject2).getShopId() != shopId);
            ImageShopDto localShop = (ImageShopDto)localObject2;
            if (localShop != null) {
              localNewItem.cover = localShop.getCover();
            }
          }
          Iterable localLanguages = localSetting.getLanguages();
          if (localLanguages != null)
          {
            Iterator localIterator2 = localLanguages.iterator();
            Object localObject2;
            do
            {
              if (!localIterator2.hasNext())
              {
                localObject2 = null;
                break;
              }
              localObject2 = localIterator2.next();
            } while (((ImageLanguageDto)localObject2).getLanguageId() != languageId);
            ImageLanguageDto localLanguage = (ImageLanguageDto)localObject2;
            if (localLanguage != null) {
              localNewItem.caption = localLanguage.getCaption();
            }
          }
        }
        localArrayList1.add(localNewItem);
      }
      boolean empty = localArrayList1.isEmpty();
      // 8 and 0 are the View.GONE and View.VISIBLE values; i2 carries GONE into the indicator
      // visibility step.
      int i2 = 8;
      // With no items, the pager, the image data layout and the indicator are hidden, and only the
      // no-image text is shown.
      if (empty)
      {
        ImageEditDialogBinding localBinding = localObject1.binding;
        // binding is re-read before each use and throws an uninitialized-property exception if it
        // has not been set.
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        View localViewPager = localBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(localViewPager, "binding.viewPager");
        localViewPager.setVisibility(8);
        localBinding = localObject1.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        View localImageDataLayout = localBinding.imageDataLayout;
        Intrinsics.checkNotNullExpressionValue(localImageDataLayout, "binding.imageDataLayout");
        localImageDataLayout.setVisibility(8);
        localBinding = localObject1.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        View localPageIndicatorView = localBinding.pageIndicatorView;
        Intrinsics.checkNotNullExpressionValue(localPageIndicatorView, "binding.pageIndicatorView");
        localPageIndicatorView.setVisibility(8);
        localBinding = localObject1.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        View localNoImageTextView = localBinding.noImageTextView;
        Intrinsics.checkNotNullExpressionValue(localNoImageTextView, "binding.noImageTextView");
        localNoImageTextView.setVisibility(0);
      }
      else
      {
        ImageEditDialogBinding localBinding = localObject1.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        View localNoImageTextView = localBinding.noImageTextView;
        Intrinsics.checkNotNullExpressionValue(localNoImageTextView, "binding.noImageTextView");
        localNoImageTextView.setVisibility(8);
        // Position of the currently selected image, or -1 when it is gone.
        Iterator localIterator4 = localArrayList1.iterator();
        int k = 0;
        for (;;)
        {
          if (!localIterator4.hasNext())
          {
            k = -1;
            break;
          }
          // Intrinsics.areEqual compares ids null-safely, so a null selectedImageId matches no
          // item.
          if (Intrinsics.areEqual(((ImagePagerAdapter.Item)localIterator4.next()).getId(), localObject1.getImageViewModel().selectedImageId)) {
            break;
          }
          k++;
        }
        // When the selected image is no longer in the list, the first item becomes selected and
        // its id and uri are stored. For example, items [A, B] with selection C give k = -1, so A
        // is selected and k = 0.
        if (k < 0)
        {
          localObject1.getImageViewModel().setSelectedImageId(((ImagePagerAdapter.Item)localArrayList1.get(0)).getId());
          localObject1.getImageViewModel().setSelectedImageUri(((ImagePagerAdapter.Item)localArrayList1.get(0)).getUri());
          k = 0;
        }
        localBinding = localObject1.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ViewPager localViewPager = localBinding.viewPager;
        // A new adapter is created on every Success state, and its items list is replaced in place
        // before being attached.
        ImagePagerAdapter localAdapter = new ImagePagerAdapter();
        Intrinsics.checkNotNullParameter(localArrayList1, "items");
        List localItems = localAdapter.items;
        localItems.clear();
        localItems.addAll(localArrayList1);
        localAdapter.notifyDataSetChanged();
        localViewPager.setAdapter(localAdapter);
        // k lies between 0 and size - 1 here because of the fallback above, so this index and the
        // later get(k) are in range.
        localViewPager.setCurrentItem(k, true);
        Intrinsics.checkNotNullExpressionValue(localViewPager, "");
        localViewPager.setVisibility(0);
        localBinding = localObject1.binding;
        if (localBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        PageIndicatorView localPageIndicatorView = localBinding.pageIndicatorView;
        Intrinsics.checkNotNullExpressionValue(localPageIndicatorView, "");
        // The indicator shows only for two or more items: size 1 gives 0, hence GONE, while size 3
        // gives i1 = 1, hence VISIBLE.
        localPageIndicatorView.setVisibility((localArrayList1.size() <= 1 ? 0 : i1) != 0 ? 0 : i2);
        localPageIndicatorView.setCount(localArrayList1.size());
        localPageIndicatorView.setSelected(k);
        // Fills the dialog's data fields from the item now shown in the pager.
        localObject1.bindState((ImagePagerAdapter.Item)localArrayList1.get(k));
      }
    }
    else if ((localResult2 instanceof Result2.Failure))
    {
      // getContext is null when the fragment is not attached, and then the failure is dropped
      // without a toast.
      Context localContext = fragment.getContext();
      if (localContext != null) {
        UiMessages.showErrorToast(localContext, ((Result2.Failure)localResult2).throwable, 0, 4);
      }
    }
    return Unit.INSTANCE;
  }
}
