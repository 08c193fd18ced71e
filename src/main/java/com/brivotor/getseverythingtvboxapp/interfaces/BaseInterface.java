package com.brivotor.getseverythingtvboxapp.interfaces;

public interface BaseInterface {
    void atStart();

    void onFailed(String message);

    void onFinish();
}
