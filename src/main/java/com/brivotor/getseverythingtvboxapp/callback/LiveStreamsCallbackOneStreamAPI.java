package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.SerializedName;

public class LiveStreamsCallbackOneStreamAPI {
    @SerializedName("streams")
    private java.util.List<LiveStream> liveStreamsList;
    public java.util.List<LiveStream> getLiveStreamsList() { return liveStreamsList; }

    public static class LiveStream {
        private String id;
        private String num;
        private String name;
        @SerializedName("stream_icon")
        private String streamIcon;
        @SerializedName("epg_channel_id")
        private String epgChannelId;
        @SerializedName("category_id")
        private String categoryId;
        private String added;
        @SerializedName("tv_archive")
        private String tvArchive;
        @SerializedName("tv_archive_duration")
        private String tvArchiveDuration;
        private Links links;
        public String getId() { return id; }
        public String getNum() { return num; }
        public String getName() { return name; }
        public String getStreamIcon() { return streamIcon; }
        public String getEpgChannelId() { return epgChannelId; }
        public String getCategoryId() { return categoryId; }
        public String getAdded() { return added; }
        public String getTvArchive() { return tvArchive; }
        public String getTvArchiveDuration() { return tvArchiveDuration; }
        public Links getLinks() { return links; }
    }

    public static class Links {
        private String ts;
        private String m3u8;
        public String getTs() { return ts; }
        public String getM3u8() { return m3u8; }
    }
}
