package com.brivotor.getseverythingtvboxapp.callback;

public class SeasonsDetailCallback {
    private String airDate;
    private Integer episodeCount;
    private Integer id;
    private String name;
    private String overview;
    private Integer seasonNumber;
    private String cover;
    private String coverBig;
    public String getAirDate() { return airDate; }
    public void setAirDate(String v) { airDate = v; }
    public Integer getEpisodeCount() { return episodeCount; }
    public void setEpisodeCount(Integer v) { episodeCount = v; }
    public Integer getId() { return id; }
    public void setId(Integer v) { id = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getOverview() { return overview; }
    public void setOverview(String v) { overview = v; }
    public Integer getSeasonNumber() { return seasonNumber; }
    public void setSeasonNumber(Integer v) { seasonNumber = v; }
    public String getCover() { return cover; }
    public void setCover(String v) { cover = v; }
    public String getCoverBig() { return coverBig; }
    public void setCoverBig(String v) { coverBig = v; }
}
