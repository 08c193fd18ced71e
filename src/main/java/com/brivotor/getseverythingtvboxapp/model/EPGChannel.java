package com.brivotor.getseverythingtvboxapp.model;

import java.util.ArrayList;

// A channel of the TV guide with its programmes, linked to its neighbours
public class EPGChannel {
    private final String imageURL;
    private final String name;
    private final String streamID;
    private final String tvArchive;
    private final ArrayList<EPGEvent> events = new ArrayList<>();
    private EPGChannel previousChannel;
    private EPGChannel nextChannel;

    public EPGChannel(String imageURL, String name, int channelID, String streamID, String num, String epgChannelId,
                      String categoryId, String url, String categoryIdCategoryId, String tvArchive, String tvArchiveDuration) {
        this.imageURL = imageURL;
        this.name = name;
        this.streamID = streamID;
        this.tvArchive = tvArchive;
    }

    public String getImageURL() { return imageURL; }
    public String getName() { return name; }
    public String getStreamID() { return streamID; }
    public String getTvArchive() { return tvArchive; }
    public EPGChannel getPreviousChannel() { return previousChannel; }
    public void setPreviousChannel(EPGChannel previousChannel) { this.previousChannel = previousChannel; }
    public EPGChannel getNextChannel() { return nextChannel; }
    public void setNextChannel(EPGChannel nextChannel) { this.nextChannel = nextChannel; }
    public void addEvent(EPGEvent event) { events.add(event); }
}
