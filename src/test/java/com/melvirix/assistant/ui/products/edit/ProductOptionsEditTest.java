/*
 * Checks the product options screen through Robolectric against a StoreServer. Each test opens
 * product 1's editor through ProductEditorSteps and clicks the basic tab's options row; most then
 * wait until the shop's ean13 code shows in the field, and two also wait until it is stored,
 * before acting. Saves go through the toolbar menu, and results are read back from the server's
 * product JSON, including its per-shop online_only flag, and from the options and options-to-shop
 * tables. The scanner tests grant or refuse the camera, answer the activity's permission requests
 * by hand, and run BarcodeScannerActivity on a preset scan code whose result is handed back to the
 * editor's activity.
 */
package com.melvirix.assistant.ui.products.edit;

import static com.melvirix.assistant.ui.products.edit.ProductEditorSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.Screens;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;
import com.melvirix.databaseSchema.entities.DbProductOptionsToShop;

import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import me.dm7.barcodescanner.zbar.ZBarScannerView;
import storeserver.StoreServer;
import unnamed.PermissionRationaleDialog;
import unnamed.ToolbarHelper;

/**
 * The product editor's options screen: opened from the basic tab's options row, it loads the product's options
 * (codes, visibility, flags of the shop) from the shop's connector (the stand-in of stubs/) into the database and
 * shows them; changed options are saved to the shop and the database with the toolbar's Save, and a code read by
 * the barcode scanner (the ZBar stand-in) lands in its field.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductOptionsEditTest {
    /**
     * A new server is started before each test and stopped after it.
     */
    private StoreServer server;
    /**
     * Built around this test's server, so each test gets fresh steps bound to it.
     */
    private ProductEditorSteps steps;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
        steps = new ProductEditorSteps(server);
    }

    @After
    public void stopServer() {
        // The started app is finished before its server is stopped.
        StartApp.finishStarted();
        server.stop();
    }

    @Test
    public void changedOptionsAreSavedToTheShopAndTheDatabase() throws Exception {
        ProductOptionsEditFragment screen = openOptionsOfProduct1();
        String servedEan13 = product1().get("ean13").getAsString();
        // Waiting for the served code on the screen and in the database ensures loading has
        // finished, so the edits below start from the loaded options.
        waitFor(() -> servedEan13.equals(screen.binding.ean13EditText.getText().toString()));
        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> storedOptions(database) != null && servedEan13.equals(storedOptions(database).ean13));
        // Read from the shop rather than fixed, so the test expects the opposite after the toggle
        // whatever the seed holds.
        boolean onlineOnly = onlineOnlyOnShop(1);
        assertEquals(onlineOnly, screen.binding.onlineOnlyCheckBox.isChecked());
        steps.assertReadable("product_options", screen.binding.ean13EditText, screen.binding.ean13ImageView, screen.binding.upcEditText,
                screen.binding.tagsEditText, screen.binding.visibilitySpinner, screen.binding.conditionsSpinner,
                screen.binding.availableForOrderCheckBox, screen.binding.onlineOnlyCheckBox, screen.binding.customizationsTextView,
                screen.binding.attachedFilesTextView);

        Screens.assertReadable(screen.binding.ean13EditText);
        screen.binding.ean13EditText.setText("4006381333931");
        Screens.assertReadable(screen.binding.onlineOnlyLayout);
        // Clicking the row toggles the online-only checkbox, the second change besides the new
        // EAN-13.
        screen.binding.onlineOnlyLayout.performClick();
        // The view model must report changes before Save, since the save is what sends them.
        assertTrue(screen.getViewModel().hasChanges());
        new ToolbarHelper().getToolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);

        // The shop is checked first and the database after it, each awaited, since the save
        // reaches both asynchronously.
        waitFor(() -> "4006381333931".equals(product1().get("ean13").getAsString()));
        assertEquals(!onlineOnly, onlineOnlyOnShop(1));
        waitFor(() -> "4006381333931".equals(storedOptions(database).ean13));
        // The online-only flag is checked per shop, in shop 1's row for product 1.
        assertEquals(!onlineOnly, storedShopRow(database, 1L).onlineOnly);
        // A saved screen goes back to the editor.
        waitFor(() -> !(steps.shownFragment() instanceof ProductOptionsEditFragment));
    }

    @Test
    public void optionsTheShopRefusesStayOnTheScreenAndNothingIsStored() throws Exception {
        ProductOptionsEditFragment screen = openOptionsOfProduct1();
        String servedEan13 = product1().get("ean13").getAsString();
        waitFor(() -> servedEan13.equals(screen.binding.ean13EditText.getText().toString()));
        AppDatabase database = ProductEditorSteps.database();
        waitFor(() -> storedOptions(database) != null && servedEan13.equals(storedOptions(database).ean13));

        // The shop no longer knows the product: it answers the save with an error.
        JsonObject removed = product1();
        // Removing product 1 from the server's products array makes the save fail; the removed
        // object is kept to check later that it was not changed.
        server.data().root().getAsJsonArray("products").remove(removed);
        screen.binding.ean13EditText.setText("4006381333931");
        new ToolbarHelper().getToolbar(screen).getMenu().performIdentifierAction(R.id.action_save, 0);
        // A hidden progress view and an enabled Save item together mark the end of the failed
        // save.
        waitFor(() -> screen.binding.progressView.getVisibility() == android.view.View.GONE
                && new ToolbarHelper().getToolbar(screen).getMenu().findItem(R.id.action_save).isEnabled());

        // After a refused save the screen stays, keeps its unsaved change, and neither the
        // database nor the removed product takes the new code.
        assertTrue(steps.shownFragment() == screen);
        assertTrue(screen.getViewModel().hasChanges());
        assertEquals("4006381333931", screen.getViewModel().optionsDto.getEan13());
        assertEquals(servedEan13, storedOptions(database).ean13);
        assertEquals(servedEan13, removed.get("ean13").getAsString());
    }

    @Test
    public void aScannedBarcodeLandsInTheEan13Field() throws Exception {
        ProductOptionsEditFragment screen = openOptionsOfProduct1();
        String servedEan13 = product1().get("ean13").getAsString();
        waitFor(() -> servedEan13.equals(screen.binding.ean13EditText.getText().toString()));
        // With the camera already granted, the click goes straight to the scanner without any
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // Set before the click so the scanner view returns this code as soon as it starts.
        ZBarScannerView.setNextScan("4006381333931");
        screen.binding.ean13ImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor starts the scanner for a result, so it shows up in the activity's queue of
        // started activities.
        ShadowActivity.IntentForResult started = shadowOf(steps.activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(BarcodeScannerActivity.class.getName(), started.intent.getComponent().getClassName());

        // Builds the scanner from the very intent the editor sent; setup runs its lifecycle so it
        // reads the preset code and finishes.
        ActivityController<BarcodeScannerActivity> scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, started.intent).setup();
        waitFor(() -> scanner.get().isFinishing());
        Intent result = shadowOf(scanner.get()).getResultIntent();
        // The scanner's result is handed back to the editor's activity by hand, as the system
        // would return it.
        shadowOf(steps.activity).receiveResult(started.intent, shadowOf(scanner.get()).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4006381333931", screen.binding.ean13EditText.getText().toString());
        assertEquals("4006381333931", screen.getViewModel().optionsDto.getEan13());
    }

    /**
     * A refused camera shows that the permission is not granted; asked again, the rationale dialog explains
     * it first and its OK asks for it, and once granted the scanner opens.
     */
    @Test
    public void aRefusedCameraIsExplainedBeforeItIsAskedForAgain() throws Exception {
        ProductOptionsEditFragment screen = openOptionsOfProduct1();
        // The first click asks for the camera; the answer is refused, so a message is shown and no
        // scanner is started.
        screen.binding.ean13ImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(steps.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        answerPermissionRequest(PackageManager.PERMISSION_DENIED);
        assertTrue(StartApp.visibleTexts(steps.activity).contains(steps.activity.getString(R.string.permission_is_not_granted)));
        assertNull(startedScanner());

        // With a rationale now due, the next click shows the rationale dialog instead of asking
        // again.
        shadowOf(steps.activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        screen.binding.ean13ImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionRationaleDialog rationale = null;
        for (Fragment fragment : steps.activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PermissionRationaleDialog) {
                rationale = (PermissionRationaleDialog) fragment;
            }
        }
        assertNotNull(rationale);
        // The same request object as before shows that no new request was made while the dialog is
        // up.
        assertEquals(request, shadowOf(steps.activity).getLastRequestedPermission());
        // The dialog lists a single row.
        assertEquals(1, rationale.binding.recyclerView.getAdapter().getItemCount());
        rationale.binding.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest again = shadowOf(steps.activity).getLastRequestedPermission();
        // Checked by identity: the OK button must produce a new request, not leave the old one as
        // the last one.
        assertTrue(again != request);
        assertEquals(Manifest.permission.CAMERA, again.requestedPermissions[0]);
        // Granted in the shadow application before the answer arrives, so the scanner can start
        // once the request returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        assertNotNull(startedScanner());
    }

    /** The user's answer to the permission dialog the activity started, delivered as the system delivers it. */
    private void answerPermissionRequest(int result) {
        // Permission requests run as an activity for a result with the REQUEST_PERMISSIONS action,
        // and the answer is sent back with the names asked for and one result per name.
        ShadowActivity.IntentForResult dialog = shadowOf(steps.activity).getNextStartedActivityForResult();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", dialog.intent.getAction());
        String[] permissions = dialog.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(steps.activity).receiveResult(dialog.intent, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
        // Idling the main looper runs the screen's reaction to the answer before the caller checks
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scanner among the activities started for a result since the last look (permission requests are too). */
    private ShadowActivity.IntentForResult startedScanner() {
        // Drains the whole queue, keeping the last scanner entry; this also consumes any
        // permission requests in it, and returns null when no scanner was started.
        ShadowActivity.IntentForResult scanner = null;
        for (ShadowActivity.IntentForResult started = shadowOf(steps.activity).getNextStartedActivityForResult(); started != null;
                started = shadowOf(steps.activity).getNextStartedActivityForResult()) {
            if (started.intent.getComponent() != null && BarcodeScannerActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                scanner = started;
            }
        }
        return scanner;
    }

    /** Opens the editor on product 1 and, from its basic tab's options row, the options screen. */
    private ProductOptionsEditFragment openOptionsOfProduct1() throws Exception {
        ProductEditFragment editor = steps.openEditor(1L);
        // Clicks the options row and returns the screen once navigation reaches the options
        // destination.
        return (ProductOptionsEditFragment) steps.clickTo(steps.basicTab(editor).binding.optionsLayout,
                R.id.productOptionsEditFragment);
    }

    private JsonObject product1() {
        return server.data().product(1);
    }

    private boolean onlineOnlyOnShop(long shopId) {
        for (JsonElement e : product1().getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (shop.get("shop_id").getAsLong() == shopId) {
                // A shop entry without online_only counts as false.
                return shop.has("online_only") && shop.get("online_only").getAsBoolean();
            }
        }
        // A shop id missing from product 1 fails the test rather than reading as false.
        throw new AssertionError("product 1 has no shop " + shopId);
    }

    /**
     * Returns null until the options of product 1 on c1 are stored, which is why the waits check
     * for null first.
     */
    private static DbProductOptions storedOptions(AppDatabase database) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> database.productOptionsDao().findOption("c1", 1L)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads product 1's options row for one shop of connection c1 off the test's thread, failing
     * the test on any error.
     */
    private static DbProductOptionsToShop storedShopRow(AppDatabase database, long shopId) {
        try {
            return Executors.newSingleThreadExecutor()
                    .submit(() -> database.productOptionsToShopDao().getByConnectionShopAndProduct("c1", shopId, 1L)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
