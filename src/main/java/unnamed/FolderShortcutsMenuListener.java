package unnamed;

import android.os.Environment;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melvirix.assistant.prestashop.R;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.Objects;

import net.zalroren.filechooserdialog.ui.view.FolderShortcutsNavigationView;

/**
 * Passes the directory for the picked shortcut to the view's E, then closes the drawer.
 */
public final class FolderShortcutsMenuListener implements NavigationView.b {
    public final FolderShortcutsNavigationView view;

    public FolderShortcutsMenuListener(FolderShortcutsNavigationView folderShortcutsNavigationView) {
        this.view = folderShortcutsNavigationView;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        Intrinsics.f(menuItem, "it");
        FolderShortcutsNavigationView folderShortcutsNavigationView = this.view;
        int i = FolderShortcutsNavigationView.D;
        Objects.requireNonNull(folderShortcutsNavigationView);
        int itemId = menuItem.getItemId();
        // Each branch calls E only when it is set; with E null, picking an item only closes the
        // drawer. The value E returns is never used.
        if (itemId == R.id.navFolderShortcutInternalStorage) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            Intrinsics.b(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
            Function1 function1 = folderShortcutsNavigationView.E;
            if (function1 != null) {
                UnitValue unitValue = (UnitValue) function1.d(externalStorageDirectory);
            }
        } else if (itemId == R.id.navFolderShortcutSdCard && folderShortcutsNavigationView.G != null && folderShortcutsNavigationView.E != null) {
            File file = folderShortcutsNavigationView.G;
            Function1 function12 = folderShortcutsNavigationView.E;
            if (function12 != null) {
                UnitValue unitValue2 = (UnitValue) function12.d(file);
            }
        } else if (itemId == R.id.navFolderShortcutDownloads) {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            Intrinsics.b(externalStoragePublicDirectory, "Environment.getExternalS\u2026ment.DIRECTORY_DOWNLOADS)");
            Function1 function13 = folderShortcutsNavigationView.E;
            if (function13 != null) {
                UnitValue unitValue3 = (UnitValue) function13.d(externalStoragePublicDirectory);
            }
        } else if (itemId == R.id.navFolderShortcutCameraPhotos) {
            // Throws NullPointerException when H is null, before any directory is looked up.
            Objects.requireNonNull(folderShortcutsNavigationView.H);
            File externalStoragePublicDirectory2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // Tries "Camera", "CAMERA" and "camera" under DCIM in that order; the first that
            // exists wins, otherwise DCIM itself is used.
            File file2 = new File(externalStoragePublicDirectory2, "Camera");
            if (file2.exists() || (file2 = new File(externalStoragePublicDirectory2, "CAMERA")).exists() || (file2 = new File(externalStoragePublicDirectory2, "camera")).exists()) {
                externalStoragePublicDirectory2 = file2;
            } else {
                Intrinsics.b(externalStoragePublicDirectory2, "dcimDir");
            }
            Function1 function14 = folderShortcutsNavigationView.E;
            if (function14 != null) {
                UnitValue unitValue4 = (UnitValue) function14.d(externalStoragePublicDirectory2);
            }
        } else if (itemId == R.id.navFolderShortcutPictures) {
            File externalStoragePublicDirectory3 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            Intrinsics.b(externalStoragePublicDirectory3, "Environment.getExternalS\u2026nment.DIRECTORY_PICTURES)");
            Function1 function15 = folderShortcutsNavigationView.E;
            if (function15 != null) {
                UnitValue unitValue5 = (UnitValue) function15.d(externalStoragePublicDirectory3);
            }
        } else if (itemId == R.id.navFolderShortcutMusic) {
            File externalStoragePublicDirectory4 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            Intrinsics.b(externalStoragePublicDirectory4, "Environment.getExternalS\u2026ironment.DIRECTORY_MUSIC)");
            Function1 function16 = folderShortcutsNavigationView.E;
            if (function16 != null) {
                UnitValue unitValue6 = (UnitValue) function16.d(externalStoragePublicDirectory4);
            }
        } else if (itemId == R.id.navFolderShortcutMovies) {
            File externalStoragePublicDirectory5 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            Intrinsics.b(externalStoragePublicDirectory5, "Environment.getExternalS\u2026ronment.DIRECTORY_MOVIES)");
            Function1 function17 = folderShortcutsNavigationView.E;
            if (function17 != null) {
                UnitValue unitValue7 = (UnitValue) function17.d(externalStoragePublicDirectory5);
            }
        } else if (itemId == R.id.navFolderShortcutDocuments) {
            File externalStoragePublicDirectory6 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            Intrinsics.b(externalStoragePublicDirectory6, "Environment.getExternalS\u2026ment.DIRECTORY_DOCUMENTS)");
            Function1 function18 = folderShortcutsNavigationView.E;
            if (function18 != null) {
                UnitValue unitValue8 = (UnitValue) function18.d(externalStoragePublicDirectory6);
            }
        }
        // Runs for every item, including unmatched ids. Returns true when F is set and otherwise
        // throws, so false is never returned.
        DrawerLayout drawerLayout = folderShortcutsNavigationView.F;
        if (drawerLayout != null) {
            drawerLayout.c(8388611);
            return true;
        }
        Intrinsics.l("drawerLayout");
        throw null;
    }
}
