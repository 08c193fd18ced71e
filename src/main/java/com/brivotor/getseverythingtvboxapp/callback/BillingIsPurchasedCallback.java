/*
 * Response envelope for the purchase-status call: Gson maps "data" into a BillingIsPurchasedPojo
 * alongside the "message", "result" and "sc" strings. The class holds no logic of its own, so any
 * decision about purchase state has to read the nested data object.
 */
package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.brivotor.getseverythingtvboxapp.pojo.BillingIsPurchasedPojo;

import org.jetbrains.annotations.Nullable;

public final class BillingIsPurchasedCallback {

    /**
     * May be null even when result is present, because Gson parses each key independently; check
     * it before dereferencing.
     */
    @Expose
    @SerializedName("data")
    @Nullable
    private BillingIsPurchasedPojo data;

    @Expose
    @SerializedName("message")
    @Nullable
    private String message;

    @Expose
    @SerializedName("result")
    @Nullable
    private String result;

    @Expose
    @SerializedName("sc")
    @Nullable
    private String sc;

    @Nullable
    public final BillingIsPurchasedPojo getData() {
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

    public final void setData(@Nullable BillingIsPurchasedPojo data) {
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
