package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.SerializedName;

public class VodStreamsCallbackOneStream {
    @SerializedName("movies")
    private java.util.List<Movie> vodStreamsList;
    public java.util.List<Movie> getVodStreamsList() { return vodStreamsList; }

    public static class Movie {
        private String id;
        private String num;
        private String name;
        @SerializedName("movie_image")
        private String movieImage;
        @SerializedName("tmdb_id")
        private String tmdbID;
        @SerializedName("is_adult")
        private String isAdult;
        private String rating;
        private String genre;
        @SerializedName("category_id")
        private String categoryId;
        private String added;
        private String links;
        public String getId() { return id; }
        public String getNum() { return num; }
        public String getName() { return name; }
        public String getMovieImage() { return movieImage; }
        public String getTmdbID() { return tmdbID; }
        public String getIsAdult() { return isAdult; }
        public String getRating() { return rating; }
        public String getGenre() { return genre; }
        public String getCategoryId() { return categoryId; }
        public String getAdded() { return added; }
        public String getLinks() { return links; }
    }
}
