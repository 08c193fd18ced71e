/*
 * Runs as a suspend lambda inside a coroutine and works out which episode of the activity's series
 * the play/resume button should start. It also collects the current season's episodes, each with
 * its watched progress. Recent-watch records come from AppConst.seriesRecentList in firebase
 * storage mode or from Common.liveStreamDBHandler in local mode, as reported by
 * Common.getAppStoragePreferenceMode. Results are returned through the AtomicReference parameters
 * and multipleItemsReturn. They are also written straight into activity fields (FirstSeasonNumber,
 * singleSeasonEpisodes, the play_resume_button_* fields) and into Common.episodeList and
 * Common.currentSeasonEpisodeList.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.GetEpisdoeDetailsCallback
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * Finds the last watched episode of the series, prepares the play/resume button
 * and fills the episode list of the current season with each episode's watched progress.
 */
internal class SeriesInfoActivityUpdateRecentWatchedProgressBarClosure1x1(
    private val activity: SeriesInfoActivity,
    private val recentlyWatchedEpisode: AtomicReference<ArrayList<ContinueWatchingMoviesSeriesClass>?>,
    private val resetAdapter: AtomicReference<Boolean?>,
    private val PlayButtonText: AtomicReference<String?>,
    private val recentWatchVisibility: AtomicReference<String?>,
    private val watchedPercentage: AtomicReference<String?>,
    private val multipleItemsReturn: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Works in three phases, each in its own try with an empty catch: fetch the last-watched
     * record, decide showResume and the defaults, then build the season list. The order matters
     * because the third phase reads showResume and the record found by the first.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // In firebase mode the record is appended to the list already held by
            // recentlyWatchedEpisode. If the reference holds null, the !! below throws, the catch
            // swallows it, and no record is taken.
            if (Common.getAppStoragePreferenceMode(activity.context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                if (AppConst.seriesRecentList != null && !AppConst.seriesRecentList.isEmpty()) {
                    for (firebaseRecentSeriesEpisodesModel in AppConst.seriesRecentList) {
                        if (firebaseRecentSeriesEpisodesModel == null) {
                            continue
                        }
                        // A record matches only when its seriesID equals the activity's seriesID
                        // and isLastWatched is exactly the string "true".
                        if (firebaseRecentSeriesEpisodesModel.seriesID == activity.seriesID && firebaseRecentSeriesEpisodesModel.isLastWatched == "true") {
                            val continueWatchingMoviesSeriesClass = ContinueWatchingMoviesSeriesClass()
                            continueWatchingMoviesSeriesClass.setSeriesID(firebaseRecentSeriesEpisodesModel.seriesID)
                            continueWatchingMoviesSeriesClass.setEpisodeNumber(firebaseRecentSeriesEpisodesModel.episodeID)
                            continueWatchingMoviesSeriesClass.setId(firebaseRecentSeriesEpisodesModel.episodeID)
                            // Elapsed time and duration go into the movie fields, which are the
                            // fields the firebase branch of the percentage and seek-time math
                            // reads later.
                            continueWatchingMoviesSeriesClass.setMovieElapsedTime(
                                firebaseRecentSeriesEpisodesModel.episodeElapsedTime
                            )
                            continueWatchingMoviesSeriesClass.setMovieDuration(
                                firebaseRecentSeriesEpisodesModel.episodeTotalDuration
                            )
                            continueWatchingMoviesSeriesClass.setSeriesCover(firebaseRecentSeriesEpisodesModel.episodeThumbnail)
                            continueWatchingMoviesSeriesClass.setMainSeriesImage(firebaseRecentSeriesEpisodesModel.episodeThumbnail)
                            continueWatchingMoviesSeriesClass.setStreamIcon(firebaseRecentSeriesEpisodesModel.episodeThumbnail)
                            continueWatchingMoviesSeriesClass.setMovieImage(firebaseRecentSeriesEpisodesModel.episodeThumbnail)
                            continueWatchingMoviesSeriesClass.setRecentlyWatchedStatus(
                                firebaseRecentSeriesEpisodesModel.isLastWatched
                            )
                            continueWatchingMoviesSeriesClass.setName(firebaseRecentSeriesEpisodesModel.episodeName)
                            continueWatchingMoviesSeriesClass.setSeasonNumber(
                                Common.parseIntZero(
                                    firebaseRecentSeriesEpisodesModel.seasonNum
                                )
                            )
                            continueWatchingMoviesSeriesClass.setStreamType("series")
                            recentlyWatchedEpisode.get()!!.add(continueWatchingMoviesSeriesClass)
                            // only the first matching entry is taken
                            break
                        }
                    }
                }
            } else if (Common.getAppStoragePreferenceMode(activity.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                // Local mode replaces the whole reference with the database result, or with an
                // empty list when there is no database handler.
                recentlyWatchedEpisode.set(
                    Common.liveStreamDBHandler?.getRecentWatchedBySeriesID(activity.seriesID) ?: ArrayList()
                )
            }
        } catch (e: Exception) {
        }
        // showResume is true only when the first phase left at least one record in
        // recentlyWatchedEpisode.
        var showResume = false
        try {
            if (recentlyWatchedEpisode.get()!!.size > 0) showResume = true
            else {
                // With no record the button defaults to episode 1 of the first refined episode's
                // season, for example season 2 gives "S2:E1". The progress display is hidden and
                // the adapter is flagged for reset. A null season number keeps the previous
                // FirstSeasonNumber.
                if (activity.episdoeDetailsCallbacksListRefined != null && !activity.episdoeDetailsCallbacksListRefined.isEmpty()) {
                    activity.FirstSeasonNumber =
                        activity.episdoeDetailsCallbacksListRefined.get(0).getSeasonNumber() ?: activity.FirstSeasonNumber
                    resetAdapter.set(true)
                    PlayButtonText.set("S" + activity.FirstSeasonNumber + ":E1")
                    recentWatchVisibility.set("gone")
                }
            }
        } catch (e: Exception) {
        }
        try {

            // Everything below needs a non-empty refined episode list; otherwise
            // multipleItemsReturn stays untouched and no season list is built.
            if (activity.episdoeDetailsCallbacksListRefined != null && !activity.episdoeDetailsCallbacksListRefined.isEmpty()) {
                // Holds every recent-watch record available, not just the last watched one, so
                // each episode of the season can be matched to its own progress.
                val recentlyWatchedEpisodeListNew =
                    ArrayList<ContinueWatchingMoviesSeriesClass?>()
                if (Common.getAppStoragePreferenceMode(activity.context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    if (AppConst.seriesRecentList != null && !AppConst.seriesRecentList
                            .isEmpty()
                    ) {
                        // Unlike the first phase there is no filter on seriesID or isLastWatched
                        // here; records are later matched to episodes by id alone.
                        for (firebaseRecentSeriesEpisodesModel in AppConst.seriesRecentList) {
                            if (firebaseRecentSeriesEpisodesModel == null) {
                                continue
                            }
                            val continueWatchingMoviesSeriesClass =
                                ContinueWatchingMoviesSeriesClass()
                            continueWatchingMoviesSeriesClass.setSeriesID(
                                firebaseRecentSeriesEpisodesModel.seriesID
                            )
                            continueWatchingMoviesSeriesClass.setEpisodeNumber(
                                firebaseRecentSeriesEpisodesModel.episodeID
                            )
                            continueWatchingMoviesSeriesClass.setId(firebaseRecentSeriesEpisodesModel.episodeID)
                            continueWatchingMoviesSeriesClass.setMovieElapsedTime(
                                firebaseRecentSeriesEpisodesModel.episodeElapsedTime
                            )
                            // Copies of elapsed time and duration are stored as strings as well,
                            // because the season loop reads getSeriesElapsedTime for elapsed_time
                            // in both storage modes.
                            continueWatchingMoviesSeriesClass.setSeriesElapsedTime(
                                firebaseRecentSeriesEpisodesModel.episodeElapsedTime
                                    .toString()
                            )
                            continueWatchingMoviesSeriesClass.setMovieDuration(
                                firebaseRecentSeriesEpisodesModel.episodeTotalDuration
                            )
                            continueWatchingMoviesSeriesClass.setSeriesDurationSec(
                                firebaseRecentSeriesEpisodesModel.episodeTotalDuration
                                    .toString()
                            )
                            continueWatchingMoviesSeriesClass.setSeriesCover(firebaseRecentSeriesEpisodesModel.episodeThumbnail)
                            continueWatchingMoviesSeriesClass.setMainSeriesImage(firebaseRecentSeriesEpisodesModel.episodeThumbnail)
                            continueWatchingMoviesSeriesClass.setStreamIcon(firebaseRecentSeriesEpisodesModel.episodeThumbnail)
                            continueWatchingMoviesSeriesClass.setRecentlyWatchedStatus(
                                firebaseRecentSeriesEpisodesModel.isLastWatched
                            )
                            continueWatchingMoviesSeriesClass.setSeasonNumber(
                                Common.parseIntZero(
                                    firebaseRecentSeriesEpisodesModel.seasonNum
                                )
                            )
                            continueWatchingMoviesSeriesClass.setStreamType("series")
                            recentlyWatchedEpisodeListNew.add(continueWatchingMoviesSeriesClass)
                        }
                    }
                } else if (Common.getAppStoragePreferenceMode(activity.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    // Fetches all recent-watch entries and keeps only those whose stream type is
                    // "series".
                    val allRecentWatched =
                        Common.liveStreamDBHandler?.getAllStreamsFromRecentWatch("all") ?: ArrayList()
                    if (!allRecentWatched.isEmpty()) {
                        for (entity in allRecentWatched) {
                            if (entity.getStreamType() == "series") recentlyWatchedEpisodeListNew.add(entity)
                        }
                    }

                }
                // Holds the elapsed-time string of the season's first episode, used as the seek
                // time when not resuming; stays "0" when that value cannot be read.
                var retrieveExtensionFeature = "0"
                // This pass sets FirstSeasonNumber to the resumed episode's season before the main
                // loop runs. The season filter in the main loop then selects that season even for
                // episodes listed before the resumed one. A null season becomes 0.
                if (showResume && !recentlyWatchedEpisode.get()!!.isEmpty()) {
                    for (episode in activity.episdoeDetailsCallbacksListRefined) {
                        // Ids are compared as strings: the episode's id against the record's
                        // getId() converted with toString().
                        if ((episode as GetEpisdoeDetailsCallback).id == recentlyWatchedEpisode.get()!![0].getId().toString()) {
                            activity.FirstSeasonNumber = episode.seasonNumber ?: 0
                            break
                        }
                    }
                }
                // For each refined episode: if it is the resumed episode, fill the button fields
                // and the overall percentage; if it belongs to FirstSeasonNumber, attach its
                // progress and append it to singleSeasonEpisodes.
                for (i in activity.episdoeDetailsCallbacksListRefined.indices) {
                    if (showResume && !recentlyWatchedEpisode.get()!!.isEmpty() && (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).id == recentlyWatchedEpisode.get()!![0].getId()
                            .toString()
                    ) {
                        val seasonNumber =
                            (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).seasonNumber
                        val episodeNumber =
                            (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).episodeNumber
                        // Season 1 episode 5 gives "S1:E5"; a null number appears as "null" in the
                        // template.
                        PlayButtonText.set("S$seasonNumber:E$episodeNumber")
                        activity.FirstSeasonNumber =
                            (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).seasonNumber ?: 0
                        try {
                            activity.play_resume_button_episodeID =
                                (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).id ?: ""
                            activity.episodeURLToPlay =
                                (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).links
                        } catch (e: Exception) {
                        }
                        activity.play_resume_button_containerExtension =
                            (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).containerExtension ?: ""
                        activity.play_resume_button_episodeName =
                            (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).title ?: ""
                        activity.play_resume_button_streamIcon =
                            (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).movieImage ?: ""
                        // Falls back to FirstSeasonNumber when the episode has no season number.
                        activity.play_resume_button_seasonNumber =
                            (activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).seasonNumber
                                ?: activity.FirstSeasonNumber
                        var percentage = 0
                        if (Common.getAppStoragePreferenceMode(activity.context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                            try {
                                // Firebase percentage is round(elapsed / duration * 100), computed
                                // only when duration is above 0. For example, 600 of 2400 gives
                                // 25.
                                if ((recentlyWatchedEpisode.get()!![0].getMovieDuration() ?: 0L) > 0) percentage = Math.round(
                                    ((recentlyWatchedEpisode.get()!![0].getMovieElapsedTime() ?: 0L)
                                        .toFloat() / (recentlyWatchedEpisode.get()!![0].getMovieDuration() ?: 0L)) * 100
                                )
                            } catch (e: Exception) {
                            }
                            try {
                                // Firebase elapsed time is treated as seconds and converted to
                                // milliseconds for seeking, so 600 becomes 600000.
                                activity.play_resume_button_seek_time = TimeUnit.SECONDS.toMillis(
                                    recentlyWatchedEpisode.get()!![0].getMovieElapsedTime() ?: 0L
                                ).toInt()
                            } catch (e: Exception) {
                            }
                        } else if (Common.getAppStoragePreferenceMode(activity.context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                            var duration = 0
                            try {
                                // Local elapsed time is treated as milliseconds: it is used
                                // directly as the seek time and, divided by 1000, kept in
                                // percentage as seconds until the division below.
                                val millis =
                                    Common.parseIntZero(recentlyWatchedEpisode.get()!![0].getSeriesElapsedTime()!!)
                                percentage = Math.round(
                                    (millis.toFloat() / 1000)
                                )
                                activity.play_resume_button_seek_time = millis
                            } catch (e: Exception) {
                            }
                            try {
                                // Duration comes from the episode's own duration_sec first and
                                // falls back to the record's series duration when that parses to
                                // 0.
                                duration =
                                    Common.parseIntZero((activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).duration_sec!!)
                                if (duration == 0) {
                                    duration =
                                        Common.parseIntZero(recentlyWatchedEpisode.get()!![0].getSeriesDurationSec()!!)
                                }
                            } catch (e: Exception) {
                            }
                            try {
                                // Turns seconds into a share of the duration. For example, 900000
                                // ms gives 900 s, and against 3600 s that is 25. A duration of 0
                                // gives 0.
                                percentage = if (duration > 0) Math.round(percentage.toFloat() / duration * 100) else 0
                            } catch (e: Exception) {
                                percentage = 0
                            }
                        } else {
                            percentage = 0
                        }

                        // The progress display is shown only for a non-zero percentage; the
                        // percentage is passed on as a string.
                        if (percentage != 0) recentWatchVisibility.set("visible")
                        else recentWatchVisibility.set("gone")
                        watchedPercentage.set("" + percentage)
                    }
                    // Uses FirstSeasonNumber as it stands at this point, which may have been set
                    // by the first pass, by the resume branch above, or by the default branch.
                    if ((activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).seasonNumber == activity.FirstSeasonNumber) {
                        // myclass is the same object held in the refined list, so the setters
                        // below also change the episodes later published as Common.episodeList.
                        val myclass =
                            activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback
                        // Only the first record with a matching id is used; the loop breaks after
                        // it.
                        for (b in recentlyWatchedEpisodeListNew.indices) {
                            if ((activity.episdoeDetailsCallbacksListRefined[i] as GetEpisdoeDetailsCallback).id == recentlyWatchedEpisodeListNew[b]!!
                                    .getId().toString()
                            ) {
                                // Elapsed time is copied before the percentage is worked out; in
                                // firebase mode this is the string form of the record's elapsed
                                // time.
                                myclass.setElapsed_time(
                                    recentlyWatchedEpisodeListNew[b]!!.getSeriesElapsedTime()
                                )
                                var percentage = 0
                                if (Common.getAppStoragePreferenceMode(activity.context)
                                    == AppConst.APP_STORAGE_PREF_MODE_FIREBASE
                                ) {
                                    try {
                                        if ((recentlyWatchedEpisodeListNew[b]!!.getMovieDuration() ?: 0L) > 0) percentage = Math.round(
                                            (recentlyWatchedEpisodeListNew[b]!!.getMovieElapsedTime()!!
                                                .toFloat() / (recentlyWatchedEpisodeListNew[b]!!.getMovieDuration() ?: 0L)) * 100
                                        )
                                    } catch (ignored: java.lang.Exception) {
                                    }
                                    // The firebase duration is stored as a string on the episode;
                                    // a null duration becomes "null".
                                    myclass.setDuration_sec("" + recentlyWatchedEpisodeListNew[b]!!.getMovieDuration())
                                } else if (Common.getAppStoragePreferenceMode(activity.context)
                                    == AppConst.APP_STORAGE_PREF_MODE_LOCAL
                                ) {
                                    // Local mode repeats the resume branch's math, but a fallback
                                    // duration taken from the record is written back to the
                                    // episode when it is non-zero.
                                    var duration = 0
                                    try {
                                        val millis =
                                            Common.parseIntZero(recentlyWatchedEpisodeListNew[b]!!.getSeriesElapsedTime()!!)
                                        percentage = Math.round(
                                            (millis.toFloat() / 1000)
                                        )
                                        // the duration is only looked up once the elapsed time could be read
                                        try {
                                            duration =
                                                Common.parseIntZero(myclass.duration_sec!!)
                                            if (duration == 0) {
                                                duration =
                                                    Common.parseIntZero(
                                                        recentlyWatchedEpisodeListNew[b]!!
                                                            .getSeriesDurationSec()!!
                                                    )
                                                if (duration != 0) {
                                                    myclass.setDuration_sec("" + duration)
                                                }
                                            }
                                        } catch (e: java.lang.Exception) {
                                        }
                                    } catch (e: Exception) {
                                    }
                                    try {
                                        percentage = if (duration > 0) Math.round(percentage.toFloat() / duration * 100) else 0
                                    } catch (e: Exception) {
                                        percentage = 0
                                    }
                                } else {
                                    percentage = 0
                                }
                                // Episodes with no matching record are still added to the season
                                // list, without this percentage being set here.
                                myclass.setEpisode_watched_percentage(percentage)
                                break
                            }
                        }
                        // Episodes are appended in refined-list order, so index 0 is the first
                        // listed episode of the season.
                        activity.singleSeasonEpisodes.add(myclass)
                    }
                }
                // Only when the season list has episodes are the fallback button fields filled and
                // the results published.
                if (activity.singleSeasonEpisodes.size > 0) {
                    // Without a resume target, the first episode of the season becomes the play
                    // target. Its elapsed_time string becomes the seek time; when it is null the
                    // !! throws, the catch leaves "0", and the seek time is 0.
                    if (!showResume) {
                        try {
                            activity.play_resume_button_episodeID =
                                (activity.singleSeasonEpisodes[0] as GetEpisdoeDetailsCallback).id ?: ""
                            activity.episodeURLToPlay =
                                (activity.singleSeasonEpisodes[0] as GetEpisdoeDetailsCallback).links
                        } catch (e: Exception) {
                        }
                        activity.play_resume_button_containerExtension =
                            (activity.singleSeasonEpisodes[0] as GetEpisdoeDetailsCallback).containerExtension ?: ""
                        activity.play_resume_button_episodeName =
                            (activity.singleSeasonEpisodes[0] as GetEpisdoeDetailsCallback).title ?: ""
                        try {
                            retrieveExtensionFeature =
                                (activity.singleSeasonEpisodes[0] as GetEpisdoeDetailsCallback).elapsed_time!!
                        } catch (e: Exception) {
                        }
                        activity.play_resume_button_seek_time =
                            Common.parseIntZero(retrieveExtensionFeature)
                        activity.play_resume_button_streamIcon =
                            (activity.singleSeasonEpisodes[0] as GetEpisdoeDetailsCallback).movieImage ?: ""
                        activity.play_resume_button_seasonNumber =
                            (activity.singleSeasonEpisodes[0] as GetEpisdoeDetailsCallback).seasonNumber
                                ?: activity.FirstSeasonNumber
                    }
                    // Publishes the full refined list and the current season's episodes on Common
                    // for other screens to read.
                    Common.episodeList = activity.episdoeDetailsCallbacksListRefined
                    Common.currentSeasonEpisodeList = activity.singleSeasonEpisodes
                    // Items are added in a fixed order: button text, visibility, percentage. If
                    // any reference still holds null, the !! throws, the outer catch swallows it,
                    // and only the items added before that point remain.
                    multipleItemsReturn.add(PlayButtonText.get()!!)
                    multipleItemsReturn.add(recentWatchVisibility.get()!!)
                    multipleItemsReturn.add(watchedPercentage.get()!!)
                }
            }
        } catch (e: Exception) {
        }
    }
}
