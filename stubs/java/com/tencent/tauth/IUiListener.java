// Stand-in for the QQ SDK (a share and sign-in service, not rebuilt): the share callbacks.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
