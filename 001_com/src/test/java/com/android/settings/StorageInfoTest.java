/*
 * Checks how StorageInfo.getStorageInfo picks a kind of storage for a path, and which texts each
 * kind gives. The test registers one primary, non-removable volume on the shadow StorageManager. A
 * path on that volume yields the internal kind, while an unknown path or null yields the SD card
 * kind.
 */
package com.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;

/** The mount, unmount and format texts chosen by the kind of storage that holds a path. */
@RunWith(RobolectricTestRunner.class)
public class StorageInfoTest {

    @Test
    public void choosesTextsByStorageType() {
        Context context = RuntimeEnvironment.getApplication();
        StorageManager storage = context.getSystemService(StorageManager.class);
        // This is the only volume the test adds, and its path is the one asked for below.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("internal",
                new File("/storage/emulated/0"), "Internal", UserHandle.SYSTEM,
                Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsRemovable(false).build());

        StorageInfo internal = StorageInfo.getStorageInfo(storage, "/storage/emulated/0");
        assertTrue(internal instanceof StorageInfo.InternalStorageInfo);
        assertEquals("Erase internal storage",
                context.getString(internal.getFormatPreferenceTitle()));
        // A path that no volume holds gets the SD card texts.
        StorageInfo card = StorageInfo.getStorageInfo(storage, "/nowhere");
        assertTrue(card instanceof StorageInfo.SdCardInfo);
        assertEquals("Erase SD card", context.getString(card.getFormatPreferenceTitle()));
        // Null is handled like an unmatched path and does not throw.
        assertTrue(StorageInfo.getStorageInfo(storage, null) instanceof StorageInfo.SdCardInfo);
        // The USB kind is built directly, since no volume in this test leads to it.
        assertEquals("Unmount USB storage?", context.getString(
                new StorageInfo.UsbStorageInfo().getConfirmUnmountTitle()));
    }
}
