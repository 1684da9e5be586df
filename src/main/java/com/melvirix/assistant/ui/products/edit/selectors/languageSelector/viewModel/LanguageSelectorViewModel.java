/*
 * Loads the language list of the current connection's shop and publishes it as a Result2 through
 * LiveData made on first use. loadLanguages checks the connection, asks the repository for that
 * connection's languages on the io scheduler, and posts Loading and then Success or Failure to
 * getLanguages.
 */
package com.melvirix.assistant.ui.products.edit.selectors.languageSelector.viewModel;

import java.util.List;

import unnamed.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.LanguageRepository;
import unnamed.Language2;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.LiveDataFactory;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;

public final class LanguageSelectorViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;
    public final LanguageRepository repository;

    public final Lazy languages;

    public boolean loading;

    public LanguageSelectorViewModel() {
        super();

        // Throws if AppComponentHolder.component is not set yet; the holder is checked once before
        // the connection manager and again before the repository lookup.
        AppComponent appComponent2 = AppComponentHolder.component;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager2 = appComponent2.getComponents().getConnectionManager();
        appComponent2 = AppComponentHolder.component;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        LanguageRepository repository2 = (LanguageRepository) appComponent2.getComponents().languageRepository.getValue();
        Intrinsics.checkNotNullParameter(connectionManager2, "connectionManager");
        Intrinsics.checkNotNullParameter(repository2, "repository");
        this.connectionManager = connectionManager2;
        this.repository = repository2;
        this.languages = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<List<Language2>>> getLanguages() {
        return (MutableLiveData) languages.getValue();
    }

    /**
     * Loads the languages of the selected connection's shop into getLanguages.
     */
    public final Disposable loadLanguages() {
        // Each call resets the state to Loading and later replaces it with a result; the returned
        // Disposable belongs to the caller, and disposing it stops the result from being posted.
        MutableLiveData<Result2<List<Language2>>> state = getLanguages();
        // doOnSubscribe runs on the thread that calls subscribe, not on a scheduler, so
        // loadLanguages must be called on the main thread for setValue to accept the Loading
        // state; the repository id comes from the emitted set's first member.
        return AppUtils.checkConnectionSingle(connectionManager.getConnection())
                .flatMap(set -> repository.getLanguages(set.first.id))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(subscription -> state.setValue(new Result2.Loading<>()))
                .subscribe(languages -> state.setValue(new Result2.Success<>(languages)),
                        error -> state.setValue(new Result2.Failure<>(error, null, null, 6)));
    }
}
