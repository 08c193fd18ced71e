package com.brivotor.getseverythingtvboxapp.model;

import java.util.ArrayList;

public class LiveStreamsDBModel {
    private Integer idAuto;
    private String num;
    private String name;
    private String streamType;
    private String streamId;
    private String streamIcon;
    private String epgChannelId;
    private String added;
    private String categoryId;
    private String categoryName;
    private String customSid;
    private String tvArchive;
    private String directSource;
    private String tvArchiveDuration;
    private String typeName;
    private String seriesNo;
    private String live;
    private String contaiinerExtension;
    private String url;
    private String ratingFromTen;
    private String genre;
    private String tmdbID;
    private String links;
    private String isAdult;
    private String tsLink;
    private String m3u8Link;
    private Long movieDuraton;
    private String epgURL;
    private String programName;
    private String programTime;
    private Integer epgPercentage;
    public static ArrayList<LiveStreamsDBModel> listSliceEPG(ArrayList<LiveStreamsDBModel> list, int startIndex) { return new ArrayList<>(list.subList(Math.min(Math.max(startIndex, 0), list.size()), list.size())); }
    public String getAdult() { return isAdult; }
    public Integer getIdAuto() { return idAuto; }
    public void setIdAuto(Integer v) { idAuto = v; }
    public String getNum() { return num; }
    public void setNum(String v) { num = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getStreamType() { return streamType; }
    public void setStreamType(String v) { streamType = v; }
    public String getStreamId() { return streamId; }
    public void setStreamId(String v) { streamId = v; }
    public String getStreamIcon() { return streamIcon; }
    public void setStreamIcon(String v) { streamIcon = v; }
    public String getEpgChannelId() { return epgChannelId; }
    public void setEpgChannelId(String v) { epgChannelId = v; }
    public String getAdded() { return added; }
    public void setAdded(String v) { added = v; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String v) { categoryId = v; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String v) { categoryName = v; }
    public String getCustomSid() { return customSid; }
    public void setCustomSid(String v) { customSid = v; }
    public String getTvArchive() { return tvArchive; }
    public void setTvArchive(String v) { tvArchive = v; }
    public String getDirectSource() { return directSource; }
    public void setDirectSource(String v) { directSource = v; }
    public String getTvArchiveDuration() { return tvArchiveDuration; }
    public void setTvArchiveDuration(String v) { tvArchiveDuration = v; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String v) { typeName = v; }
    public String getSeriesNo() { return seriesNo; }
    public void setSeriesNo(String v) { seriesNo = v; }
    public String getLive() { return live; }
    public void setLive(String v) { live = v; }
    public String getContaiinerExtension() { return contaiinerExtension; }
    public void setContaiinerExtension(String v) { contaiinerExtension = v; }
    public String getUrl() { return url; }
    public void setUrl(String v) { url = v; }
    public String getRatingFromTen() { return ratingFromTen; }
    public void setRatingFromTen(String v) { ratingFromTen = v; }
    public String getGenre() { return genre; }
    public void setGenre(String v) { genre = v; }
    public String getTmdbID() { return tmdbID; }
    public void setTmdbID(String v) { tmdbID = v; }
    public String getLinks() { return links; }
    public void setLinks(String v) { links = v; }
    public String isAdult() { return isAdult; }
    public void setAdult(String v) { isAdult = v; }
    public String getTsLink() { return tsLink; }
    public void setTsLink(String v) { tsLink = v; }
    public String getM3u8Link() { return m3u8Link; }
    public void setM3u8Link(String v) { m3u8Link = v; }
    public @androidx.annotation.Nullable Long getMovieDuraton() { return movieDuraton; }
    public void setMovieDuraton(Long v) { movieDuraton = v; }
    public String getEpgURL() { return epgURL; }
    public void setEpgURL(String v) { epgURL = v; }
    public String getProgramName() { return programName; }
    public void setProgramName(String v) { programName = v; }
    public String getProgramTime() { return programTime; }
    public void setProgramTime(String v) { programTime = v; }
    public Integer getEpgPercentage() { return epgPercentage; }
    public void setEpgPercentage(Integer v) { epgPercentage = v; }
}
