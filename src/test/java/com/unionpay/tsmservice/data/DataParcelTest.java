/*
 * Round-trips AppDetail, including its nested AppID, and NinePatchInfo through an Android Parcel
 * as typed arrays. Each field read back by CREATOR must equal what was set, which holds only if
 * reads follow the same order as writes.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.ipc.AppID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataParcelTest {

    @SuppressWarnings("unchecked")
    static <T extends Parcelable> T[] roundTrip(T[] items, Parcelable.Creator creator) {
        // Parcels come from a pool and go back with recycle, so this parcel must not be used after
        // that call.
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(items, 0);
        // Rewinds to the start; without this, createTypedArray would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        // The raw Creator makes this cast unchecked.
        T[] out = (T[]) parcel.createTypedArray(creator);
        parcel.recycle();
        // Checked here so that callers can index the result directly.
        assertEquals(items.length, out.length);
        return out;
    }

    @Test
    public void appDetailAndItsAppIdRoundTrip() {
        AppDetail detail = new AppDetail();
        detail.setAppID(new AppID("A0000003330101", "com.bank.wallet"));
        detail.setAppName("Bus card");
        detail.setAppIcon("icon.png");
        detail.setAppVersion("2.1");
        detail.setStatus("installed");

        AppDetail out = roundTrip(new AppDetail[]{detail}, AppDetail.CREATOR)[0];

        assertEquals("A0000003330101", out.getAppID().getAppId());
        assertEquals("com.bank.wallet", out.getAppID().getPackageName());
        assertEquals("Bus card", out.getAppName());
        assertEquals("icon.png", out.getAppIcon());
        assertEquals("2.1", out.getAppVersion());
        assertEquals("installed", out.getStatus());
    }

    @Test
    public void ninePatchInfoRoundTrips() {
        NinePatchInfo info = new NinePatchInfo();
        // A 3 by 2 red bitmap; sameAs compares size, config and every pixel.
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        info.setBitmap(bitmap);
        // Arbitrary bytes; the test only checks that they come back exactly.
        info.setChunk(new byte[]{1, 2, 9});
        info.setPadding(new Rect(1, 2, 3, 4));

        NinePatchInfo out = roundTrip(new NinePatchInfo[]{info}, NinePatchInfo.CREATOR)[0];

        assertEquals(3, out.getBitmap().getWidth());
        assertEquals(2, out.getBitmap().getHeight());
        assertTrue(bitmap.sameAs(out.getBitmap()));
        assertArrayEquals(new byte[]{1, 2, 9}, out.getChunk());
        assertEquals(new Rect(1, 2, 3, 4), out.getPadding());
    }
}
