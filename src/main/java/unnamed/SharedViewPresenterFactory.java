/*
 * Provider that builds a SharedViewPresenter from ten injected providers. Each get call asks every
 * provider for its instance, except the dispatcher, whose provider is passed wrapped as a
 * LazyValue, and constructs a new presenter through newInstance.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class SharedViewPresenterFactory implements Provider2 {
   public final Provider4<Context> contextProvider;
   public final Provider4<PresenterDispatcher> dispatcherProvider;
   public final Provider4<Executor> executorProvider;
   public final Provider4<PresenterHandler> handlerProvider;
   public final Provider4<PresenterModel> modelProvider;
   public final Provider4<ComponentRegistry> navigatorProvider;
   public final Provider4<WebViewHost> repositoryProvider;
   public final Provider4<PresenterSession> sessionProvider;
   public final Provider4<PresenterStorage> storageProvider;
   public final Provider4<View> viewProvider;

   /**
    * Constructor parameter order differs from the field declaration order; only the names link
    * each provider to its field, and get reads the fields by name, so a reordering here needs
    * matching changes wherever this constructor is called.
    */
   public SharedViewPresenterFactory(Provider4<PresenterModel> modelProvider, Provider4<Context> contextProvider, Provider4<PresenterSession> sessionProvider, Provider4<View> viewProvider, Provider4<WebViewHost> repositoryProvider, Provider4<PresenterHandler> handlerProvider, Provider4<ComponentRegistry> navigatorProvider, Provider4<PresenterStorage> storageProvider, Provider4<PresenterDispatcher> dispatcherProvider, Provider4<Executor> executorProvider) {
      this.modelProvider = modelProvider;
      this.contextProvider = contextProvider;
      this.sessionProvider = sessionProvider;
      this.viewProvider = viewProvider;
      this.repositoryProvider = repositoryProvider;
      this.handlerProvider = handlerProvider;
      this.navigatorProvider = navigatorProvider;
      this.storageProvider = storageProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.executorProvider = executorProvider;
   }

   /**
    * Static entry point for building a presenter from already resolved dependencies; its
    * parameters follow SharedViewPresenter's constructor one for one, so both must change
    * together.
    */
   public static SharedViewPresenter newInstance(PresenterModel model, Context context, PresenterSession session, View view, WebViewHost webViewHost, PresenterHandler handler, ComponentRegistry registry, PresenterStorage storage, LazyValue<PresenterDispatcher> dispatcher, Executor executor) {
      return new SharedViewPresenter(model, context, session, view, webViewHost, handler, registry, storage, dispatcher, executor);
   }

   @Override
   public final Object get() {
      // Arguments are evaluated left to right, so providers are queried in newInstance's parameter
      // order; dispatcherProvider.get is not called directly here, the provider is only wrapped by
      // LazyProviders.lazyOf.
      return newInstance(this.modelProvider.get(), this.contextProvider.get(), this.sessionProvider.get(), this.viewProvider.get(), this.repositoryProvider.get(), this.handlerProvider.get(), this.navigatorProvider.get(), this.storageProvider.get(), LazyProviders.lazyOf(this.dispatcherProvider), this.executorProvider.get());
   }
}
