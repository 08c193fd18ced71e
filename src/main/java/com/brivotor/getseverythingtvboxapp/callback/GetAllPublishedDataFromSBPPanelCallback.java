/*
 * Combined response that Gson fills in one pass: three nested responses arrive under
 * "get-announcements", "get-app-storage-prefences" and "get_lastupdated", next to top-level
 * "result" and "sc" strings. The setters for the nested objects reject null through Kotlin's
 * Intrinsics check. Gson writes fields by reflection and bypasses those setters, so every getter
 * can still return null.
 */
package com.brivotor.getseverythingtvboxapp.callback;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetAllPublishedDataFromSBPPanelCallback {

    @Expose
    @SerializedName("get-announcements")
    @Nullable
    private GetAnnouncementsSBPPanelCallback getAnnouncements;

    /**
     * The key must match the server's spelling exactly, so it stays as written even though the
     * Java field is spelled differently.
     */
    @Expose
    @SerializedName("get-app-storage-prefences")
    @Nullable
    private GetAppStoragePreferencesCallback getAppStoragePreferences;

    @Expose
    @SerializedName("get_lastupdated")
    @Nullable
    private GetLastUpdatedTimeCallback lastUpdatedTime;

    @Expose
    @SerializedName("result")
    @Nullable
    private String result;

    @Expose
    @SerializedName("sc")
    @Nullable
    private String sc;

    // getters
    @Nullable
    public final GetAnnouncementsSBPPanelCallback getAnnouncements() {
        return getAnnouncements;
    }

    @Nullable
    public final GetAppStoragePreferencesCallback getAppStoragePreferences() {
        return getAppStoragePreferences;
    }

    @Nullable
    public final GetLastUpdatedTimeCallback getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    @Nullable
    public final String getResult() {
        return result;
    }

    @Nullable
    public final String getSc() {
        return sc;
    }

    public final void setAnnouncements(@NotNull GetAnnouncementsSBPPanelCallback announcements) {
        // Fails at once, with a message naming "announcements", if null is passed, so a nested
        // response cannot be cleared through its setter.
        Intrinsics.checkNotNullParameter(announcements, "announcements");
        this.getAnnouncements = announcements;
    }

    public final void setAppStoragePreferences(@NotNull GetAppStoragePreferencesCallback appStoragePreferences) {
        Intrinsics.checkNotNullParameter(appStoragePreferences, "appStoragePreferences");
        this.getAppStoragePreferences = appStoragePreferences;
    }

    public final void setLastUpdatedTime(@NotNull GetLastUpdatedTimeCallback lastUpdatedTime) {
        Intrinsics.checkNotNullParameter(lastUpdatedTime, "lastUpdatedTime");
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Unlike the nested-object setters, the setters for result and sc accept null.
     */
    public final void setResult(@Nullable String result) {
        this.result = result;
    }

    public final void setSc(@Nullable String sc) {
        this.sc = sc;
    }
}
