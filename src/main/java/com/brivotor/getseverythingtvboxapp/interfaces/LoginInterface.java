package com.brivotor.getseverythingtvboxapp.interfaces;

import com.brivotor.getseverythingtvboxapp.callback.LoginCallback;
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStream;
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStreamAuthToken;

import java.util.ArrayList;

public interface LoginInterface extends BaseInterface {
    void validateLogin(LoginCallback loginCallback, String fromWhere);

    void validateloginMultiDNS(LoginCallback loginCallback, String fromWhere, ArrayList<String> urls);

    void reValidateLogin(LoginCallback loginCallback, String fromWhere, int code, ArrayList<String> urls);

    void magFailedtoLogin(String message);

    void magFailedtoLoginMultiDNS(ArrayList<String> urls, String message);

    void stopLoader(String message);

    void stopLoaderMultiDNS(ArrayList<String> urls, String message);

    void validateLoginActivation(String status, String message);

    void validateLoginActivationFailed(String message);

    void validateOneStreamAuthTokenSuccess(LoginCallbackOneStreamAuthToken callback);

    void validateOneStreamAuthTokenFailed(String message);

    void validateOneStreamAuthTokenFailed(String message, ArrayList<String> urls);

    void validateLoginOneStreamAPI(LoginCallbackOneStream callback);
}
