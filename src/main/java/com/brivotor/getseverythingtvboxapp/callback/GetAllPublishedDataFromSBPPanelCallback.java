package com.brivotor.getseverythingtvboxapp.callback;

import G5.n_2;

import Y3.a_2;
import Y3.c_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetAllPublishedDataFromSBPPanelCallback {

    @a_2
    @c_2("get-announcements")
    @Nullable
    private GetAnnouncementsSBPPanelCallback getAnnouncements;

    @a_2
    @c_2("get-app-storage-prefences")
    @Nullable
    private GetAppStoragePreferencesCallback getAppStoragePreferences;

    @a_2
    @c_2("get_lastupdated")
    @Nullable
    private GetLastUpdatedTimeCallback lastUpdatedTime;

    @a_2
    @c_2("result")
    @Nullable
    private String result;

    @a_2
    @c_2("sc")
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
        n_2.g(announcements, "announcements");
        this.getAnnouncements = announcements;
    }

    public final void setAppStoragePreferences(@NotNull GetAppStoragePreferencesCallback appStoragePreferences) {
        n_2.g(appStoragePreferences, "appStoragePreferences");
        this.getAppStoragePreferences = appStoragePreferences;
    }

    public final void setLastUpdatedTime(@NotNull GetLastUpdatedTimeCallback lastUpdatedTime) {
        n_2.g(lastUpdatedTime, "lastUpdatedTime");
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public final void setResult(@Nullable String result) {
        this.result = result;
    }

    public final void setSc(@Nullable String sc) {
        this.sc = sc;
    }
}
