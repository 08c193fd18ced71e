package com.brivotor.getseverythingtvboxapp.presenter

import android.content.Context
import com.brivotor.getseverythingtvboxapp.interfaces.LiveStreamsEpgInterface
import com.brivotor.getseverythingtvboxapp.utils.AppConst

// Fetches a channel's programme table with its archive flags (catch-up) from the panel.
class TvArchivePresenter(private val context: Context?, private val liveStreamsEpgInterface: LiveStreamsEpgInterface?) {

    private fun archive(username: String?, password: String?, streamId: Int) =
        panelApi(context)?.getTvArchive(AppConst.CONTENT_TYPE, username, password, "get_simple_data_table", streamId)

    fun getTvArchive(
        username: String?, password: String?, streamId: Int, epgChannelId: String?, openedStreamId: String?,
        channelNum: String?, channelName: String?, streamIcon: String?, archiveDuration: String?
    ) = archive(username, password, streamId).deliver({
        liveStreamsEpgInterface?.liveStreamsEpg(it, openedStreamId, epgChannelId, channelNum, channelName, streamIcon, archiveDuration)
    }, { liveStreamsEpgInterface?.onFailed(it) })

    fun getTvArchiveNew(
        username: String?, password: String?, s1: String?, streamId: Int, s2: String?, s3: String?, s4: String?,
        s5: String?, s6: String?, s7: String?, s8: String?, s9: String?, s10: String?, s11: String?, s12: String?,
        s13: String?, startTime: Long?, endTime: Long?
    ) = archive(username, password, streamId).deliver({
        liveStreamsEpgInterface?.liveStreamsEpgNew(it, s1, streamId, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, startTime, endTime)
    }, { liveStreamsEpgInterface?.onFailed(it) })
}
