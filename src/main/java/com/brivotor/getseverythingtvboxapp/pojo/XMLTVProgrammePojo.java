package com.brivotor.getseverythingtvboxapp.pojo;

public class XMLTVProgrammePojo implements java.io.Serializable {
    private String title;
    private String start;
    private String stop;
    private String desc;
    private String channel;
    private String sourceRef;
    private String startTimeStamp;
    private String endTimeStamp;
    private String liveStreamID;
    private String liveCategoryId;
    private String liveLogo;
    private String url;
    private String liveNum;
    private String liveName;
    public String getTitle() { return title; }
    public void setTitle(String v) { title = v; }
    public String getStart() { return start; }
    public void setStart(String v) { start = v; }
    public String getStop() { return stop; }
    public void setStop(String v) { stop = v; }
    public String getDesc() { return desc; }
    public void setDesc(String v) { desc = v; }
    public String getChannel() { return channel; }
    public void setChannel(String v) { channel = v; }
    public String getSourceRef() { return sourceRef; }
    public void setSourceRef(String v) { sourceRef = v; }
    public String getStartTimeStamp() { return startTimeStamp; }
    public void setStartTimeStamp(String v) { startTimeStamp = v; }
    public String getEndTimeStamp() { return endTimeStamp; }
    public void setEndTimeStamp(String v) { endTimeStamp = v; }
    public String getLiveStreamID() { return liveStreamID; }
    public void setLiveStreamID(String v) { liveStreamID = v; }
    public String getLiveCategoryId() { return liveCategoryId; }
    public void setLiveCategoryId(String v) { liveCategoryId = v; }
    public String getLiveLogo() { return liveLogo; }
    public void setLiveLogo(String v) { liveLogo = v; }
    public String getUrl() { return url; }
    public void setUrl(String v) { url = v; }
    public String getLiveNum() { return liveNum; }
    public void setLiveNum(String v) { liveNum = v; }
    public String getLiveName() { return liveName; }
    public void setLiveName(String v) { liveName = v; }
}
