/*
 * List response for announcements, parsed by Gson. "data" becomes an ArrayList of
 * GetAnnouncementsSBPPanelPojo items, each holding id, title, message, a seen value and
 * created/updated strings. Beside the list sit "message", "result", "sc" and a "totalrecords"
 * count. The outer object and its items only store values; they neither sort, filter nor validate.
 */
package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class GetAnnouncementsSBPPanelCallback {

    /**
     * An empty JSON array gives an empty list, while a missing key or JSON null gives null, so
     * callers must handle both cases before iterating.
     */
    @Expose
    @SerializedName("data")
    @Nullable
    private ArrayList<GetAnnouncementsSBPPanelPojo> data;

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
     * Taken from the server as sent. Nothing here ties it to the size of data, so the two can
     * differ, for example totalrecords 12 with only 5 items in data.
     */
    @Expose
    @SerializedName("totalrecords")
    @Nullable
    private Integer totalrecords;

    /**
     * Returns the stored list itself, so adding or removing items through it changes this response
     * object.
     */
    @Nullable
    public final ArrayList<GetAnnouncementsSBPPanelPojo> getData() {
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

    @Nullable
    public final Integer getTotalrecords() {
        return this.totalrecords;
    }

    /**
     * Data class representing an announcement item.
     */
    public final class GetAnnouncementsSBPPanelPojo {

        /**
         * created_on and updated_on are kept as raw strings; no date parsing or format check
         * happens in this class.
         */
        @Expose
        @SerializedName("created_on")
        @Nullable
        private String createdOn;

        @Expose
        @SerializedName("id")
        @Nullable
        private String id;

        @Expose
        @SerializedName("message")
        @Nullable
        private String message;

        /**
         * Boxed Integer, so an absent key stays null instead of 0; unboxing it directly would
         * throw a NullPointerException.
         */
        @Expose
        @SerializedName("seen")
        @Nullable
        private Integer seen;

        @Expose
        @SerializedName("title")
        @Nullable
        private String title;

        @Expose
        @SerializedName("updated_on")
        @Nullable
        private String updatedOn;

        @Nullable
        public final String getCreatedOn() {
            return this.createdOn;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        @Nullable
        public final Integer getSeen() {
            return this.seen;
        }

        @Nullable
        public final String getTitle() {
            return this.title;
        }

        @Nullable
        public final String getUpdatedOn() {
            return this.updatedOn;
        }

        public final void setCreatedOn(@Nullable String createdOn) {
            this.createdOn = createdOn;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        public final void setMessage(@Nullable String message) {
            this.message = message;
        }

        public final void setSeen(@Nullable Integer seen) {
            this.seen = seen;
        }

        public final void setTitle(@Nullable String title) {
            this.title = title;
        }

        public final void setUpdatedOn(@Nullable String updatedOn) {
            this.updatedOn = updatedOn;
        }
    }

    // Setters
    public final void setData(@Nullable ArrayList<GetAnnouncementsSBPPanelPojo> data) {
        // Replaces the whole list reference rather than merging into the existing list.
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

    public final void setTotalrecords(@Nullable Integer totalrecords) {
        this.totalrecords = totalrecords;
    }

}
