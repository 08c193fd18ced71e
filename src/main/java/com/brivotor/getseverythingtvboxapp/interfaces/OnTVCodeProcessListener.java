package com.brivotor.getseverythingtvboxapp.interfaces;

import com.brivotor.getseverythingtvboxapp.callback.TVCodeGenerateCallBack;
import com.brivotor.getseverythingtvboxapp.callback.TVCodeVerifyCallBack;

public interface OnTVCodeProcessListener {
    void onTVCodeGenerateSuccess(TVCodeGenerateCallBack callback);

    void onTVCodeGenerateFailed();

    void onTVCodeVerificationSuccess(TVCodeVerifyCallBack callback);

    void onTVCodeVerificationFailed();
}
