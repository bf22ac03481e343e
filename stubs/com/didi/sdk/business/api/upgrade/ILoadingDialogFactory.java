// Stand-in for the upgrade SDK: makes the dialog shown while an upgrade check runs.
package com.didi.sdk.business.api.upgrade;

import android.app.Dialog;

public interface ILoadingDialogFactory {

    Dialog create();
}
