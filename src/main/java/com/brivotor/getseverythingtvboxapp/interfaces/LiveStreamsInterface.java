package com.brivotor.getseverythingtvboxapp.interfaces;

import android.widget.TextView;

import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallback;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback;
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsEpgCallback;
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel;

import java.util.ArrayList;
import java.util.List;

public interface LiveStreamsInterface extends BaseInterface {
    void liveStreamCategories(List<LiveStreamCategoriesCallback> categories);

    void liveStreams(List<LiveStreamsCallback> channels, ArrayList<FavouriteDBModel> favourites);

    void liveStreamsEpg(LiveStreamsEpgCallback callback, TextView currentProgram, TextView description);
}
