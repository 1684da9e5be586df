package unnamed;

import io.reactivex.functions.Consumer;
import androidx.paging.PageKeyedDataSource;

public final class FetchParamsConsumer implements Consumer {
   public final AbstractPagingSource owner;
   public final PageKeyedDataSource.LoadInitialParams params;

   public FetchParamsConsumer(AbstractPagingSource owner, PageKeyedDataSource.LoadInitialParams params) {
      this.owner = owner;
      this.params = params;
   }

   /**
    * The emitted value is ignored. The same InitialLoading state goes to initialSubject first and then
    * to initialState.
    */
   @Override
   public final void accept(Object value) {
      AbstractPagingSource owner = this.owner;
      PageKeyedDataSource.LoadInitialParams params = this.params;
      owner.initialSubject.onNext(new PagingState.InitialState.InitialLoading<>(params));
      owner.initialState.onNext(new PagingState.InitialState.InitialLoading<>(params));
   }
}
