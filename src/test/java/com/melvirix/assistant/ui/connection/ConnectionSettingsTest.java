package com.melvirix.assistant.ui.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.StartApp;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.HostActivity;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.HashMap;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MiscUtils;
import unnamed.OrderStatusColorsDialogFragment;

/**
 * J: a connection's settings. On the connection's settings screen the thumbnails row turns product
 * thumbnails off and the order status colours dialog takes a new colour, both in the settings the
 * connection screens share until they save them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSettingsTest {

    @Test
    public void thumbnailsAndAnOrderStatusColourAreChangedInTheSharedSettings() throws Exception {
        HostActivity activity = StartApp.start().get();
        Fragment navHost = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        DbConnectionSettings settings = new DbConnectionSettings("c1", "Harbor Lane", false, true, true, true, false, true,
                new LinkedHashSet<>(), new HashMap<>(), true, true);
        ((ConnectionSharedViewModel) MiscUtils.getFragmentViewModel(navHost, ConnectionSharedViewModel.class, null, 2))
                .connectionSettings = settings;
        Bundle args = new Bundle();
        args.putString("connectionId", "c1");
        activity.getNavController().navigate(R.id.connectionSettingsFragment, args);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        screen.requireView().findViewById(R.id.thumbnailsLayout).performClick();
        assertFalse(settings.getShowProductsThumbnails());

        screen.requireView().findViewById(R.id.orderStatusColorLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OrderStatusColorsDialogFragment colors = (OrderStatusColorsDialogFragment) screen.getChildFragmentManager().getFragments().get(0);
        // What the colour picker hands back for the status with id 3.
        colors.onColorChanged(3L, 0xFF43A047);
        assertEquals(Integer.valueOf(0xFF43A047), settings.getOrderStatusesColors().get(3L));
    }
}
