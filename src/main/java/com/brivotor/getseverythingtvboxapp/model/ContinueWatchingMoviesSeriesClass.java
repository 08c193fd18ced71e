package com.brivotor.getseverythingtvboxapp.model;

public class ContinueWatchingMoviesSeriesClass {
    private String id;
    private String streamID;
    private String categoryID;
    private String isAdult;
    private String tmdbID;
    private String genre;
    private String url;
    private String num;
    private String name;
    private String streamType;
    private String containerExtension;
    private String rating;
    private Long movieElapsedTime;
    private Long movieDuration;
    private String streamIcon;
    private Long timestamp;
    private String seriesName;
    private String movieImage;
    private String image;
    private String seriesID;
    private String seriesElapsedTime;
    private String seriesDurationSec;
    private String seriesCover;
    private String mainSeriesImage;
    private Integer seasonNumber;
    private String episodeNumber;
    private String recentlyWatchedStatus;
    private String showInContinueWatchingList;
    public String getAdult() { return isAdult; }
    public String getId() { return id; }
    public void setId(String v) { id = v; }
    public String getStreamID() { return streamID; }
    public void setStreamID(String v) { streamID = v; }
    public String getCategoryID() { return categoryID; }
    public void setCategoryID(String v) { categoryID = v; }
    public String isAdult() { return isAdult; }
    public void setAdult(String v) { isAdult = v; }
    public String getTmdbID() { return tmdbID; }
    public void setTmdbID(String v) { tmdbID = v; }
    public String getGenre() { return genre; }
    public void setGenre(String v) { genre = v; }
    public String getUrl() { return url; }
    public void setUrl(String v) { url = v; }
    public String getNum() { return num; }
    public void setNum(String v) { num = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getStreamType() { return streamType; }
    public void setStreamType(String v) { streamType = v; }
    public String getContainerExtension() { return containerExtension; }
    public void setContainerExtension(String v) { containerExtension = v; }
    public String getRating() { return rating; }
    public void setRating(String v) { rating = v; }
    public Long getMovieElapsedTime() { return movieElapsedTime; }
    public void setMovieElapsedTime(Long v) { movieElapsedTime = v; }
    public Long getMovieDuration() { return movieDuration; }
    public void setMovieDuration(Long v) { movieDuration = v; }
    public String getStreamIcon() { return streamIcon; }
    public void setStreamIcon(String v) { streamIcon = v; }
    public Long getTimestamp() { return timestamp; }
    public void setTimestamp(Long v) { timestamp = v; }
    public String getSeriesName() { return seriesName; }
    public void setSeriesName(String v) { seriesName = v; }
    public String getMovieImage() { return movieImage; }
    public void setMovieImage(String v) { movieImage = v; }
    public String getImage() { return image; }
    public void setImage(String v) { image = v; }
    public String getSeriesID() { return seriesID; }
    public void setSeriesID(String v) { seriesID = v; }
    public String getSeriesElapsedTime() { return seriesElapsedTime; }
    public void setSeriesElapsedTime(String v) { seriesElapsedTime = v; }
    public String getSeriesDurationSec() { return seriesDurationSec; }
    public void setSeriesDurationSec(String v) { seriesDurationSec = v; }
    public String getSeriesCover() { return seriesCover; }
    public void setSeriesCover(String v) { seriesCover = v; }
    public String getMainSeriesImage() { return mainSeriesImage; }
    public void setMainSeriesImage(String v) { mainSeriesImage = v; }
    public Integer getSeasonNumber() { return seasonNumber; }
    public void setSeasonNumber(Integer v) { seasonNumber = v; }
    public String getEpisodeNumber() { return episodeNumber; }
    public void setEpisodeNumber(String v) { episodeNumber = v; }
    public String getRecentlyWatchedStatus() { return recentlyWatchedStatus; }
    public void setRecentlyWatchedStatus(String v) { recentlyWatchedStatus = v; }
    public String getShowInContinueWatchingList() { return showInContinueWatchingList; }
    public void setShowInContinueWatchingList(String v) { showInContinueWatchingList = v; }
}
