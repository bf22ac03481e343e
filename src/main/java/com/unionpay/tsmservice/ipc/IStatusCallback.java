/*
 * Binder callback interface that delivers an integer status; calling it may throw RemoteException.
 */
package com.unionpay.tsmservice.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStatusCallback extends IInterface
{

    public abstract void onStatus(int i)
        throws RemoteException;
}
