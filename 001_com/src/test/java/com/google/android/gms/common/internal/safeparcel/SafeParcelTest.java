/*
 * Round-trips parcelable data and request objects through a Robolectric Parcel with their CREATORs
 * and checks the fields read back, including nested objects, byte arrays, lists with duplicates,
 * null strings and a PendingIntent. Two tests build or damage parcels by hand. One expects fields
 * that were never written to keep defaults and an extra numbered entry to be passed over. The
 * other expects a read that runs past the data to end in a ParseException whose message starts
 * "Overread allowed size".
 */
package com.google.android.gms.common.internal.safeparcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.people.data.AudienceMember;
import com.google.android.gms.identity.accounts.api.AccountData;
import com.google.android.gms.location.FindNearbyRequest;
import com.google.android.gms.location.NextCopresenceRequest;
import com.google.android.gms.location.copresence.Action;
import com.google.android.gms.location.copresence.CopresenceSettings;
import com.google.android.gms.location.copresence.DeviceId;
import com.google.android.gms.location.copresence.NearbyEntity;
import com.google.android.gms.location.copresence.NearbyEntityObservation;
import com.google.android.gms.location.copresence.OwnerId;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {

    /**
     * Rewinds to position 0 between writing and reading; the dataPosition assertion then requires
     * the creator to consume exactly the bytes written, no fewer and no more, before the parcel
     * goes back to the pool.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @SuppressWarnings("unchecked")
    private static <T> Parcelable.Creator<T> creator(Parcelable.Creator<?> creator) {
        return (Parcelable.Creator<T>) creator;
    }

    @Test
    public void copresenceCreatorsRoundTripNestedObjects() {
        NearbyEntity entity = new NearbyEntity(new OwnerId("gaia", "Ann Lee", "http://p", "Ann", "Lee"),
                new DeviceId("device-1"));
        NearbyEntityObservation observation = new NearbyEntityObservation(entity, 1234567890123L, 2.5f);
        NearbyEntityObservation readObservation = roundTrip(observation, creator(NearbyEntityObservation.CREATOR));
        assertEquals(entity, readObservation.getNearbyEntity());
        assertEquals("Ann Lee", readObservation.getNearbyEntity().getOwnerId().getDisplayName());
        assertEquals(1234567890123L, readObservation.getTimestampMillis());
        assertEquals(Float.valueOf(2.5f), readObservation.getDistanceMeters());
        // The constructor was given no version, so this 1 comes from the object itself and has to
        // survive the trip.
        assertEquals(1, readObservation.getVersionCode());

        // The -2 checks that byte values outside 0 to 127 come back unchanged.
        Action action = roundTrip(new Action(3, "gaia", new byte[] {1, -2, 3}), creator(Action.CREATOR));
        assertEquals(3, action.getActionType());
        assertEquals("gaia", action.getObfuscatedGaiaId());
        assertArrayEquals(new byte[] {1, -2, 3}, action.getActionIdBytes());

        CopresenceSettings settings = roundTrip(new CopresenceSettings(2, true, true, false, true,
                Arrays.asList(new AudienceMember(1), new AudienceMember(1))), creator(CopresenceSettings.CREATOR));
        assertEquals(2, settings.getVersionCode());
        assertTrue(settings.isEnabled() && settings.hasEnabled() && settings.hasNotifiedForNonAcl());
        assertFalse(settings.isNotifiedForNonAcl());
        assertEquals(2, settings.getAcl().size());
    }

    @Test
    public void locationRequestsRoundTripWithTheirCallback() {
        PendingIntent callback = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 7,
                new Intent("nearby"), PendingIntent.FLAG_IMMUTABLE);
        NextCopresenceRequest next = new NextCopresenceRequest(callback, "gaia");
        assertEquals(next, roundTrip(next, NextCopresenceRequest.CREATOR));
        FindNearbyRequest find = roundTrip(new FindNearbyRequest(callback), FindNearbyRequest.CREATOR);
        assertEquals(callback, find.getCallbackPendingIntent());
        assertEquals(1, find.getVersionCode());
    }

    @Test
    public void accountDataRoundTrips() {
        AccountData data = roundTrip(new AccountData(4, "ann@example.com", "page-9"), AccountData.CREATOR);
        assertEquals(4, data.getVersionCode());
        assertEquals("ann@example.com", data.getAccountName());
        assertEquals("page-9", data.getPlusPageId());
    }

    @Test
    public void absentFieldsKeepDefaultsAndUnknownFieldsAreSkipped() {
        // Hand-built from b.a calls given 7, 2 with a null string, and 1, in that order, with no
        // version written; the read must still give the account name, a null plus-page id and a
        // version of 0.
        Parcel parcel = Parcel.obtain();
        int start = b.a(parcel);
        b.a(parcel, 7, "from a newer writer", false);
        b.a(parcel, 2, (String) null, true);
        b.a(parcel, 1, "ann@example.com", false);
        b.a(parcel, start);
        parcel.setDataPosition(0);
        AccountData data = AccountData.CREATOR.createFromParcel(parcel);
        assertEquals("ann@example.com", data.getAccountName());
        assertNull(data.getPlusPageId());
        assertEquals(0, data.getVersionCode());

        // Four null strings must survive the round trip, and the result must still compare equal.
        OwnerId owner = roundTrip(new OwnerId(1, "gaia", null, null, null, null), creator(OwnerId.CREATOR));
        assertEquals(new OwnerId(1, "gaia", null, null, null, null), owner);
    }

    @Test
    public void overreadEndsInParseException() {
        Parcel truncated = Parcel.obtain();
        new DeviceId("device-1").writeToParcel(truncated, 0);
        // Dropping the last four bytes leaves the DeviceId's data short, so the read has to fail
        // instead of returning a partial object.
        truncated.setDataSize(truncated.dataSize() - 4);
        truncated.setDataPosition(0);
        a.ParseException e = assertThrows(a.ParseException.class,
                () -> DeviceId.CREATOR.createFromParcel(truncated));
        assertTrue(e.getMessage().startsWith("Overread allowed size"));

        // A field whose header claims more than its object holds runs past the object's end.
        Parcel parcel = Parcel.obtain();
        int start = b.a(parcel);
        b.a(parcel, 1000, 1);
        b.a(parcel, start);
        // An extra int after the object means the parcel does not run out where the object ends.
        parcel.writeInt(0);
        parcel.setDataPosition(start);
        // Rewinds to start and overwrites the int there, with 8 shifted into the upper 16 bits and
        // 1000 in the lower 16.
        parcel.writeInt((8 << 16) | 1000);
        parcel.setDataPosition(0);
        e = assertThrows(a.ParseException.class, () -> DeviceId.CREATOR.createFromParcel(parcel));
        assertTrue(e.getMessage().startsWith("Overread allowed size end=" + (start + 8)));
    }
}
