package unnamed;

import com.melvirix.databaseSchema.entities.DbProductEditImage;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Last step of one image upload of the editor's save (ProductImageUploader): the uploaded image with
 * its shop and caption rows (ImageResponseMapper) is what the upload gives, so that ProductDataSaver
 * stores it once all images are uploaded.
 */
public final class ImageResultMapper implements Function<ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>,
        List<DbProductEditImageLanguageValues>>, Object> {
    public static final ImageResultMapper INSTANCE = new ImageResultMapper();

    @Override
    public Object apply(ConnectionSet<DbProductEditImage, List<DbProductEditImageToShop>, List<DbProductEditImageLanguageValues>> image) {
        return image;
    }
}
