// Stand-in for the navigation SDK's presenter type (com.didi.nav.sdk.base.IPresenter).
package com.didi.nav.sdk.base;

public interface IPresenter {
}
