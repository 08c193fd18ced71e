package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.SerializedName;

public class VODSingleStreamInfoCallback {
    private Info info;
    private Vod vod;
    public Info getInfo() { return info; }
    public Vod getVod() { return vod; }

    public static class Info {
        @SerializedName("movie_image")
        private String movieImage;
        @SerializedName("tmdb_id")
        private String tmdbID;
        private String backdrop;
        @SerializedName("backdrop_path")
        private java.util.List<String> backdropPath;
        @SerializedName("youtube_trailer")
        private String youtubeTrailer;
        private String genre;
        private String plot;
        private String cast;
        private String rating;
        private String director;
        @SerializedName("release_date")
        private String releaseDate;
        @SerializedName("duration_secs")
        private Integer durationSecs;
        @SerializedName("is_adult")
        private String isAdult;
        private java.util.List<Object> categories;
        public String getMovieImage() { return movieImage; }
        public String getTmdbID() { return tmdbID; }
        public String getBackdrop() { return backdrop; }
        public java.util.List<String> getBackdropPath() { return backdropPath; }
        public String getYoutubeTrailer() { return youtubeTrailer; }
        public String getGenre() { return genre; }
        public String getPlot() { return plot; }
        public String getCast() { return cast; }
        public String getRating() { return rating; }
        public String getDirector() { return director; }
        public String getReleaseDate() { return releaseDate; }
        public Integer getDurationSecs() { return durationSecs; }
        public String isAdult() { return isAdult; }
        public java.util.List<Object> getCategories() { return categories; }
    }

    public static class Vod {
        @SerializedName("stream_id")
        private String streamID;
        private String name;
        private Links links;
        public String getStreamID() { return streamID; }
        public String getName() { return name; }
        public Links getLinks() { return links; }
    }

    public static class Links {
        private String mp4;
        private String mkv;
        public String getMp4() { return mp4; }
        public String getMkv() { return mkv; }
    }
}
