package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.SerializedName;

public class VodInfoCallback {
    private Info info;
    public Info getInfo() { return info; }

    public static class Info {
        private Video video;
        private Audio audio;
        @SerializedName("youtube_trailer")
        private String youTubeTrailer;
        @SerializedName("duration_secs")
        private Integer durationSec;
        private String director;
        private String cast;
        private String releasedate;
        private String rating;
        private String plot;
        private String genre;
        private Object tmdb_id;
        @SerializedName("backdrop_path")
        private java.util.List<String> backdropPath;
        public Video getVideo() { return video; }
        public Audio getAudio() { return audio; }
        public String getYouTubeTrailer() { return youTubeTrailer; }
        public Integer getDurationSec() { return durationSec; }
        public String getDirector() { return director; }
        public String getCast() { return cast; }
        public String getReleasedate() { return releasedate; }
        public String getRating() { return rating; }
        public String getPlot() { return plot; }
        public String getGenre() { return genre; }
        public Object getTmdb_id() { return tmdb_id; }
        public java.util.List<String> getBackdropPath() { return backdropPath; }
    }

    public static class Video {
        private Object width;
        @SerializedName("coded_width")
        private Object codedWidth;
        public Object getWidth() { return width; }
        public Object getCodedWidth() { return codedWidth; }
    }

    public static class Audio {
        @SerializedName("channel_layout")
        private String channelLayout;
        public String getChannelLayout() { return channelLayout; }
    }
}
