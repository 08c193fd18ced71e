package com.brivotor.getseverythingtvboxapp.utils

import com.brivotor.getseverythingtvboxapp.model.AdultBlockContentModel
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.pojo.FirebaseRecentSeriesEpisodesModel
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo

object AppConst {

    /* Build switches: the portal URL comes from the licence server, never from the app */
    val HARDCODED = false
    val HARDCODED_URL = ""
    val MULTIUSER_ACTIVE = true
    val MULTIDNS_ACTIVE = false
    val SPLASH_SCREEN_VIDEO = false
    val useSmartersEPG = false
    val useColorPickerEffect = false
    val useCustomAppBackgrounds = false
    var useMD5forFirebaseEncryption = false

    /* Login types */
    val TYPE_API = "api"
    val TYPE_ONESTREAM_API = "onestream_api"
    val TYPE_M3U = "m3u"
    val LOGIN_TYPE = TYPE_API
    val M3U_USER_NAME = "playlist"
    val VALIDATE_LOGIN = "validateLogin"

    /* Licence server, SBP panel, TMDB, speed test: the addresses are set at run time (AppSync answer, or a setting) */
    var CLIENT_AREA_LINK = ""
    var SBP_PANEL_BASE_URL = ""
    var TMDB_BASE_URL = "https://api.themoviedb.org/3/"
    var SPEED_TEST_BASE_URL = "https://www.speedtest.net/"
    var TMDB_IMAGE_BASE_URL_SMALL = "https://image.tmdb.org/t/p/w185"
    var SERVER_URL_FOR_MULTI_USER = ""

    /* Secrets of the licence server and SBP panel: none is shipped */
    val CLIENT_KEY = ""
    val SALT = ""
    val SBP_PANEL_API_USERNAME = ""
    val SBP_PANEL_API_PASSWORD = ""
    val SBP_PANEL_SALT = ""
    val FIREBASE_SALT_RETURNED = ""
    val FIREBASE_ACTION_READ_ANNOUNCEMENT = "read_announcement"

    val CONTENT_TYPE = "application/x-www-form-urlencoded"
    val LOGIN_USER_AGENT = "IPTVSmartersPlayer"
    val USER_AGENT = "IPTVSmartersPlayer"
    val NETWORK_ERROR_OCCURED = "Network error occured! Please try again"
    val HTTP = "http"
    val HTTPS = "https"
    val RMTP = "rmtp"

    /* Xtream Codes actions */
    val ACTION_GET_LIVE_CATEGORIES = "get_live_categories"
    val ACTION_GET_LIVE_STREAMS = "get_live_streams"
    val ACTION_GET_VOD_CATEGORIES = "get_vod_categories"
    val ACTION_GET_VOD_STREAMS = "get_vod_streams"
    val ACTION_GET_VOD_INFO = "get_vod_info"
    val ACTION_GET_SERIES_CATEGORIES = "get_series_categories"
    val ACTION_GET_SERIES_STREAMS = "get_series"
    val ACTION_GET_SERIES_INFO = "get_series_info"

    /* Local broadcasts */
    val ACTION_RECEIVE_NOTIFICATION_APP_FOREGROUND = "com.brivotor.getseverythingtvboxapp.NOTIFICATION_APP_FOREGROUND"
    val ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO = "com.brivotor.getseverythingtvboxapp.UPDATE_RECENTLY_PLAYED_MOVIE_INFO"
    val ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO_IN_MOVIE_DETAIL = "com.brivotor.getseverythingtvboxapp.UPDATE_RECENTLY_PLAYED_MOVIE_INFO_IN_MOVIE_DETAIL"
    val ACTION_UPDATE_SBP_ANNOUNCEMENTS = "com.brivotor.getseverythingtvboxapp.UPDATE_SBP_ANNOUNCEMENTS"

    /* Intent extras read as literals by their receivers */
    val INTENT_TITLE = "title"
    val INTENT_MESSAGE = "message"
    val INTENT_IMAGE = "img"
    val YOUTUBE_TRAILER = "youtube_trailer"
    val STREAM_CALL_FROM_YOUTUBE = "youtube"
    val POSTER_TYPE_VIEW_ALL = "view_all"

    /* Shared preference files */
    val LOGIN_SHARED_PREFERENCE = "loginPrefs"
    val LOGIN_SHARED_PREFERENCE_SERVER_URL = LOGIN_SHARED_PREFERENCE
    val LOGIN_SHARED_PREF = LOGIN_SHARED_PREFERENCE
    val SETTINGS_SHARED_PREFERENCE = "settingsPrefs"
    val SETTINGS_SHARED_PREF = SETTINGS_SHARED_PREFERENCE
    val SBP_SHARED_PREFERENCE = "sbpPrefs"
    val RUNTIME_PERMISSION_SHARED_PREFERENCE = "runtimePermissionPrefs"
    val CONTENT_UPDATE_IN_BACKGROUND_PREFERENCE = "contentUpdatePrefs"
    val PLAYLIST_ICON_PREFERENCES = "playlistIconPrefs"

    /* Shared preference keys */
    val LOGIN_PREF_USERNAME = "username"
    val LOGIN_PREF_PASSWORD = "password"
    val SP_USERNAME = LOGIN_PREF_USERNAME
    val SP_PASSWORD = LOGIN_PREF_PASSWORD
    val SP_ONESTREAM_API_USERNAME = LOGIN_PREF_USERNAME
    val SP_ONESTREAM_API_PASSWORD = LOGIN_PREF_PASSWORD
    val ONESTREAMTOKEN = "one_stream_token"
    val USER_ID = "userID"
    val LOGIN_PREF_SERVER_URL = "serverUrl"
    val LOGIN_PREF_SERVER_URL_MAG = "serverUrlMAG"
    val LOGIN_PREF_SERVER_PORT = "serverPort"
    val LOGIN_PREF_SERVER_HTTPS_PORT = "serverHttpsPort"
    val LOGIN_PREF_SERVER_RTMP_PORT = "serverRtmpPort"
    val LOGIN_PREF_SERVER_PROTOCOL = "serverProtocol"
    val LOGIN_PREF_SERVER_TIME_ZONE = "serverTimeZone"
    val LOGIN_PREF_EXP_DATE = "expDate"
    val LOGIN_PREF_IS_TRIAL = "isTrial"
    val LOGIN_PREF_ACTIVE_CONS = "activeCons"
    val LOGIN_PREF_CREATE_AT = "createdAt"
    val LOGIN_PREF_MAX_CONNECTIONS = "maxConnections"
    val LOGIN_PREF_PLAYLIST_NAME = "playlistName"
    val LOGIN_PREF_PLAYLIST_ICON = "playlistIcon"
    val LOGIN_PREF_ALLOWED_FORMAT = "allowedFormat"
    val LOGIN_PREF_TIME_FORMAT = "timeFormat"
    val LOGIN_PREF_ACTIVE_SUBTITLES = "activeSubtitles"
    val LOGIN_PREF_AUTO_CLEAR_CACHE = "autoClearCache"
    val LOGIN_PREF_AUTOMATION_EPG = "automationEPG"
    val LOGIN_PREF_AUTOMATION_EPG_DAYS = "automationEPGDays"
    val LOGIN_PREF_AUTOPLAY_EPISODE_SECONDS = "autoplayEpisodeSeconds"
    val LOGIN_PREF_AUTOPLAY_VIDEOS = "autoplayVideos"
    val LOGIN_PREF_BRIGTNESS = "brightness"
    val LOGIN_PREF_BUFFER_SIZE = "bufferSize"
    val LOGIN_PREF_INF_BUF = "infBuf"
    val LOGIN_PREF_EPG_TIMELINE_OPTION = "epgTimelineOption"
    val LOGIN_PREF_MEDIA_CODEC = "mediaCodec"
    val LOGIN_PREF_NETWORK_SPEED = "networkSpeed"
    val LOGIN_PREF_OPENGL = "openGL"
    val LOGIN_PREF_OPENSL_ES = "openSLES"
    val LOGIN_PREF_RECENTLY_ADDED_LIMIT = "recentlyAddedLimit"
    val LOGIN_PREF_RECENTLY_WATCHED_LIMIT_LIVE = "recentlyWatchedLimitLive"
    val LOGIN_PREF_SELECTED_EPG_SHIFT = "selectedEPGShift"
    val LOGIN_PREF_SELECTED_LANGUAGE = "selectedLanguage"
    val LOGIN_PREF_SELECTED_PLAYER = "selectedPlayer"
    val LOGIN_PREF_SHOW_EPG_IN_CHANNELS_LIST = "showEPGInChannelsList"
    val LOGIN_PREF_SMARTERS_EPG = "smartersEPG"
    val LOGIN_PREF_SUB_FONT_SIZE = "subtitleFontSize"
    val LOGIN_PREF_USER_AGENT = "userAgent"

    /* Setting defaults */
    val defaultTimeFormat = "HH:mm"
    val defaultTimeZone = "GMT"
    val defaultEPGTimeShift = "0"
    val defaultDecoder = "Hardware Decoder"
    val defaultBufferSize = 2
    val defaultNetworkSpeed = "false"
    val defaultSubtitleFontSize = "20"
    val defaultActiveSubtitles = true
    val defaultAutoClearCache = false
    val defaultAutoPlayVideos = true
    val defaultAutoPlayEpisodeTime = "10"
    val defaultAutoUpdateEPGTime = 1
    val defaultBrigthness = 50
    val defaultShowEPGInChannelsList = true
    val default_EPG_TIMELINE_OPTION = "all_channels"
    val DEFAULT_LANGUAGE = "English"
    val DEFAULT_PACKAGE_NAME = "default"
    val DEFAULT_EPG_PAST_DAYS = 1
    val DEFAULT_EPG_FUTURE_DAYS = 3
    val CHUNK_SIZE_DEFAULT = 50
    val recentlyAddedLimit = 50
    val recentlyWatchedLimitLive = 20
    val PV_PLAYER__IjkExoMediaPlayer = 2

    /* Download status of imported content and EPG sources */
    val DOWNLOADED_STATUS = "downloaded"
    val NOT_DOWNLOADED_STATUS = "not_downloaded"
    val PROCESSING_STATUS = "processing"
    val FAILED_STATUS = "failed"
    val FINISHED_STATUS = "finished"
    val EPG_SOURCE_TYPE_PANEL = "panel"
    val EPG_SOURCE_TYPE_CUSTOM = "custom"

    /* Storage of favourites and history */
    val APP_STORAGE_PREF_MODE_LOCAL = "local"
    val APP_STORAGE_PREF_MODE_FIREBASE = "firebase"
    val PARENT_PATH_FAV = "favourites"
    val PARENT_PATH_RECENT = "recent"
    val CHILD_PATH_LIVE = "live"
    val CHILD_PATH_MOVIES = "movies"
    val CHILD_PATH_SERIES = "series"

    /* State shared between screens */
    var NOTIFICATION_TITLE = ""
    var NOTIFICATION_MESSAGE = ""
    var NOTIFICATION_IMAGE = ""
    var XML_Process_running = false
    var requestCompleted = false
    var isBackPressedFromAnnouncementsDetailScreen = false
    var isBackPressedFromPlayerScreen = false
    var shouldAnimateFragmentOnResume = false
    var blockMasterSearchFocusFirstTime = false
    var TVGuideLoadedFirstTime = false
    var needToCheckAdultBlockStatus = false
    var CURRENT_ITEM_INDEX = 0
    var CURRENT_LIVE_CATEGORY_INDEX = 0
    var rowIndexContinueWatching = 0
    var selectedMoviesAndSeriesLoading = ""
    var isMovieFavoritesRowShowing = false
    var isSeriesFavoritesRowShowing = false
    var isMoviesFragmentResumedFrom = ""
    var isSeriesFragmentResumedFrom = ""
    var moviesCategoryIDToNotify = ""
    var seriesCategoryIDToNotify = ""
    var shouldCheckFavoriteStatusInMovies = false
    var shouldCheckFavoriteStatusInSeries = false
    var shouldCheckFavoriteStatusOfMoviesInVODAllActPopUp = "false"
    var shouldCheckFavoriteStatusOfSeriesInVODAllActPopUp = "false"
    var shouldNotifyContinueWatchingMoviesAdapter = false
    var shouldNotifyContinueWatchingSeriesAdapter = false
    var shouldNotifyLiveCategoriesAdapterForChannelHistory = false
    var shouldNotifyLiveCategoriesAdapterForChannelHistoryLimitChanged = false
    var shouldNotifyLiveSectionForSorting = false
    var shouldNotifyMoviesSectionForSorting = false
    var shouldNotifySeriesSectionForSorting = false
    var shouldRefreshMovieFragmentAdapters = false
    var shouldRefreshSeriesFragmentAdapters = false
    var shouldReleaseLiveFragmentPlayer = false
    var EPGList = HashMap<String, XMLTVProgrammePojo>()
    val adultCategoryIDList = ArrayList<AdultBlockContentModel?>()
    val liveFavouritesList = ArrayList<LiveStreamsDBModel>()
    val movieFavouritesList = ArrayList<LiveStreamsDBModel>()
    val seriesFavouritesList = ArrayList<SeriesDBModel>()
    val liveRecentList = ArrayList<LiveStreamsDBModel>()
    val movieRecentList = ArrayList<ContinueWatchingMoviesSeriesClass>()
    val seriesRecentList = ArrayList<FirebaseRecentSeriesEpisodesModel>()
    val continueWatchingSeriesListFromFirebase = ArrayList<ContinueWatchingMoviesSeriesClass>()
    var homeFragmentPosterList = ArrayList<RecentMoviesInfoModel>()
    var moviesFragmentPosterList = ArrayList<RecentMoviesInfoModel>()
    var seriesFragmentPosterList = ArrayList<RecentMoviesInfoModel>()
    val moviesStreamIDsToNotify = ArrayList<String>()
    val seriesStreamIDsToNotify = ArrayList<String>()
}
