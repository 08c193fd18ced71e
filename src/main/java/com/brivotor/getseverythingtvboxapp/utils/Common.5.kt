package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import android.content.Intent

import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback
import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.database.ExternalPlayerDataBase
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.ImportStatusModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJK
import com.google.gson.Gson
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime

object Common {

    var awsAppSyncClientBuilder: AWSAppSyncClient? = null
    private var globalScopeJob: Job? = null
    private var liveStreamDBHandler: LiveStreamDBHandler? = null
    var vodList: ArrayList<LiveStreamsDBModel>? = null
    private val PV_PLAYER__IjkExoMediaPlayer: Int = AppConst.PV_PLAYER__IjkExoMediaPlayer
    var chunkSize = 0

    fun installEPGIfRequired(context: Context?) {
        SmartersLog.e("dashboard", "called installEPGIfRequired()")
        var sourceRefToImport = "0"
        val dbHandler = LiveStreamDBHandler(context)
        val list = dbHandler.activeEPGSource
        if (list.size > 0) {
            val epgObj = list[0]
            sourceRefToImport = epgObj.idAuto.toString()
        }
        if (sourceRefToImport != "0") {
            var status: ImportStatusModel =
                dbHandler.getdateDBStatus("epg", sourceRefToImport)

            //Add status to db if not exist yet!
            if (status.status == "" && status.time == "" && status.type == "") {
                status = ImportStatusModel()
                status.type = "epg"
                status.status = AppConst.NOT_DOWNLOADED_STATUS
                status.date = ""
                status.time = ""
                status.sourceRef = sourceRefToImport
                val importdatalist = arrayListOf<ImportStatusModel>()
                importdatalist.add(0, status)
                context?.let {
                    dbHandler.importDataStatusArrayList(importdatalist, Common.getCurrentAPPType(it)!!)
                }
            }

            if (status.status?.contains(AppConst.FAILED_STATUS) == true) {
                // a failed import is not restarted from here
            } else if (status.status?.contains(AppConst.NOT_DOWNLOADED_STATUS) == true) {
                installEPGProcess(sourceRefToImport, context)
            } else if (status.status?.contains(AppConst.DOWNLOADED_STATUS) == true) {
                val dataSDFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                val diffDates =
                    Common.getDateDiff(
                        dataSDFormat,
                        status.date,
                        Common.currentDateValue()
                    )
                val daysToReDownload: Int = Common.getAutoUpdateEPGDays(context)

                if (diffDates >= daysToReDownload) {
                    installEPGProcess(sourceRefToImport, context)
                }
            } else if (status.status?.contains(AppConst.PROCESSING_STATUS) == true) {
                // import in progress: restart it once it has been running for more than 15 minutes
                try {
                    val currentTime = System.currentTimeMillis()
                    val savedTime = status.time?.toLong()
                    val diff = currentTime - savedTime!!
                    if (diff > 15 * 60 * 1000) {
                        installEPGProcess(sourceRefToImport, context)
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    fun installEPGProcess(
        sourceRef: String,
        context: Context?
    ) {
        var channels: ArrayList<LiveStreamsDBModel>? = null
        var epgUrl: String? = null
        if (AppConst.XML_Process_running) {
            AppConst.XML_Process_running = false
        }
        Common.liveStreamDBHandler?.updateImportStatus(
            "epg",
            AppConst.PROCESSING_STATUS,
            sourceRef
        )
        try {
            if (Common.globalScopeJob != null && Common.globalScopeJob?.isActive == true) {
                Common.globalScopeJob?.cancel()
            }
        } catch (e: Exception) {
        }
        try {
            var startIndex = 0
            Common.globalScopeJob = GlobalScope.launch(Dispatchers.Default) {
                if (!AppConst.XML_Process_running) {
                    try {
                        AppConst.XML_Process_running = true
                        channels = context?.let {
                            LiveStreamDBHandler(it).getLiveStreamsEPGURL(
                                sourceRef
                            )
                        }
                        if (startIndex <= 0) {
                            startIndex = 0
                        }
                        channels = context?.let {
                            LiveStreamsDBModel.listSliceEPG(
                                channels as ArrayList<LiveStreamsDBModel>,
                                startIndex
                            )
                        }
                        val channelList = channels
                        if (channelList != null) {
                            if (channelList.size > 0) {
                                liveStreamDBHandler?.updateImportProgress(
                                    startIndex.toString() + "",
                                    sourceRef
                                )
                                val hashMap: HashMap<String, String> = hashMapOf()

                                epgUrl = channelList[0].epgURL
                                val resp = getJSONObject(
                                    epgUrl, hashMap
                                )
                                if (resp != null) {
                                    liveStreamDBHandler?.insertEPG(
                                        resp,
                                        channelList,
                                        sourceRef,
                                        "null",
                                        false,
                                        context
                                    )
                                }
                                startIndex += chunkSize
                                AppConst.XML_Process_running = startIndex <= channelList.size
                                if (!AppConst.XML_Process_running) {
                                    try {
                                        Common.liveStreamDBHandler?.updateImportStatus(
                                            "epg",
                                            AppConst.DOWNLOADED_STATUS,
                                            sourceRef
                                        )
                                        Common.liveStreamDBHandler?.updateLiveTV(
                                            "epg", System.currentTimeMillis().toString(),
                                            sourceRef
                                        )
                                    } catch (ex: Exception) {
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        AppConst.XML_Process_running = false
                        try {
                            if (!AppConst.XML_Process_running) {
                                Common.liveStreamDBHandler?.updateImportStatus(
                                    "epg",
                                    AppConst.FAILED_STATUS,
                                    sourceRef
                                )
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            try {
                Common.liveStreamDBHandler?.updateImportStatus(
                    "epg",
                    AppConst.FAILED_STATUS,
                    sourceRef
                )
            } catch (ex2: Exception) {
            }
        }
    }

    fun makeEPGStatusFailed(sourceRef: String) {
        try {
            Common.liveStreamDBHandler?.updateImportStatus(
                "epg",
                AppConst.FAILED_STATUS,
                sourceRef
            )
        } catch (ex2: Exception) {
        }
    }


    fun isEventVisible(startTime: Long, endTime: Long, context: Context?): Boolean {
        if (context != null) {
            try {
                val timeShiftMilliseconds = LocalDateTime.now().toDateTime().millis + Common.getTimeShiftMilliSeconds(context)
                if (startTime <= timeShiftMilliseconds && endTime >= timeShiftMilliseconds) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    fun logFirebaseAnalytics(screenName: String, screenClass: String) {
    }

    fun initLiveStreamDBHandler(context: Context?) {
        try {
            if (Common.liveStreamDBHandler == null) {
                Common.liveStreamDBHandler = LiveStreamDBHandler(context)
            }
        } catch (ex: Exception) {
        }
    }

    fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray(Charsets.UTF_8))
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }

    fun parseIntZero(s: String): Int {
        if (s.length == 0) {
            return 0
        }
        var parsed_value = 0
        try {
            parsed_value = Integer.parseInt(s)
        } catch (ex: Exception) {
        }

        return parsed_value
    }

    fun setBrightness(context: Context, brightness: Int) {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putInt(AppConst.LOGIN_PREF_BRIGTNESS, brightness)
        editor.apply()
    }

    fun isSelectedLocaleRTL(context: Context?): Boolean {
        var flag = false
        try {
            if (Common.getAppLanguage(context) == "Arabic" ||
                Common.getAppLanguage(context) == "Hebrew"
            ) {
                flag = true
            }
        } catch (ex: Exception) {
        }

        return flag
    }


    fun parseDateToddMMyyyy(time: String?): String {
        val sdf = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);

        val date: Date?
        try {
            date = sdf.parse(time);
            val formattedTime = SimpleDateFormat("dd/MM/yyyy").format(date);
            return formattedTime
        }
        catch (e:ParseException){
            e.printStackTrace()
        }
        return ""
    }

    fun getisAutoPlayVideos(context: Context): Boolean {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val autoplayVideos = sp.getBoolean(
            AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS,
            AppConst.defaultAutoPlayVideos
        )
        return autoplayVideos
    }

    fun initializeAWSAppSyncClient(context: Context){
        if (awsAppSyncClientBuilder == null) {
            try {
                awsAppSyncClientBuilder = AWSAppSyncClient.builder()
                    .context(context)
                    .awsConfiguration(AWSConfiguration(context))
                    .build()
            } catch (e: Exception) {

            }
        }
    }
     fun setCacheClearCount(count: Int, context: Context?) {
         context?.getSharedPreferences("cacheClearCount",
             Context.MODE_PRIVATE
         )
             ?.edit()?.putInt("cacheClearCount", count)
             ?.apply()
     }

    fun setAutoClearCache(context: Context, isAutoClearCache: Boolean) {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putBoolean(AppConst.LOGIN_PREF_AUTO_CLEAR_CACHE, isAutoClearCache)
        editor.apply()
    }
    fun setAnnouncementsList(context: Context?, list:ArrayList<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo>?) {
        val  sharedPref = context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)

       val serializer = Gson()
        sharedPref?.edit()?.run {
            if(list!=null && list.isNotEmpty()) {
                val json = serializer.toJson(list)
                putString("announcements", json)?.apply()
            }else{
                putString("announcements", "")?.apply()
            }
        }
    }

    fun setAutoPlayEpisodeTime(context: Context,time:String?) {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putString(AppConst.LOGIN_PREF_AUTOPLAY_EPISODE_SECONDS,time)
        editor.apply()
    }

    fun setAutoPlayNextEpisode(context: Context,autoplay_next_episode:Boolean){
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putBoolean(AppConst.LOGIN_PREF_AUTOPLAY_VIDEOS,autoplay_next_episode)
        editor.apply()
    }

    fun setAppStoragePreferencesModifiedAndAcceptStatus(
        context: Context?,
        acceptStatus: String
    ) {
        try {
            val sharedPref =
                context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            sharedPref?.edit()?.putString("app_storage_preferences_accept_status", acceptStatus)?.apply()
        }catch (ex:Exception)
        {

        }
    }
    fun setAppStoragePreferenceMode(
        context: Context?,
        status: String
    ) {
        try {
            val sharedPref =
                context?.getSharedPreferences(AppConst.SBP_SHARED_PREFERENCE, Context.MODE_PRIVATE)
            sharedPref?.edit()?.putString("app_storage_preferences_mode", status)?.apply()
        }catch (ex:Exception)
        {

        }
    }

    fun setCatchUpPlayer(pkgName: String?, appName: String?, context: Context) {
        val editor = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).edit()
        editor.putString("CatchUpPkgName", pkgName)
        editor.putString("CatchUpAppName", appName)
        editor.apply()
    }

    //VOD Player
    fun playWithPlayerVOD(
        context: Context?, OpenedStreamSource: String?, OpenedStreamId: String?,
        OpenedStreamType: String?, ContainerExtension: String?, VideoNum: String?, VideoTitle: String?, vodUrl:String?, Total_Duration: Int, calledFrom:String
    ) {
        if (context != null) {
            val vodApp = Common.getVODPlayerAppName(context)
            val vodPkgName = Common.getVODPlayerPkgName(context)
            if (vodPkgName == AppConst.DEFAULT_PACKAGE_NAME) {
                val i = Intent(context, SmartersPlayerIJK::class.java)
                i.putExtra("type", "movies")
                i.putExtra("OPENED_STREAM_ID", OpenedStreamId)
                i.putExtra("calledFrom", calledFrom)
                i.putExtra("STREAM_TYPE", OpenedStreamType)
                i.putExtra("STREAM_TOTAL_DURATION", Total_Duration)
                i.putExtra("VIDEO_NUM", if (VideoNum != "" && VideoNum != null) parseIntZero(VideoNum) else 0)
                i.putExtra("VIDEO_TITLE", VideoTitle)
                i.putExtra("CONTAINER_EXTENSION", ContainerExtension)
                i.putExtra("VIDEO_URL", vodUrl);
                context.startActivity(i)
            }
        }
    }

    //Series Player
    fun playWithPlayerSeries(
        context: Context?, OpenedStreamSource: String?, streamId: String,
        OpenedStreamType: String?, ContainerExtension: String?, VideoNum: String?, VideoTitle: String?, episodes: List<GetEpisdoeDetailsCallback>?, episodeUrl: String?
    ) {
        if (context != null) {
            if (Common.getSeriesPlayerPkgName(context)!! == AppConst.DEFAULT_PACKAGE_NAME) {
                val i = Intent(context, SmartersPlayerIJK::class.java)
                i.putExtra("type", "series")
                i.putExtra("OPENED_STREAM_ID", streamId)
                i.putExtra("STREAM_TYPE", OpenedStreamType)
                i.putExtra("STREAM_TOTAL_DURATION", 0)
                i.putExtra("VIDEO_NUM", if (VideoNum != "" && VideoNum != null) parseIntZero(VideoNum) else 0)
                i.putExtra("VIDEO_TITLE", VideoTitle)
                i.putExtra("CONTAINER_EXTENSION", ContainerExtension)
                i.putExtra("EPISODES", episodes as Serializable?)
                i.putExtra("VIDEO_URL", episodeUrl)
                context.startActivity(i)
            }

        }
    }

    //Catch Up Player
    fun playWithPlayerArchive(
        context: Context?, OpenedStreamSource: String?,
        streamId: String, VideoNum: String?, VideoTitle: String?,
        OpenedStreamType: String?, VideoId: String?, StreamStartTime: String?,
        Current_Day: String?, StreamStopTime: String?, CatchUpProgPos:Int,
        redirectFrom: String?, position:Int
    ) {
        if (context != null) {
            try {
                val catchUpApp = Common.getCatchUpPlayerAppName(context)
                if (Common.getCatchUpPlayerAppName(context) != AppConst.DEFAULT_PACKAGE_NAME) {
                    if (!ExternalPlayerDataBase(context).CheckPlayerExistense(catchUpApp)) {
                        setCatchUpPlayer(
                            AppConst.DEFAULT_PACKAGE_NAME,
                            "default",
                            context
                        )
                    }
                }
                val catchupPlayer = Common.getCatchUpPlayerPkgName(context)
                if (catchupPlayer == AppConst.DEFAULT_PACKAGE_NAME) {
                    var i: Intent? = null
                    i = if (Common.getPlayer(context) == PV_PLAYER__IjkExoMediaPlayer) {
                        Intent(context, SmartersPlayerIJK::class.java)
                    } else {
                        Intent(context, SmartersPlayerIJK::class.java)
                    }

                    i.putExtra("OPENED_STREAM_ID", streamId)
                    i.putExtra("type", "catch_up")
                    i.putExtra("VIDEO_NUM", parseIntZero(VideoNum!!))
                    i.putExtra("VIDEO_TITLE", VideoTitle)
                    i.putExtra("STREAM_START_TIME", StreamStartTime)
                    i.putExtra("STREAM_STOP_TIME", StreamStopTime)
                    i.putExtra("CATCHUP_PROG_POS", CatchUpProgPos)
                    i.putExtra("REDIRECT_FROM", redirectFrom)
                    i.putExtra("position", position.toString())
                    context.startActivity(i)
                }
            } catch (ex: Exception) {
            }
        }
    }


    fun setActiveSubtitle(context: Context, activeSubtitle: Boolean) {
        val sp = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
        val editor = sp.edit()
        editor.putBoolean(AppConst.LOGIN_PREF_ACTIVE_SUBTITLES, activeSubtitle)
        editor.apply()
    }

}
