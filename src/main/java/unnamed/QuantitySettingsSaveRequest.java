/*
 * The save's database step is wrapped as a function of the AppDatabase. When it is invoked with
 * the database, it returns a Completable that runs a ModifyConnectionCallable built from the
 * fields captured at construction. Nothing touches the database until that Completable is
 * subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The database step of the quantity settings screen's save (ProductQuantitySettingsSaveFunction): writes the
 * saved settings and the download the shop answered onto the stored rows of the product, in one transaction
 * (ModifyConnectionCallable, ProductQuantitySettingsUpdater).
 */
public final class QuantitySettingsSaveRequest extends Lambda implements Function1 {
    public final Long downloadId;
    public final String connectionId;
    public final long productId;
    public final String filename;
    public final ProductQuantitySettingsDto dto;
    public final Long fileSize;
    public final String mime;
    public final boolean keepProductState;

    public QuantitySettingsSaveRequest(Long downloadId, String connectionId, long productId, String filename,
            ProductQuantitySettingsDto dto, Long fileSize, String mime, boolean keepProductState) {
        super(1);
        this.downloadId = downloadId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.filename = filename;
        this.dto = dto;
        this.fileSize = fileSize;
        this.mime = mime;
        this.keepProductState = keepProductState;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        // A null database throws here, before any Completable is built.
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        // CompletableFromCallable calls the callable once per subscription, so subscribing twice
        // writes twice; the callable's return value is ignored, and an exception it throws becomes
        // the Completable's error.
        return new CompletableFromCallable(new ModifyConnectionCallable(database, downloadId, connectionId, productId,
                filename, dto, fileSize, mime, keepProductState));
    }
}
