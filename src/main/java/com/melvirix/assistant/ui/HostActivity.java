package com.melvirix.assistant.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.melvirix.assistant.Feature;
import com.melvirix.assistant.prestashop.R;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ActivityHostBinding;
import unnamed.AdMobLoadListener;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.ConnectionSetHandler;
import unnamed.HostActivityLoadingConsumer;
import unnamed.NavVisibilityListener;
import unnamed.NotificationErrorHandler;
import unnamed.NotificationIntentHandler;
import unnamed.PermissionDeniedSnackbarHandler;
import unnamed.PermissionRationaleDialog;
import unnamed.PermissionRequester;
import unnamed.PermissionResultCallback;
import unnamed.SelectConnectionFunction;
import unnamed.StateSavingFragment;
import timber.log.Timber;

/**
 * The app's single activity. It hosts the navigation graph (res/xml/nav_graph.xml, starting at the
 * splash screen) above the ad banner that NavVisibilityListener shows or hides per destination,
 * opens the order or customer a notification names, and asks for the runtime permissions its
 * screens need.
 */
public final class HostActivity extends AppCompatActivity implements PermissionRequester,
        PermissionRationaleDialog.SelectionListener {
    public ActivityHostBinding binding;
    /** The feature whose screens are shown; NavVisibilityListener closes its scope on leaving them. */
    public Feature currentFeature;
    /** Set while a notification's connection is being opened. */
    public boolean isLoading;
    /** Tax and shipping flags the list pages last loaded with; they reload when these change. */
    public Boolean taxIncluded;
    public Boolean shippingIncluded;
    public Boolean lastTaxIncl;
    public Boolean lastShippingIncl;
    /** Width of MainFragment's drawer, read by the pages' layouts. */
    public int navigationViewWidth;
    private NavController navController;
    private AdView adView;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** Actions waiting for the answer to a permission request, by request code. */
    private final SparseArray<Function0<Unit>> permissionActions = new SparseArray<>();
    /** The request whose rationale is shown: asked for once the rationale's OK is tapped. */
    private String[] rationalePermissions;
    private int rationaleRequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavHostFragment navHostFragment;
        if (savedInstanceState == null) {
            navHostFragment = NavHostFragment.create(R.xml.nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navHostContainer, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commitNow();
        } else {
            navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        }
        navController = navHostFragment.getNavController();
        navController.addOnDestinationChangedListener(new NavVisibilityListener(this));
        // A notification's extras are handled once the main screen is there (after the splash
        // screen has routed on, or after sign-in).
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == R.id.mainFragment && !isLoading) {
                openFromNotification(getIntent());
            }
        });

        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.ad_mob_banner_unit_id));
        adView.setAdListener(new AdMobLoadListener(AppComponentHolder.component.getComponents().getLocalAdBinder().adMobController));
        binding.adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openFromNotification(intent);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Back goes first to the screen shown in the nav host: a screen that handles it itself (the
     * add-connection form asks about unsaved changes) consumes it; otherwise the activity goes back.
     */
    @Override
    public void onBackPressed() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        if (navHostFragment != null) {
            Fragment current = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            if (current instanceof StateSavingFragment && ((StateSavingFragment) current).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public NavController getNavController() {
        return navController;
    }

    /**
     * A notification names a connection ("connection_id") and what to open
     * ("extras_from_notification"): the connection becomes the current one, the main screen opens,
     * then the order or customer details. The extra is removed once handled, so it opens them once.
     */
    private void openFromNotification(Intent intent) {
        if (intent.getStringExtra("extras_from_notification") == null) {
            return;
        }
        isLoading = true;
        disposables.add(AppComponentHolder.component.getComponents().getDatabaseMediator().query(new SelectConnectionFunction(intent))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .flatMap(new ConnectionSetHandler(this))
                .map(new NotificationIntentHandler(this, intent))
                .doOnSuccess(new HostActivityLoadingConsumer(this)::accept)
                .subscribe(value -> { }, new NotificationErrorHandler(this)));
    }

    /** After sign-in (or a splash screen that finds the user signed in): keeps the user's connections in sync. */
    public void onUserSignedIn() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            AppComponentHolder.component.getComponents().getSearchEngine().startSync(user.getUid(), true);
        }
    }

    @Override
    public void requestPermission(String permission, String rationale, int requestCode, Function0<Unit> onGranted) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
            return;
        }
        permissionActions.put(requestCode, onGranted);
        String[] permissions = {permission};
        // Refused before: the rationale says why, and the request follows when it is read (onSelected).
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            rationalePermissions = permissions;
            rationaleRequestCode = requestCode;
            new PermissionResultCallback(this).invoke(requestCode, Collections.singletonMap(permission, rationale));
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Function0<Unit> onGranted = permissionActions.get(requestCode);
        permissionActions.remove(requestCode);
        if (onGranted != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
        } else if (onGranted != null) {
            new PermissionDeniedSnackbarHandler(this).invoke(requestCode, new LinkedHashSet<>(Arrays.asList(permissions)), grantResults);
        }
    }

    /** The rationale dialog's OK: the permission it explained is asked for. */
    @Override
    public void onSelected(int initialIndex, Map<String, String> rationales) {
        if (rationalePermissions != null) {
            ActivityCompat.requestPermissions(this, rationalePermissions, rationaleRequestCode);
            rationalePermissions = null;
        }
    }

    @Override
    public FragmentManager hostFragmentManager() {
        return getSupportFragmentManager();
    }

    /** Shows an error to the user: a toast with its message (ActivityEventConsumer). */
    public void showError(Throwable error) {
        unnamed.UiMessages.showErrorToast(this, error, android.widget.Toast.LENGTH_LONG);
    }

    /** Logs an error, then shows it (ActivityErrorHandler). */
    public void handleError(Throwable error) {
        Timber.e(error);
        showError(error);
    }
}
