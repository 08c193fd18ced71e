package com.brivotor.getseverythingtvboxapp.interfaces;

import com.google.gson.JsonElement;

public interface SeriesInterface extends BaseInterface {
    void getSeriesEpisodeInfo(JsonElement response);

    void getSeriesEpisodeInfoOneStream(JsonElement response);

    void seriesError(String error);

    void seriesErrorOneStream(String error);
}
