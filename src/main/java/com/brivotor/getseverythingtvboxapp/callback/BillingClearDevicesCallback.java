package com.brivotor.getseverythingtvboxapp.callback;

import Y3.a_2;
import Y3.c_2;

import com.brivotor.getseverythingtvboxapp.pojo.BillingClearDevicesPojo;

import org.jetbrains.annotations.Nullable;

public final class BillingClearDevicesCallback {

    @a_2
    @c_2("data")
    @Nullable
    private BillingClearDevicesPojo data;

    @a_2
    @c_2("message")
    @Nullable
    private String message;

    @a_2
    @c_2("result")
    @Nullable
    private String result;

    @a_2
    @c_2("sc")
    @Nullable
    private String sc;

    @Nullable
    public final BillingClearDevicesPojo getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getResult() {
        return this.result;
    }

    @Nullable
    public final String getSc() {
        return this.sc;
    }

    public final void setData(@Nullable BillingClearDevicesPojo data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setResult(@Nullable String result) {
        this.result = result;
    }

    public final void setSc(@Nullable String sc) {
        this.sc = sc;
    }
}
