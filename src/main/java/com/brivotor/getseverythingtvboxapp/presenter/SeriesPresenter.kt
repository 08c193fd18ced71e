package com.brivotor.getseverythingtvboxapp.presenter

import android.content.Context
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.utils.AppConst

// Fetches the panel's info of one series: its seasons and episodes.
class SeriesPresenter(private val context: Context?, private val seriesInterface: SeriesInterface?) {

    fun getSeriesEpisode(username: String?, password: String?, seriesId: String?) =
        panelApi(context)?.seasonsEpisode(AppConst.CONTENT_TYPE, username, password, AppConst.ACTION_GET_SERIES_INFO, seriesId)
            .deliver({ seriesInterface?.getSeriesEpisodeInfo(it) }, { seriesInterface?.seriesError(it) })

    fun getSeriesEpisodeInfoOneStream(seriesId: String?, token: String?) =
        panelApi(context)?.seriesInfoOneStream(token, seriesId)
            .deliver({ seriesInterface?.getSeriesEpisodeInfoOneStream(it) }, { seriesInterface?.seriesErrorOneStream(it) })
}
