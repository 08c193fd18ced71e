package com.brivotor.getseverythingtvboxapp.presenter

import android.content.Context
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.AppConst

// Fetches the panel's info of one movie.
class VodPresenter(private val context: Context?, private val vodInterface: VodInterface?) {

    fun vodInfo(username: String?, password: String?, streamId: Int) =
        panelApi(context)?.vodInfo(AppConst.CONTENT_TYPE, username, password, AppConst.ACTION_GET_VOD_INFO, streamId)
            .deliver({ vodInterface?.vodInfo(it) }, { vodInterface?.vodInfoError(it) })

    fun vodInfoOneStream(streamId: String?, token: String?) =
        panelApi(context)?.vodInfoOneStream(token, streamId)
            .deliver({ vodInterface?.vodInfoOneStream(it) }, { vodInterface?.vodInfoErrorOneStream(it) })
}
