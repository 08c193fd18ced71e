package com.brivotor.getseverythingtvboxapp.model;

public class SeriesDBModelOneStream {
    private String num;
    private String name;
    private String seriesID;
    private String tmdbID;
    private String cover;
    private String youTubeTrailer;
    private String genre;
    private String releaseDate;
    private String plot;
    private String cast;
    private String rating;
    private String director;
    private String backdrop;
    private String last_modified;
    private String episodeRunTime;
    private String categoryId;
    public String getNum() { return num; }
    public void setNum(String v) { num = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getSeriesID() { return seriesID; }
    public void setSeriesID(String v) { seriesID = v; }
    public String getTmdbID() { return tmdbID; }
    public void setTmdbID(String v) { tmdbID = v; }
    public String getCover() { return cover; }
    public void setCover(String v) { cover = v; }
    public String getYouTubeTrailer() { return youTubeTrailer; }
    public void setYouTubeTrailer(String v) { youTubeTrailer = v; }
    public String getGenre() { return genre; }
    public void setGenre(String v) { genre = v; }
    public String getReleaseDate() { return releaseDate; }
    public void setReleaseDate(String v) { releaseDate = v; }
    public String getPlot() { return plot; }
    public void setPlot(String v) { plot = v; }
    public String getCast() { return cast; }
    public void setCast(String v) { cast = v; }
    public String getRating() { return rating; }
    public void setRating(String v) { rating = v; }
    public String getDirector() { return director; }
    public void setDirector(String v) { director = v; }
    public String getBackdrop() { return backdrop; }
    public void setBackdrop(String v) { backdrop = v; }
    public String getLast_modified() { return last_modified; }
    public void setLast_modified(String v) { last_modified = v; }
    public String getEpisodeRunTime() { return episodeRunTime; }
    public void setEpisodeRunTime(String v) { episodeRunTime = v; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String v) { categoryId = v; }
}
