package com.brivotor.getseverythingtvboxapp.interfaces;

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsEpgCallback;

public interface LiveStreamsEpgInterface extends BaseInterface {
    void liveStreamsEpg(LiveStreamsEpgCallback callback, String streamId, String epgChannelId, String channelNum,
                        String channelName, String streamIcon, String archiveDuration);

    void liveStreamsEpgNew(LiveStreamsEpgCallback callback, String s1, int streamId, String s2, String s3, String s4,
                           String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12,
                           String s13, Long startTime, Long endTime);
}
