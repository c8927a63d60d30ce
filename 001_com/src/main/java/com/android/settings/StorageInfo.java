/*
 * Maps a filesystem path to one of three concrete variants, each of which answers every abstract
 * getter with a fixed int and holds no state. getStorageInfo asks getVolumeType how the path's
 * volume is attached and picks the variant: non-removable gives InternalStorageInfo, removable on
 * a USB disk gives UsbStorageInfo, and any other removable volume gives SdCardInfo. Any failure
 * along the way, such as a null path, a path on no volume or an unmatched type, also ends in
 * SdCardInfo, so callers always get an instance to query. Callers obtain one instance and then
 * read whichever getters their screen needs, in any order.
 */
package com.android.settings;

import android.os.storage.DiskInfo;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.os.storage.VolumeInfo;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class StorageInfo {

    /**
     * Never returns null; every fallback branch hands back an SdCardInfo, so a caller cannot tell
     * a real card from a failed lookup by the returned type alone.
     */
    public static StorageInfo getStorageInfo(StorageManager storageManager, String path) {
        // A null path is not passed to getVolumeType, because the File constructor would reject it
        // before any volume lookup.
        if (path == null) {
            return new SdCardInfo();
        }
        StorageType type;
        try {
            type = getVolumeType(storageManager, path);
        } catch (FileNotFoundException e) {
            Log.e("StorageInfo", "Failed to getStorageInfo, " + e.toString() +
                    " , path is: " + path);
            // Reached when no volume holds the path; the message logged above includes the path so
            // the miss can be traced.
            return new SdCardInfo();
        }
        // The three cases cover every StorageType constant, so the default branch only runs if a
        // constant is added without a matching case here.
        switch (type) {
        case INTERNAL:
            return new InternalStorageInfo();
        case EXTERNAL_CARD:
            return new SdCardInfo();
        case EXTERNAL_USB:
            return new UsbStorageInfo();
        default:
            Log.e("StorageInfo", "storage type unknown ! path is: " + path);
            return new SdCardInfo();
        }
    }

    /** The kinds of storage volume, which the StorageManager of SDK 35 does not name. */
    enum StorageType { INTERNAL, EXTERNAL_CARD, EXTERNAL_USB }

    /**
     * Classifies in two steps: removability from the public StorageVolume first, then the disk
     * kind only for removable volumes; for example, a removable volume whose VolumeInfo or disk
     * cannot be found is reported as EXTERNAL_CARD, not USB.
     */
    private static StorageType getVolumeType(StorageManager storageManager, String path)
            throws FileNotFoundException {
        StorageVolume volume = storageManager.getStorageVolume(new File(path));
        if (volume == null) {
            // Throwing instead of returning null lets getStorageInfo log the path and fall back
            // through its single catch.
            throw new FileNotFoundException("No storage volume holds " + path);
        }
        // Non-removable volumes return before the id lookup, so internal storage never depends on
        // VolumeInfo or DiskInfo being available.
        if (!volume.isRemovable()) {
            return StorageType.INTERNAL;
        }
        VolumeInfo info = storageManager.findVolumeById(volume.getId());
        // Either lookup may yield null; both nulls flow into the card branch below instead of
        // raising an exception.
        DiskInfo disk = info != null ? info.getDisk() : null;
        return disk != null && disk.isUsb() ? StorageType.EXTERNAL_USB : StorageType.EXTERNAL_CARD;
    }

    /**
     * Each getter returns a constant per subclass, so two instances of the same subclass always
     * answer identically and may be freely replaced.
     */
    public abstract int getMountToggleEjectTitle();

    public abstract int getGeExplanation();

    public abstract int getMountToggleEjectSummary();

    public abstract int getMountToggleMountTitle();

    public abstract int getMountToggleMountSummary();

    public abstract int getConfirmUnmountTitle();

    public abstract int getConfirmUnmountText();

    public abstract int getErrorUnmountTitle();

    public abstract int getErrorUnmountText();

    public abstract int getUnmountInformText();

    public abstract int getMountToggleInsertSummary();

    public abstract int getFormatPreferenceTitle();

    public abstract int getFormatPreferenceSummary();

    public abstract int getMediaFormatPrimaryText();

    public abstract int getMediaFormatButton();

    public abstract int getMediaFormatFinalText();

    public abstract int getMediaFormatTitle();


    /**
     * Returned for removable volumes whose disk reports USB; its getFormatPreferenceTitle and
     * getMediaFormatTitle give the same value, and its getMountToggleMountSummary matches
     * SdCardInfo's.
     */
    public static class UsbStorageInfo extends StorageInfo {

        @Override
        public int getMountToggleMountTitle() {
            return 2131427337;
        }

        @Override
        public int getMountToggleMountSummary() {
            return 2131428291;
        }

        @Override
        public int getFormatPreferenceTitle() {
            return 2131427340;
        }

        @Override
        public int getFormatPreferenceSummary() {
            return 2131427341;
        }

        @Override
        public int getGeExplanation() {
            return 2131427365;
        }

        @Override
        public int getMediaFormatPrimaryText() {
            return 2131427344;
        }

        @Override
        public int getMediaFormatFinalText() {
            return 2131427346;
        }

        @Override
        public int getMediaFormatButton() {
            return 2131427345;
        }

        @Override
        public int getMediaFormatTitle() {
            return 2131427340;
        }

        @Override
        public int getMountToggleEjectTitle() {
            return 2131427335;
        }

        @Override
        public int getMountToggleEjectSummary() {
            return 2131427336;
        }

        @Override
        public int getMountToggleInsertSummary() {
            return 2131427338;
        }

        @Override
        public int getConfirmUnmountTitle() {
            return 2131427348;
        }

        @Override
        public int getConfirmUnmountText() {
            return 2131427349;
        }

        @Override
        public int getErrorUnmountTitle() {
            return 2131427350;
        }

        @Override
        public int getErrorUnmountText() {
            return 2131427351;
        }

        @Override
        public int getUnmountInformText() {
            return 2131427352;
        }
    }

    /**
     * Returned only for non-removable volumes; the eject title and summary, insert summary,
     * confirm and error unmount title and text, and unmount inform text equal SdCardInfo's, while
     * the mount, format and explanation getters differ.
     */
    public static class InternalStorageInfo extends StorageInfo {

        @Override
        public int getMountToggleMountTitle() {
            return 2131427359;
        }

        @Override
        public int getMountToggleMountSummary() {
            return 2131427360;
        }

        @Override
        public int getFormatPreferenceTitle() {
            return 2131427357;
        }

        @Override
        public int getFormatPreferenceSummary() {
            return 2131427355;
        }

        /**
         * Differs from both other variants, so callers relying on getGeExplanation see a distinct
         * value for each storage type.
         */
        @Override
        public int getGeExplanation() {
            return 2131427366;
        }

        @Override
        public int getMediaFormatPrimaryText() {
            return 2131427362;
        }

        @Override
        public int getMediaFormatFinalText() {
            return 2131427364;
        }

        @Override
        public int getMediaFormatButton() {
            return 2131427363;
        }

        /**
         * Same value as getFormatPreferenceTitle above, so changing one without the other splits
         * the two screens for internal storage.
         */
        @Override
        public int getMediaFormatTitle() {
            return 2131427357;
        }

        @Override
        public int getMountToggleEjectTitle() {
            return 2131428287;
        }

        @Override
        public int getMountToggleEjectSummary() {
            return 2131428288;
        }

        @Override
        public int getMountToggleInsertSummary() {
            return 2131428289;
        }

        @Override
        public int getConfirmUnmountTitle() {
            return 2131428297;
        }

        @Override
        public int getConfirmUnmountText() {
            return 2131428298;
        }

        @Override
        public int getErrorUnmountTitle() {
            return 2131428299;
        }

        @Override
        public int getErrorUnmountText() {
            return 2131428300;
        }

        @Override
        public int getUnmountInformText() {
            return 2131428301;
        }

    }

    /**
     * Doubles as the default for every failure path in getStorageInfo; unlike the other two
     * variants, its getFormatPreferenceTitle and getMediaFormatTitle return different values.
     */
    public static class SdCardInfo extends StorageInfo {

        @Override
        public int getMountToggleEjectTitle() {
            return 2131428287;
        }

        @Override
        public int getMountToggleEjectSummary() {
            return 2131428288;
        }

        @Override
        public int getMountToggleMountTitle() {
            return 2131428290;
        }

        /**
         * Same value as UsbStorageInfo's getMountToggleMountSummary; the mount title above differs
         * between the two.
         */
        @Override
        public int getMountToggleMountSummary() {
            return 2131428291;
        }

        @Override
        public int getMountToggleInsertSummary() {
            return 2131428289;
        }

        @Override
        public int getConfirmUnmountTitle() {
            return 2131428297;
        }

        @Override
        public int getConfirmUnmountText() {
            return 2131428298;
        }

        @Override
        public int getErrorUnmountTitle() {
            return 2131428299;
        }

        @Override
        public int getErrorUnmountText() {
            return 2131428300;
        }

        @Override
        public int getUnmountInformText() {
            return 2131428301;
        }

        @Override
        public int getFormatPreferenceTitle() {
            return 2131428292;
        }

        @Override
        public int getFormatPreferenceSummary() {
            return 2131428293;
        }

        @Override
        public int getGeExplanation() {
            return 2131428380;
        }

        @Override
        public int getMediaFormatPrimaryText() {
            return 2131428375;
        }

        @Override
        public int getMediaFormatFinalText() {
            return 2131428377;
        }

        @Override
        public int getMediaFormatButton() {
            return 2131428376;
        }

        @Override
        public int getMediaFormatTitle() {
            return 2131428373;
        }
    }
}
