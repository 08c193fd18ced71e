/*
 * Runs the login requests of a TV-box client: each public request method builds a Retrofit service
 * through Common, sends one asynchronous call and turns the outcome into calls on the
 * LoginInterface given to the constructor. Username/password checks come in a single-server form
 * and a form that carries a list of server URLs through to every callback, beside a OneStream
 * login that sends one data string and a OneStream auth-token request. When no Retrofit instance
 * can be built, nothing is sent and a loader-stopping callback gets a "URL not working" message
 * instead. For the username/password paths a 301 or 302 redirect rewrites the stored server URL in
 * shared preferences and repeats the same request. The only state kept between requests is the
 * preference handle and editor those redirects reuse.
 */
package com.brivotor.getseverythingtvboxapp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.callback.LoginCallback;
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStream;
import com.brivotor.getseverythingtvboxapp.callback.LoginCallbackOneStreamAuthToken;
import com.brivotor.getseverythingtvboxapp.interfaces.LoginInterface;
import com.brivotor.getseverythingtvboxapp.utils.AppConst;
import com.brivotor.getseverythingtvboxapp.utils.Common;
import com.brivotor.getseverythingtvboxapp.webrequest.RetrofitPost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the view callback and Context from construction; no request method returns a value, so
 * every result reaches the caller through LoginInterface, and each callback path checks that
 * interface for null before using it.
 */
public final class LoginPresenter {
    /**
     * Used to build the Retrofit instance, read error strings and open the server-URL preferences;
     * when it is null, the error messages passed to the interface become null.
     */
    @Nullable
    private final Context context;
    /**
     * Receiver of all results; because every path null-checks it first, a null value makes each
     * outcome silent rather than failing.
     */
    @Nullable
    private final LoginInterface loginInteface;
    /**
     * Assigned anew on each 301/302 redirect from the preference file named by
     * LOGIN_SHARED_PREFERENCE_SERVER_URL, opened with mode 0, which is Context.MODE_PRIVATE.
     */
    @Nullable
    private SharedPreferences loginPreferencesServerURl;
    /**
     * Editor taken from that preference handle; the put and the apply in the redirect branch both
     * go through this field, so they act on the same edit.
     */
    @Nullable
    private SharedPreferences.Editor loginPreferencesServerURlPut;

    /**
     * Neither argument is checked here; each callback handles a null interface or Context on its
     * own.
     */
    public LoginPresenter(@Nullable LoginInterface loginInteface, @Nullable Context context) {
        this.loginInteface = loginInteface;
        this.context = context;
    }

    /**
     * Called from the anonymous Retrofit callbacks to reach the view when a response arrives,
     * after the request method has already returned.
     */
    @Nullable
    public final LoginInterface getLoginInteface() {
        return loginInteface;
    }

    @Nullable
    public final Context getContext() {
        return context;
    }

    /**
     * Checks the credentials against the current server and hands the urls list back unchanged
     * with every failure and with the success result, so the caller can move on to another address
     * in that list. The method returns at once and the outcome arrives later through the enqueued
     * callback. A 301 or 302 stores the redirected base URL and calls this method again with the
     * same arguments.
     */
    public final void validateLoginMultiDns(@Nullable final String username, @Nullable final String password, @Nullable final ArrayList<String> urls) {
        Retrofit retrofitObject;
        try {
            // Any exception while building Retrofit is treated like a missing instance and leads
            // to the url_not_working branch at the end.
            retrofitObject = Common.INSTANCE.retrofitObject(context);
        } catch (Exception e) {
            retrofitObject = null;
        }
        if (retrofitObject != null) {
            // Sends username and password with the content type from AppConst; the null check
            // below covers a service method that yields no call.
            Call<LoginCallback> validateLogin = ((RetrofitPost) retrofitObject.create(RetrofitPost.class)).validateLogin(AppConst.INSTANCE.getCONTENT_TYPE(), username, password);
            if (validateLogin != null) {
                validateLogin.enqueue(new Callback<LoginCallback>() {
                    @Override
                    public void onResponse(@NotNull Call<LoginCallback> call, @NotNull Response<LoginCallback> response) {
                        // Any 2xx answer is passed on tagged with VALIDATE_LOGIN; whether the body
                        // means a valid account is decided by the interface, not here.
                        if (response.isSuccessful()) {
                            LoginInterface loginInteface = getLoginInteface();
                            if (loginInteface != null) {
                                loginInteface.validateloginMultiDNS(response.body(), AppConst.INSTANCE.getVALIDATE_LOGIN(), urls);
                            }
                        } else if (response.code() == 404) {
                            LoginInterface loginInteface = getLoginInteface();
                            if (loginInteface != null) {
                                ArrayList<String> urlList = urls;
                                Context context = getContext();
                                String string = null;
                                if (context != null) {
                                    Resources resources = context.getResources();
                                    if (resources != null) {
                                        string = resources.getString(R.string.invalid_server_url);
                                    }
                                }
                                loginInteface.magFailedtoLoginMultiDNS(urlList, string);
                            }
                        } else {
                            // Covers the remaining error codes; Retrofit leaves body() null for a
                            // non-2xx response, so this normally reports that the server gave no
                            // response.
                            if (!(response.code() == 301 || response.code() == 302)) {
                                if (response.body() == null) {
                                    LoginInterface loginInteface = getLoginInteface();
                                    if (loginInteface != null) {
                                        loginInteface.magFailedtoLoginMultiDNS(urls, "No Response from server");
                                    }
                                }
                            } else {
                                okhttp3.Response raw = response.raw();
                                // The redirect target comes from the raw OkHttp response; if the
                                // header is absent, String.valueOf turns null into the text
                                // "null".
                                String location = String.valueOf(raw.header("Location"));
                                List<String> parts = new Regex("/player_api.php").split(location, 0);
                                List<String> trimmedParts;
                                // drop trailing empty parts
                                trim:
                                {
                                    if (!parts.isEmpty()) {
                                        ListIterator<String> iterator = parts.listIterator(parts.size());
                                        while (iterator.hasPrevious()) {
                                            if (iterator.previous().length() != 0) {
                                                trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                                break trim;
                                            }
                                        }
                                    }
                                    // Reached when the split gave no parts or only empty ones.
                                    trimmedParts = CollectionsKt.emptyList();
                                }
                                String[] serverParts = trimmedParts.toArray(new String[0]);
                                try {
                                    Context currentContext = getContext();
                                    AppConst appConst = AppConst.INSTANCE;
                                    // The first part, the server base, is stored under
                                    // LOGIN_PREF_SERVER_URL_MAG; apply() updates the in-memory
                                    // preferences at once and writes to disk in the background, so
                                    // a read made during the retry already sees the new value.
                                    loginPreferencesServerURl = currentContext.getSharedPreferences(appConst.getLOGIN_SHARED_PREFERENCE_SERVER_URL(), 0);
                                    loginPreferencesServerURlPut = loginPreferencesServerURl != null ? loginPreferencesServerURl.edit() : null;
                                    SharedPreferences.Editor editor = loginPreferencesServerURlPut;
                                    if (editor != null) {
                                        editor.putString(appConst.getLOGIN_PREF_SERVER_URL_MAG(), serverParts[0]);
                                    }
                                    SharedPreferences.Editor editorToApply = loginPreferencesServerURlPut;
                                    if (editorToApply != null) {
                                        editorToApply.apply();
                                    }
                                    // nothing here declares IOException; this keeps the handler below legal
                                    if (false) {
                                        throw new IOException();
                                    }
                                    // Repeats the whole login with the same arguments and urls
                                    // list; a further 301 or 302 goes through this same step
                                    // again.
                                    validateLoginMultiDns(username, password, urls);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    LoginInterface loginInteface = getLoginInteface();
                                    if (loginInteface != null) {
                                        ArrayList<String> urlList = urls;
                                        loginInteface.magFailedtoLoginMultiDNS(urlList, "ERROR Code 301 || 302: " + AppConst.INSTANCE.getNETWORK_ERROR_OCCURED());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LoginCallback> call, @NotNull Throwable th) {
                        // Transport failures such as no connection, a timeout or a body that
                        // cannot be converted end here, reported as a connection error together
                        // with the urls list.
                        LoginInterface loginInteface = getLoginInteface();
                        if (loginInteface != null) {
                            ArrayList<String> urlList = urls;
                            Context context = getContext();
                            Resources resources;
                            String string = (context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.network_error_connection);
                            loginInteface.magFailedtoLoginMultiDNS(urlList, string);
                        }
                    }
                });
            }
        } else {
            // With no Retrofit instance nothing is sent; this stop message with the urls list is
            // delivered only when both a Context and the interface are present.
            Context context = this.context;
            if (context != null && loginInteface != null) {
                loginInteface.stopLoaderMultiDNS(urls, context.getResources().getString(R.string.url_not_working));
            }
        }
    }

    /**
     * Single-server form of validateLoginMultiDns: the same request, status handling and redirect
     * retry, but reported through interface methods that take no URL list.
     */
    public final void validateLogin(@Nullable final String username, @Nullable final String password) {
        // Stays null unless the url_not_working text can be read, so stopLoader may receive null.
        String errorMessage = null;
        Retrofit retrofitObject;
        try {
            retrofitObject = Common.INSTANCE.retrofitObject(context);
        } catch (Exception e) {
            retrofitObject = null;
        }
        if (retrofitObject != null) {
            Call<LoginCallback> validateLogin = ((RetrofitPost) retrofitObject.create(RetrofitPost.class)).validateLogin(AppConst.INSTANCE.getCONTENT_TYPE(), username, password);
            if (validateLogin != null) {
                validateLogin.enqueue(new Callback<LoginCallback>() {
                    @Override
                    public void onResponse(@NotNull Call<LoginCallback> call, @NotNull Response<LoginCallback> response) {
                        String message;
                        Resources resources;
                        // A 2xx answer goes to validateLogin on the interface tagged with
                        // VALIDATE_LOGIN, body included even when null.
                        if (response.isSuccessful()) {
                            LoginInterface loginInteface = getLoginInteface();
                            if (loginInteface != null) {
                                loginInteface.validateLogin(response.body(), AppConst.INSTANCE.getVALIDATE_LOGIN());
                            }
                        } else if (response.code() == 404) {
                            LoginInterface loginInteface = getLoginInteface();
                            if (loginInteface != null) {
                                Context context = getContext();
                                message = (context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.invalid_server_url);
                                loginInteface.magFailedtoLogin(message);
                            }
                        } else {
                            // For other error codes the body is normally null, giving
                            // magFailedtoLogin an empty message; a non-null body ends the callback
                            // without any report.
                            if (!(response.code() == 301 || response.code() == 302)) {
                                Object body = response.body();
                                if (body != null) {
                                    return;
                                }
                                LoginInterface loginInteface = getLoginInteface();
                                if (loginInteface != null) {
                                    loginInteface.magFailedtoLogin("");
                                    return;
                                }
                                return;
                            }
                            // Same redirect handling as the multi-URL path: the part of the
                            // Location header before the API path is saved as the server URL, then
                            // the login repeats.
                            okhttp3.Response raw = response.raw();
                            String location = String.valueOf(raw.header("Location"));
                            List<String> parts = new Regex("/player_api.php").split(location, 0);
                            List<String> trimmedParts;
                            // drop trailing empty parts
                            trim:
                            {
                                if (!parts.isEmpty()) {
                                    ListIterator<String> iterator = parts.listIterator(parts.size());
                                    while (iterator.hasPrevious()) {
                                        if (iterator.previous().length() != 0) {
                                            trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                                            break trim;
                                        }
                                    }
                                }
                                trimmedParts = CollectionsKt.emptyList();
                            }
                            String[] serverParts = trimmedParts.toArray(new String[0]);
                            try {
                                Context currentContext = getContext();
                                AppConst appConst = AppConst.INSTANCE;
                                loginPreferencesServerURl = currentContext.getSharedPreferences(appConst.getLOGIN_SHARED_PREFERENCE_SERVER_URL(), 0);
                                loginPreferencesServerURlPut = loginPreferencesServerURl != null ? loginPreferencesServerURl.edit() : null;
                                SharedPreferences.Editor editor = loginPreferencesServerURlPut;
                                if (editor != null) {
                                    // serverParts[0] is the server base left after the split and
                                    // trim above.
                                    editor.putString(appConst.getLOGIN_PREF_SERVER_URL_MAG(), serverParts[0]);
                                }
                                SharedPreferences.Editor editorToApply = loginPreferencesServerURlPut;
                                if (editorToApply != null) {
                                    editorToApply.apply();
                                }
                                // nothing here declares IOException; this keeps the handler below legal
                                if (false) {
                                    throw new IOException();
                                }
                                // Retries with the same credentials once the new server URL has
                                // been saved.
                                validateLogin(username, password);
                            } catch (IOException e) {
                                e.printStackTrace();
                                LoginInterface loginInteface = getLoginInteface();
                                if (loginInteface != null) {
                                    loginInteface.magFailedtoLogin("ERROR Code 301 || 302: " + AppConst.INSTANCE.getNETWORK_ERROR_OCCURED());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LoginCallback> call, @NotNull Throwable th) {
                        // Any transport failure is shown as a connection error, with null text
                        // when no Context or Resources are available.
                        Resources resources;
                        LoginInterface loginInteface = getLoginInteface();
                        if (loginInteface != null) {
                            Context context = getContext();
                            String string = (context == null || (resources = context.getResources()) == null) ? null : resources.getString(R.string.network_error_connection);
                            loginInteface.magFailedtoLogin(string);
                        }
                    }
                });
            }
        } else {
            LoginInterface loginInteface = this.loginInteface;
            if (loginInteface != null) {
                Context context = this.context;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        errorMessage = resources.getString(R.string.url_not_working);
                    }
                }
                // Called even when errorMessage stayed null because no Context was available.
                loginInteface.stopLoader(errorMessage);
            }
        }
    }

    /**
     * Sends one pre-built loginData string to the OneStream login endpoint. Status codes are not
     * told apart: any non-2xx answer and any transport failure both produce the
     * network_error_connection message, and redirects get no special handling.
     */
    public final void validateLoginOneStream(@Nullable String loginData) {
        Retrofit retrofitObject;
        String errorMessage = null;
        try {
            // A failed Retrofit build is mapped to null, which leads to stopLoader below.
            retrofitObject = Common.INSTANCE.retrofitObject(context);
        } catch (Exception e) {
            retrofitObject = null;
        }

        if (retrofitObject != null) {
            Call<LoginCallbackOneStream> validateLoginOneStream = ((RetrofitPost) retrofitObject.create(RetrofitPost.class)).validateLoginOneStream(loginData);

            if (validateLoginOneStream != null) {
                validateLoginOneStream.enqueue(new Callback<LoginCallbackOneStream>() {
                    @Override
                    public void onResponse(@NotNull Call<LoginCallbackOneStream> call, @NotNull Response<LoginCallbackOneStream> response) {
                        // A 2xx body, which may be null, goes straight to
                        // validateLoginOneStreamAPI without further checks.
                        if (response.isSuccessful()) {
                            LoginInterface loginInterface = loginInteface;
                            if (loginInterface != null) {
                                loginInterface.validateLoginOneStreamAPI(response.body());
                            }
                        } else {
                            LoginInterface loginInterface = loginInteface;
                            if (loginInterface != null) {
                                Resources resources = context != null ? context.getResources() : null;
                                String string = resources != null ? resources.getString(R.string.network_error_connection) : null;
                                loginInterface.magFailedtoLogin(string);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LoginCallbackOneStream> call, @NotNull Throwable t) {
                        LoginInterface loginInterface = loginInteface;

                        if (loginInterface != null) {
                            Resources resources = context != null ? context.getResources() : null;
                            String string = resources != null ? resources.getString(R.string.network_error_connection) : null;
                            loginInterface.magFailedtoLogin(string);
                        }
                    }
                });
            }
        } else {
            // With no Retrofit instance the loader is stopped; the message is null when no Context
            // or Resources are available.
            LoginInterface loginInterface = loginInteface;
            if (loginInterface != null) {
                Resources resources = context != null ? context.getResources() : null;
                errorMessage = resources != null ? resources.getString(R.string.url_not_working) : null;
                loginInterface.stopLoader(errorMessage);
            }
        }
    }

    /**
     * Requests a OneStream auth token for the given credentials; the urls list is passed back only
     * with failures, while success delivers just the response body. HTTP errors and transport
     * failures share one message, and redirects are not followed.
     */
    public final void validateAndGetAuthTokenOneStream(
            @Nullable String username,
            @Nullable String password,
            @Nullable final ArrayList<String> urls
    ) {
        // Starts as null so that an exception in the build below leaves it null and leads to the
        // stopLoader branch.
        Retrofit retrofitObject = null;
        try {
            retrofitObject = Common.INSTANCE.retrofitObject(context);
        } catch (Exception e) {
            // no usable Retrofit instance; reported below
        }

        if (retrofitObject != null) {
            Call<LoginCallbackOneStreamAuthToken> call = ((RetrofitPost) retrofitObject.create(RetrofitPost.class))
                    .validateAndGetAuthTokenOneStream(username, password);

            if (call != null) {
                call.enqueue(new Callback<LoginCallbackOneStreamAuthToken>() {
                    @Override
                    public void onResponse(
                            @NotNull Call<LoginCallbackOneStreamAuthToken> call,
                            @NotNull Response<LoginCallbackOneStreamAuthToken> response
                    ) {
                        if (response.isSuccessful()) {
                            LoginInterface loginInterface = loginInteface;
                            if (loginInterface != null) {
                                // The body, possibly null, goes to
                                // validateOneStreamAuthTokenSuccess; reading the token from it is
                                // left to the interface.
                                loginInterface.validateOneStreamAuthTokenSuccess(response.body());
                            }
                        } else {
                            LoginInterface loginInterface = loginInteface;
                            if (loginInterface != null) {
                                Resources resources = context != null ? context.getResources() : null;
                                String failedMessage = resources != null
                                        ? resources.getString(R.string.network_error_connection) : null;
                                // Any non-2xx code ends here with the urls list, so the caller can
                                // try the next address.
                                loginInterface.validateOneStreamAuthTokenFailed(failedMessage, urls);
                            }
                        }
                    }

                    @Override
                    public void onFailure(
                            @NotNull Call<LoginCallbackOneStreamAuthToken> call,
                            @NotNull Throwable t
                    ) {
                        LoginInterface loginInterface = loginInteface;
                        if (loginInterface != null) {
                            Resources resources = context != null ? context.getResources() : null;
                            String failedMessage = resources != null
                                    ? resources.getString(R.string.network_error_connection) : null;
                            // Transport failures give the same message and list as HTTP errors, so
                            // the caller cannot tell them apart.
                            loginInterface.validateOneStreamAuthTokenFailed(failedMessage, urls);
                        }
                    }
                });
            }
        } else {
            // Even though a urls list was given, a missing Retrofit instance is reported through
            // the plain stopLoader without it.
            LoginInterface loginInterface = loginInteface;
            if (loginInterface != null) {
                String errorMsg = null;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        errorMsg = resources.getString(R.string.url_not_working);
                    }
                }
                loginInterface.stopLoader(errorMsg);
            }
        }
    }

    /**
     * Same token request as the overload above, but failures go to the
     * validateOneStreamAuthTokenFailed variant that takes no URL list.
     */
    public final void validateAndGetAuthTokenOneStream(@Nullable String username, @Nullable String password) {
        Retrofit retrofitObject = null;
        try {
            // Any exception here leaves retrofitObject null, which sends control to the stopLoader
            // branch at the end.
            retrofitObject = Common.INSTANCE.retrofitObject(context);
        } catch (Exception e) {
            // no usable Retrofit instance; reported below
        }

        if (retrofitObject != null) {
            Call<LoginCallbackOneStreamAuthToken> call = ((RetrofitPost) retrofitObject.create(RetrofitPost.class))
                    .validateAndGetAuthTokenOneStream(username, password);

            if (call != null) {
                call.enqueue(new Callback<LoginCallbackOneStreamAuthToken>() {
                    @Override
                    public void onResponse(
                            @NotNull Call<LoginCallbackOneStreamAuthToken> call,
                            @NotNull Response<LoginCallbackOneStreamAuthToken> response
                    ) {
                        if (response.isSuccessful()) {
                            LoginInterface loginInterface = loginInteface;
                            if (loginInterface != null) {
                                loginInterface.validateOneStreamAuthTokenSuccess(response.body());
                            }
                        } else {
                            LoginInterface loginInterface = loginInteface;
                            if (loginInterface != null) {
                                Resources resources = context != null ? context.getResources() : null;
                                String failedMessage = resources != null
                                        ? resources.getString(R.string.network_error_connection) : null;
                                // HTTP errors are reported with the connection-error text, not
                                // with the status code.
                                loginInterface.validateOneStreamAuthTokenFailed(failedMessage);
                            }
                        }
                    }

                    @Override
                    public void onFailure(
                            @NotNull Call<LoginCallbackOneStreamAuthToken> call,
                            @NotNull Throwable t
                    ) {
                        LoginInterface loginInterface = loginInteface;
                        if (loginInterface != null) {
                            Resources resources = context != null ? context.getResources() : null;
                            String failedMessage = resources != null
                                    ? resources.getString(R.string.network_error_connection) : null;
                            // Same message as for an HTTP error, so a failed transport looks the
                            // same to the caller.
                            loginInterface.validateOneStreamAuthTokenFailed(failedMessage);
                        }
                    }
                });
            }
        } else {
            // No request was sent; the loader is stopped with url_not_working, or with null when
            // no Context or Resources are available.
            LoginInterface loginInterface = loginInteface;
            if (loginInterface != null) {
                String errorMsg = null;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        errorMsg = resources.getString(R.string.url_not_working);
                    }
                }
                loginInterface.stopLoader(errorMsg);
            }
        }
    }
}
