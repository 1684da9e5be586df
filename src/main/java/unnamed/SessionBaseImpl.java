package unnamed;

/**
 * Session whose only effects are creating loaders and storing a progress listener; every
 * registration and options setter has an empty body, so those calls change nothing.
 */
public final class SessionBaseImpl extends SessionBase {
    /**
     * Holds the last listener passed to setListener; it is null until set and can be replaced, or
     * cleared with a null argument.
     */
    public ProgressListener delegate;

    @Override
    public final IAdLoader createLoader() {
        // Each call returns a new SessionAdLoader bound to this session, with null as its second
        // argument.
        return new SessionAdLoader(this, null);
    }

    @Override
    public final void setListener(ProgressListener progressListener) {
        this.delegate = progressListener;
    }

    @Override
    public final void registerNativeCallback(NativeCallback callback) {
    }

    @Override
    public final void registerTemplateCallbacks(String templateId, TemplateCallback loadCallback, TemplateClickCallback clickCallback) {
    }

    @Override
    public final void setOptions(SessionOptions options) {
    }

    @Override
    public final void setViewOptions(ViewOptions viewOptions) {
    }

    @Override
    public final void registerUnifiedCallback(UnifiedCallback callback) {
    }

    @Override
    public final void setIdProvider(IdProvider idProvider) {
    }

    @Override
    public final void setMediaOptions(MediaOptions mediaOptions) {
    }

    @Override
    public final void registerContentCallback(ContentCallback callback) {
    }

    @Override
    public final void registerBannerCallback(BannerCallback callback, BannerSize size) {
    }

    @Override
    public final void registerInstreamCallback(InstreamCallback callback) {
    }
}
