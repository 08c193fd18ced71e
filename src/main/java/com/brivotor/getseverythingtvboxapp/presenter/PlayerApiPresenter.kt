package com.brivotor.getseverythingtvboxapp.presenter

import android.content.Context
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.webrequest.RetrofitPost
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Runs the call and hands its body to success, or the reason it failed to failed.
internal fun <T> Call<T>?.deliver(success: (T) -> Unit, failed: (String?) -> Unit) {
    if (this == null) return failed(null)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (response.isSuccessful && body != null) success(body) else failed(response.message())
        }

        override fun onFailure(call: Call<T>, t: Throwable) = failed(t.message)
    })
}

internal fun panelApi(context: Context?): RetrofitPost? = try {
    Common.retrofitObject(context)?.create(RetrofitPost::class.java)
} catch (e: Exception) {
    null
}

// Downloads the playlist (categories and streams of live, movies and series) for ImportDataActivity.
class PlayerApiPresenter(private val context: Context?, private val playerApiInterface: PlayerApiInterface?) {

    private val ct get() = AppConst.CONTENT_TYPE

    fun getLiveStreamCat(username: String?, password: String?) =
        panelApi(context)?.liveStreamCategories(ct, username, password, AppConst.ACTION_GET_LIVE_CATEGORIES)
            .deliver({ playerApiInterface?.getLiveStreamCategories(it) }, { playerApiInterface?.getLiveStreamCatFailed(it) })

    fun getLiveStreams(username: String?, password: String?) =
        panelApi(context)?.liveStreams(ct, username, password, AppConst.ACTION_GET_LIVE_STREAMS)
            .deliver({ playerApiInterface?.getLiveStreams(it) }, { playerApiInterface?.getLiveStreamFailed(it) })

    fun getVODStreamCat(username: String?, password: String?) =
        panelApi(context)?.vodCategories(ct, username, password, AppConst.ACTION_GET_VOD_CATEGORIES)
            .deliver({ playerApiInterface?.getVODStreamCategories(it) }, { playerApiInterface?.getVODStreamCatFailed(it) })

    fun getVODStreams(username: String?, password: String?) =
        panelApi(context)?.allVODStreams(ct, username, password, AppConst.ACTION_GET_VOD_STREAMS)
            .deliver({ playerApiInterface?.getVODStreams(it) }, { playerApiInterface?.getVODStreamsFailed(it) })

    fun getSeriesStreamCat(username: String?, password: String?) =
        panelApi(context)?.seriesCategories(ct, username, password, AppConst.ACTION_GET_SERIES_CATEGORIES)
            .deliver({ playerApiInterface?.getSeriesCategories(it) }, { playerApiInterface?.getSeriesStreamCatFailed(it) })

    fun getSeriesStream(username: String?, password: String?) =
        panelApi(context)?.allSeriesStreams(ct, username, password, AppConst.ACTION_GET_SERIES_STREAMS)
            .deliver({ playerApiInterface?.getSeriesStreams(it) }, { playerApiInterface?.getSeriesStreamsFailed(it) })

    fun getLiveStreamCatOneStream(token: String?) =
        panelApi(context)?.liveStreamCategoriesOneStream(token)
            .deliver({ playerApiInterface?.getLiveStreamCategoriesOneStream(it) }, { playerApiInterface?.getLiveStreamCatFailed(it) })

    fun getLiveStreamsOneStreamAPI(token: String?) =
        panelApi(context)?.liveStreamsOneStream(token)
            .deliver({ playerApiInterface?.getLiveStreamsOneStreamAPI(it) }, { playerApiInterface?.getLiveStreamFailed(it) })

    fun getVODStreamCatOneStream(token: String?) =
        panelApi(context)?.vodCategoriesOneStream(token)
            .deliver({ playerApiInterface?.getVODStreamCategoriesOneStream(it) }, { playerApiInterface?.getVODStreamCatFailed(it) })

    fun getVODStreamsOneStream(token: String?) =
        panelApi(context)?.vodStreamsOneStream(token)
            .deliver({ playerApiInterface?.getVODStreamsOneStreamAPI(it) }, { playerApiInterface?.getVODStreamsFailed(it) })

    fun getSeriesStreamCatOneStreamAPI(token: String?) =
        panelApi(context)?.seriesCategoriesOneStream(token)
            .deliver({ playerApiInterface?.getSeriesCategoriesOneStream(it) }, { playerApiInterface?.getSeriesStreamCatFailed(it) })

    fun getSeriesStreamOneStream(token: String?) =
        panelApi(context)?.seriesStreamsOneStream(token)
            .deliver({ playerApiInterface?.getSeriesStreamsOneStreamAPI(it) }, { playerApiInterface?.getSeriesStreamsFailed(it) })
}
