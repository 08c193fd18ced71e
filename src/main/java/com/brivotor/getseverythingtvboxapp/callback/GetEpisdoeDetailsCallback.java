package com.brivotor.getseverythingtvboxapp.callback;

public class GetEpisdoeDetailsCallback implements java.io.Serializable {
    private String id;
    private String title;
    private String containerExtension;
    private String added;
    private String customSid;
    private String directSource;
    private Integer seasonNumber;
    private Integer episodeNumber;
    private String movieImage;
    private String image;
    private String duration;
    private String duration_sec;
    private int episode_watched_percentage;
    private String elapsed_time;
    private String links;
    private String rating;
    private String desc;
    private String seriesId;
    private String series_name;
    private String series_num;
    private String mainSeriesImg;
    private String categoryId;
    public String getId() { return id; }
    public void setId(String v) { id = v; }
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getContainerExtension() { return containerExtension; }
    public void setContainerExtension(String v) { containerExtension = v; }
    public String getAdded() { return added; }
    public void setAdded(String v) { added = v; }
    public String getCustomSid() { return customSid; }
    public void setCustomSid(String v) { customSid = v; }
    public String getDirectSource() { return directSource; }
    public void setDirectSource(String v) { directSource = v; }
    public Integer getSeasonNumber() { return seasonNumber; }
    public void setSeasonNumber(Integer v) { seasonNumber = v; }
    public Integer getEpisodeNumber() { return episodeNumber; }
    public void setEpisodeNumber(Integer v) { episodeNumber = v; }
    public String getMovieImage() { return movieImage; }
    public void setMovieImage(String v) { movieImage = v; }
    public String getImage() { return image; }
    public void setImage(String v) { image = v; }
    public String getDuration() { return duration; }
    public void setDuration(String v) { duration = v; }
    public String getDuration_sec() { return duration_sec; }
    public void setDuration_sec(String v) { duration_sec = v; }
    public void setEpisode_watched_percentage(int v) { episode_watched_percentage = v; }
    public String getElapsed_time() { return elapsed_time; }
    public void setElapsed_time(String v) { elapsed_time = v; }
    public String getLinks() { return links; }
    public void setLinks(String v) { links = v; }
    public String getRating() { return rating; }
    public void setRating(String v) { rating = v; }
    public String getDesc() { return desc; }
    public void setDesc(String v) { desc = v; }
    public String getSeriesId() { return seriesId; }
    public void setSeriesId(String v) { seriesId = v; }
    public String getSeries_name() { return series_name; }
    public void setSeries_name(String v) { series_name = v; }
    public String getSeries_num() { return series_num; }
    public void setSeries_num(String v) { series_num = v; }
    public String getMainSeriesImg() { return mainSeriesImg; }
    public void setMainSeriesImg(String v) { mainSeriesImg = v; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String v) { categoryId = v; }
}
