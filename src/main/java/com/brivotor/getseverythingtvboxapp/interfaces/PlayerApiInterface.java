package com.brivotor.getseverythingtvboxapp.interfaces;

import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallback;
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallbackOneStream;
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCategoriesCallback;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallbackOneStreamAPI;
import com.brivotor.getseverythingtvboxapp.callback.VodCategoriesCallback;
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallback;
import com.brivotor.getseverythingtvboxapp.callback.VodStreamsCallbackOneStream;

import java.util.List;

public interface PlayerApiInterface extends BaseInterface {
    void atProcess();

    void getLiveStreamCategories(List<LiveStreamCategoriesCallback> list);

    void getLiveStreamCatFailed(String error);

    void getLiveStreamCategoriesOneStream(LiveStreamCategoriesCallbackOneStream callback);

    void getLiveStreams(List<LiveStreamsCallback> list);

    void getLiveStreamFailed(String error);

    void getLiveStreamsOneStreamAPI(LiveStreamsCallbackOneStreamAPI callback);

    void getVODStreamCategories(List<VodCategoriesCallback> list);

    void getVODStreamCatFailed(String error);

    void getVODStreamCategoriesOneStream(LiveStreamCategoriesCallbackOneStream callback);

    void getVODStreams(List<VodStreamsCallback> list);

    void getVODStreamsFailed(String error);

    void getVODStreamsOneStreamAPI(VodStreamsCallbackOneStream callback);

    void getSeriesCategories(List<GetSeriesStreamCategoriesCallback> list);

    void getSeriesStreamCatFailed(String error);

    void getSeriesCategoriesOneStream(LiveStreamCategoriesCallbackOneStream callback);

    void getSeriesStreams(List<GetSeriesStreamCallback> list);

    void getSeriesStreamsFailed(String error);

    void getSeriesStreamsOneStreamAPI(GetSeriesStreamCallbackOneStream callback);
}
