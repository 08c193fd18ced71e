/*
 * Response for app storage preferences: Gson maps "data" into the inner StoragePreference, which
 * carries "mode" and "modename" strings, beside the usual "message", "result" and "sc". The inner
 * class has getters but no setters, so its values come only from parsing.
 */
package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class GetAppStoragePreferencesCallback {

    @Expose
    @SerializedName("data")
    @Nullable
    private StoragePreference data;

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

    /**
     * Null when "data" is absent, so check it before calling getMode or getModeName.
     */
    @Nullable
    public final StoragePreference getData() {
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

    public final void setData(@Nullable StoragePreference data) {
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

    /**
     * Data class holding storage preference details.
     */
    public final class StoragePreference {

        @Expose
        @SerializedName("mode")
        @Nullable
        private String mode;

        /**
         * The JSON key is all lower case while the field is camel case; the annotation is what
         * links them, so it must stay if the field is renamed.
         */
        @Expose
        @SerializedName("modename")
        @Nullable
        private String modeName;

        @Nullable
        public final String getMode() {
            return this.mode;
        }

        @Nullable
        public final String getModeName() {
            return this.modeName;
        }

    }
}
