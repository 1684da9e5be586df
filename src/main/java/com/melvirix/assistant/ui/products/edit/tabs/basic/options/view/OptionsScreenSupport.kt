package com.melvirix.assistant.ui.products.edit.tabs.basic.options.view

import androidx.lifecycle.LiveData
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import io.reactivex.Single
import kotlin.Pair
import unnamed.ConnectionSelectionManager
import unnamed.ConnectionSet
import unnamed.Language2
import unnamed.Result2

/*
 * The screen helpers the options screen calls by these names,
 * over the members of ConnectionSelectionManager and ProductEditSharedViewModel (its placeholder: unnamed/ContentManagerExtensions.kt).
 */

/** The current connection, checked when it is asked for (AppUtils' checkConnectionSingle). */
fun ConnectionSelectionManager.checkConnectionSingle(): Single<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> =
    Single.defer { unnamed.checkConnectionSingle(currentConnectionSet) }

/** The editor's selected shop (its id, null for the default shop) with the language being edited. */
val ProductEditSharedViewModel.productEditOptions: LiveData<Result2<Pair<Long, Language2>>>
    get() = mergedLiveData
