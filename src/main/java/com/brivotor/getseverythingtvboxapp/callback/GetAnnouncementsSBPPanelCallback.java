package com.brivotor.getseverythingtvboxapp.callback;

import Y3.a_2;
import Y3.c_2;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class GetAnnouncementsSBPPanelCallback {

    @a_2
    @c_2("data")
    @Nullable
    private ArrayList<GetAnnouncementsSBPPanelPojo> data;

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

    @a_2
    @c_2("totalrecords")
    @Nullable
    private Integer totalrecords;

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

        @a_2
        @c_2("created_on")
        @Nullable
        private String createdOn;

        @a_2
        @c_2("id")
        @Nullable
        private String id;

        @a_2
        @c_2("message")
        @Nullable
        private String message;

        @a_2
        @c_2("seen")
        @Nullable
        private Integer seen;

        @a_2
        @c_2("title")
        @Nullable
        private String title;

        @a_2
        @c_2("updated_on")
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
