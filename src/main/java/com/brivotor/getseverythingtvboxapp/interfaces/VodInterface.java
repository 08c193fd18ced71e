package com.brivotor.getseverythingtvboxapp.interfaces;

import com.brivotor.getseverythingtvboxapp.callback.VODSingleStreamInfoCallback;
import com.brivotor.getseverythingtvboxapp.callback.VodInfoCallback;

public interface VodInterface extends BaseInterface {
    void vodInfo(VodInfoCallback callback);

    void vodInfoOneStream(VODSingleStreamInfoCallback callback);

    void vodInfoError(String message);

    void vodInfoErrorOneStream(String message);
}
