/*
 * Handles taps in the folder shortcuts drawer. Each menu id maps to one directory, which goes to
 * the view's onFolderPicked callback, and then the drawer closes. Internal storage and the public
 * Downloads, Pictures, Music, Movies and Documents folders come straight from Environment. The SD
 * card entry uses the view's sdCardRoot, and the camera entry looks inside DCIM for a camera
 * subfolder. onFolderPicked, sdCardRoot and drawerLayout are read from the view on each tap, so a
 * change to any of them takes effect on the next tap.
 */
package unnamed;

import android.os.Environment;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melvirix.assistant.prestashop.R;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.Objects;

import net.zalroren.filechooserdialog.ui.view.FolderShortcutsNavigationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the directory for the picked shortcut to the view's onFolderPicked, then closes the drawer.
 */
public final class FolderShortcutsMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The navigation view whose callback, SD card root and drawer layout are read on every tap.
     */
    public final FolderShortcutsNavigationView view;

    public FolderShortcutsMenuListener(FolderShortcutsNavigationView folderShortcutsNavigationView) {
        this.view = folderShortcutsNavigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Throws when the menu item is null.
        Intrinsics.checkParameterIsNotNull(menuItem, "it");
        FolderShortcutsNavigationView folderShortcutsNavigationView = this.view;
        // Fails with NullPointerException here if the view was null at construction.
        Objects.requireNonNull(folderShortcutsNavigationView);
        int itemId = menuItem.getItemId();
        // Each branch calls onFolderPicked only when it is set; with it null, picking an item only closes the
        // drawer. The value onFolderPicked returns is never used.
        if (itemId == R.id.navFolderShortcutInternalStorage) {
            // The internal storage entry maps to the external storage root directory from
            // Environment.
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            Intrinsics.checkExpressionValueIsNotNull(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
            Function1 function1 = folderShortcutsNavigationView.onFolderPicked;
            if (function1 != null) {
                Unit unitValue = (Unit) function1.invoke(externalStorageDirectory);
            }
        } else if (itemId == R.id.navFolderShortcutSdCard && folderShortcutsNavigationView.sdCardRoot != null && folderShortcutsNavigationView.onFolderPicked != null) {
            File file = folderShortcutsNavigationView.sdCardRoot;
            Function1 function12 = folderShortcutsNavigationView.onFolderPicked;
            if (function12 != null) {
                Unit unitValue2 = (Unit) function12.invoke(file);
            }
        } else if (itemId == R.id.navFolderShortcutDownloads) {
            // The public folders come from getExternalStoragePublicDirectory with a standard type
            // constant, and the File is passed on whether or not that folder exists on the device.
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            Intrinsics.checkExpressionValueIsNotNull(externalStoragePublicDirectory, "Environment.getExternalS\u2026ment.DIRECTORY_DOWNLOADS)");
            Function1 function13 = folderShortcutsNavigationView.onFolderPicked;
            if (function13 != null) {
                Unit unitValue3 = (Unit) function13.invoke(externalStoragePublicDirectory);
            }
        } else if (itemId == R.id.navFolderShortcutCameraPhotos) {
            // Throws NullPointerException when COMPANION is null, before any directory is looked up.
            Objects.requireNonNull(folderShortcutsNavigationView.COMPANION);
            File externalStoragePublicDirectory2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // Subfolder names are tried in the order Camera, CAMERA, camera; the assignments
            // inside the condition leave file2 at the first one that exists.
            File file2 = new File(externalStoragePublicDirectory2, "Camera");
            if (file2.exists() || (file2 = new File(externalStoragePublicDirectory2, "CAMERA")).exists() || (file2 = new File(externalStoragePublicDirectory2, "camera")).exists()) {
                externalStoragePublicDirectory2 = file2;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(externalStoragePublicDirectory2, "dcimDir");
            }
            Function1 function14 = folderShortcutsNavigationView.onFolderPicked;
            if (function14 != null) {
                Unit unitValue4 = (Unit) function14.invoke(externalStoragePublicDirectory2);
            }
        } else if (itemId == R.id.navFolderShortcutPictures) {
            File externalStoragePublicDirectory3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            Intrinsics.checkExpressionValueIsNotNull(externalStoragePublicDirectory3, "Environment.getExternalS\u2026nment.DIRECTORY_PICTURES)");
            Function1 function15 = folderShortcutsNavigationView.onFolderPicked;
            if (function15 != null) {
                Unit unitValue5 = (Unit) function15.invoke(externalStoragePublicDirectory3);
            }
        } else if (itemId == R.id.navFolderShortcutMusic) {
            File externalStoragePublicDirectory4 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            Intrinsics.checkExpressionValueIsNotNull(externalStoragePublicDirectory4, "Environment.getExternalS\u2026ironment.DIRECTORY_MUSIC)");
            Function1 function16 = folderShortcutsNavigationView.onFolderPicked;
            if (function16 != null) {
                Unit unitValue6 = (Unit) function16.invoke(externalStoragePublicDirectory4);
            }
        } else if (itemId == R.id.navFolderShortcutMovies) {
            File externalStoragePublicDirectory5 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            Intrinsics.checkExpressionValueIsNotNull(externalStoragePublicDirectory5, "Environment.getExternalS\u2026ronment.DIRECTORY_MOVIES)");
            Function1 function17 = folderShortcutsNavigationView.onFolderPicked;
            if (function17 != null) {
                Unit unitValue7 = (Unit) function17.invoke(externalStoragePublicDirectory5);
            }
        } else if (itemId == R.id.navFolderShortcutDocuments) {
            File externalStoragePublicDirectory6 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            Intrinsics.checkExpressionValueIsNotNull(externalStoragePublicDirectory6, "Environment.getExternalS\u2026ment.DIRECTORY_DOCUMENTS)");
            Function1 function18 = folderShortcutsNavigationView.onFolderPicked;
            if (function18 != null) {
                Unit unitValue8 = (Unit) function18.invoke(externalStoragePublicDirectory6);
            }
        }
        // Runs for every item, including unmatched ids. Returns true when drawerLayout is set and otherwise
        // throws, so false is never returned.
        DrawerLayout drawerLayout = folderShortcutsNavigationView.drawerLayout;
        if (drawerLayout != null) {
            // GravityCompat.START is the left edge in left-to-right layouts and the right edge in
            // right-to-left ones.
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        // throwUninitializedPropertyAccessException always throws, so the statement after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
        throw null;
    }
}
