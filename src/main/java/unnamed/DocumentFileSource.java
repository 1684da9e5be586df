package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product's attached file (the attached file editor); takes the themed context. Components builds it once (a kotlin Lazy); ProductAttachedFileEditViewModel reads it from Components.attachedFileRepository.
 * It has no store calls or queries; the app only constructs it.
 */
public final class DocumentFileSource {

    public final Context context;

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public DocumentFileSource(Context context, RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.context = context;
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
