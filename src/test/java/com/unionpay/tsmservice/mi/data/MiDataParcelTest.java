/*
 * Round-trips the message, SE app, transaction, update and nine-patch classes through a Parcel.
 * Each item is written twice in one typed array and the second copy is returned, so a class that
 * reads fewer or more bytes than it writes gives a wrong second copy. The array's component type
 * also checks that CREATOR builds arrays of the exact class.
 */
package com.unionpay.tsmservice.mi.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiDataParcelTest {

    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T item, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        // The cast only satisfies the compiler; writeTypedArray writes each element through its
        // own writeToParcel.
        parcel.writeTypedArray((T[]) new Parcelable[]{item, item}, 0);
        // Rewinds so that reading starts at the array length.
        parcel.setDataPosition(0);
        // createTypedArray builds its array with the creator's newArray, which the component-type
        // check below verifies.
        Object[] out = parcel.createTypedArray(creator);
        parcel.recycle();
        assertEquals(2, out.length);
        assertEquals(item.getClass(), out.getClass().getComponentType());
        // The second copy is the one that depends on the first being read exactly.
        return (T) out[1];
    }

    @Test
    public void messageDetailRoundTrips() {
        MessageDetail m = new MessageDetail();
        m.setMessageId("m1");
        m.setMessageDate("20261215");
        m.setExpirationDate("20270101");
        m.setMessagePriority("2");
        m.setContent("hello");
        MessageDetail out = roundTrip(m, MessageDetail.CREATOR);
        assertEquals("m1", out.getMessageId());
        assertEquals("20261215", out.getMessageDate());
        assertEquals("20270101", out.getExpirationDate());
        assertEquals("2", out.getMessagePriority());
        assertEquals("hello", out.getContent());
    }

    @Test
    public void seAppDetailRoundTrips() {
        SeAppDetail d = new SeAppDetail();
        d.setAppAid("aid");
        // true is set so that a flag lost in the round trip, and read back as false, would fail
        // the test.
        d.setQrCard(true);
        d.setAppVersion("1.0");
        d.setAppName("card");
        d.setAppIcon("ic");
        d.setLastDigits("6789");
        d.setMpanStatus("active");
        d.setMpanId("mp1");
        d.setIssuerName("bank");
        SeAppDetail out = roundTrip(d, SeAppDetail.CREATOR);
        assertEquals("aid", out.getAppAid());
        assertTrue(out.isQrCard());
        assertEquals("1.0", out.getAppVersion());
        assertEquals("card", out.getAppName());
        assertEquals("ic", out.getAppIcon());
        assertEquals("6789", out.getLastDigits());
        assertEquals("active", out.getMpanStatus());
        assertEquals("mp1", out.getMpanId());
        assertEquals("bank", out.getIssuerName());
    }

    @Test
    public void transactionDetailRoundTrips() {
        TransactionDetail t = new TransactionDetail();
        t.setTransId("t1");
        t.setTransType("pay");
        t.setTransDate("20261215");
        t.setAmount("12.50");
        t.setOrderNo("o9");
        TransactionDetail out = roundTrip(t, TransactionDetail.CREATOR);
        assertEquals("t1", out.getTransId());
        assertEquals("pay", out.getTransType());
        assertEquals("20261215", out.getTransDate());
        assertEquals("12.50", out.getAmount());
        assertEquals("o9", out.getOrderNo());
    }

    @Test
    public void updateInfoRoundTrips() {
        UpdateInfo u = new UpdateInfo();
        u.setApkName("tsm");
        u.setApkPackageName("com.tsm.client");
        u.setApkDownloadUrl("https://tsm.example/c.apk");
        u.setApkSign("sig");
        // An int field, checked alongside the strings.
        u.setJarVersionCode(12);
        UpdateInfo out = roundTrip(u, UpdateInfo.CREATOR);
        assertEquals("tsm", out.getApkName());
        assertEquals("com.tsm.client", out.getApkPackageName());
        assertEquals("https://tsm.example/c.apk", out.getApkDownloadUrl());
        assertEquals("sig", out.getApkSign());
        assertEquals(12, out.getJarVersionCode());
    }

    @Test
    public void ninePatchInfoRoundTrips() {
        NinePatchInfo n = new NinePatchInfo();
        // No bitmap is set, so this also covers writing and reading the class with its bitmap left
        // unset.
        n.setChunk(new byte[]{4, 5});
        n.setPadding(new Rect(0, 1, 0, 1));
        NinePatchInfo out = roundTrip(n, NinePatchInfo.CREATOR);
        assertArrayEquals(new byte[]{4, 5}, out.getChunk());
        assertEquals(new Rect(0, 1, 0, 1), out.getPadding());
    }
}
