package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.SerializedName;

public class GetSeriesStreamCallbackOneStream {
    @SerializedName("series")
    private java.util.List<Series> seriesStreamsList;
    public java.util.List<Series> getSeriesStreamsList() { return seriesStreamsList; }

    public static class Series {
        private String id;
        private String num;
        private String name;
        private String cover;
        private String plot;
        private String cast;
        private String director;
        private String genre;
        @SerializedName("release_date")
        private String releaseDate;
        @SerializedName("last_modified")
        private String lastModified;
        private String rating;
        private String backdrop;
        @SerializedName("youtube_trailer")
        private String youtubeTrailer;
        @SerializedName("episode_run_time")
        private String episodeRunTime;
        @SerializedName("category_id")
        private String categoryId;
        @SerializedName("tmdb_id")
        private String tmdbID;
        public String getId() { return id; }
        public String getNum() { return num; }
        public String getName() { return name; }
        public String getCover() { return cover; }
        public String getPlot() { return plot; }
        public String getCast() { return cast; }
        public String getDirector() { return director; }
        public String getGenre() { return genre; }
        public String getReleaseDate() { return releaseDate; }
        public String getLastModified() { return lastModified; }
        public String getRating() { return rating; }
        public String getBackdrop() { return backdrop; }
        public String getYoutubeTrailer() { return youtubeTrailer; }
        public String getEpisodeRunTime() { return episodeRunTime; }
        public String getCategoryId() { return categoryId; }
        public String getTmdbID() { return tmdbID; }
    }
}
