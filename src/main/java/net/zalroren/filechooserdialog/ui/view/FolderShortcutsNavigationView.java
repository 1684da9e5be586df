package net.zalroren.filechooserdialog.ui.view;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melvirix.assistant.prestashop.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.FolderShortcutsMenuListener;

/**
 * The drawer of a file chooser with shortcuts to the usual folders (internal storage, the SD card,
 * downloads, camera photos, pictures, music, movies, documents): a picked shortcut's folder goes
 * to onFolderPicked and the drawer closes (FolderShortcutsMenuListener).
 */
public class FolderShortcutsNavigationView extends NavigationView {
    /** The side of the drawer the shortcuts lie on. */
    public static final int DRAWER_GRAVITY = GravityCompat.START;
    /** The shortcuts' folder lookups (the listener reads the camera folder through it). */
    public static final Companion COMPANION = new Companion();

    /** Takes the folder of a picked shortcut. */
    public Function1<? super File, Unit> onFolderPicked;
    /** The drawer the view lies in; set when it is attached. */
    public DrawerLayout drawerLayout;
    /** The root of a removable SD card; null (and its shortcut hidden) without one. */
    public File sdCardRoot;

    public FolderShortcutsNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateMenu(R.menu.folder_shortcuts);
        sdCardRoot = findSdCard(context);
        getMenu().findItem(R.id.navFolderShortcutSdCard).setVisible(sdCardRoot != null);
        setNavigationItemSelectedListener(new FolderShortcutsMenuListener(this));
    }

    public FolderShortcutsNavigationView(Context context) {
        this(context, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof DrawerLayout) {
            drawerLayout = (DrawerLayout) parent;
        }
    }

    /**
     * A removable volume's app folder lies at ROOT/Android/data/PACKAGE/files; its ROOT is the SD
     * card's.
     */
    private static File findSdCard(Context context) {
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                File root = dir;
                for (int i = 0; i < 4 && root.getParentFile() != null; i++) {
                    root = root.getParentFile();
                }
                return root;
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
