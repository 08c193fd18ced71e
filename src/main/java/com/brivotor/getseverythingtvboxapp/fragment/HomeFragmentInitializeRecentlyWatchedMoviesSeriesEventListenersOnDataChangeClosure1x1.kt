/*
 * Turns a database snapshot of recently watched movies into the continue-watching row on the home
 * screen. Child nodes are first flattened into a map keyed by node key. Each key is then looked up
 * in the local stream database on the IO dispatcher and merged with the snapshot's progress fields
 * into a ContinueWatchingMoviesSeriesClass. The results replace the shared
 * AppConst.movieRecentList. After that, the list is deduplicated, ordered newest first and given
 * to the fragment's adapter, or the row is removed when the list is empty. A pending
 * return-from-player flag also sends one local broadcast along the way.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.adapter.ContinueWatchingMoviesSeriesAdapter
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Loads the recently-watched movies row for the HomeFragment.
 *
 *   • DB lookups (getSingleLiveMovieInfoFromDB) run on Dispatchers.IO.
 *   • Each field copied into an entry is wrapped in try/catch.
 *   • UI / adapter mutations happen after the IO fetch.
 */
internal class HomeFragmentInitializeRecentlyWatchedMoviesSeriesEventListenersOnDataChangeClosure1x1(
    private val rootSnapshot: DataSnapshot,
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The outer key is each child's key. The inner map holds that child's own fields, such as
        // timeline, duration, thumbnail and timestamp, which are read further down.
        val moviesMap = LinkedHashMap<String, LinkedHashMap<String, Any>>()
        for (postSnapshot in rootSnapshot.children) {
            val innerMap = LinkedHashMap<String, Any>()
            val moviesSnap = rootSnapshot.child(postSnapshot.key.toString())
            for (moviesChild in moviesSnap.children) {
                innerMap[moviesChild.key.toString()] = moviesChild.value!!
            }
            moviesMap[postSnapshot.key.toString()] = innerMap
        }
        // The list is emptied here, and again inside the IO block just before the new entries are
        // added.
        AppConst.movieRecentList.clear()
        val tempList = ArrayList<ContinueWatchingMoviesSeriesClass>()
        withContext(Dispatchers.IO) {
            try {
                for ((key, value) in moviesMap) {
                    // If the handler is missing or the database has no matching movie for a key,
                    // that key is skipped rather than added as a blank entry.
                    val liveStreamsDBModel = homeFragment.liveStreamDBHandlerFragment?.getSingleLiveMovieInfoFromDB(key, "movie") ?: continue
                    val continueWatchingMoviesSeriesClass = ContinueWatchingMoviesSeriesClass()
                    try { continueWatchingMoviesSeriesClass.streamID = liveStreamsDBModel.streamId } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.categoryID = liveStreamsDBModel.categoryId } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.adult = liveStreamsDBModel.isAdult } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.tmdbID = liveStreamsDBModel.tmdbID } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.genre = liveStreamsDBModel.genre } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.url = liveStreamsDBModel.links } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.num = liveStreamsDBModel.num } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.name = liveStreamsDBModel.name } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.streamType = "movie" } catch (_: Exception) {}
                    try { continueWatchingMoviesSeriesClass.containerExtension = liveStreamsDBModel.contaiinerExtension } catch (_: Exception) {}
                    try {
                        continueWatchingMoviesSeriesClass.rating =liveStreamsDBModel.ratingFromTen
                    } catch (_: Exception) {}
                    try {
                        // Numeric progress values are converted to Long and fractions are cut off,
                        // so a timeline of 125.9 becomes 125. Any other type leaves the field at
                        // its default.
                        when (val t = value["timeline"]) {
                            is Float -> continueWatchingMoviesSeriesClass.movieElapsedTime = t.toLong()
                            is Double -> continueWatchingMoviesSeriesClass.movieElapsedTime = t.toLong()
                            is Int -> continueWatchingMoviesSeriesClass.movieElapsedTime = t.toLong()
                            is Long -> continueWatchingMoviesSeriesClass.movieElapsedTime = t
                        }
                    } catch (_: Exception) {}
                    try {
                        when (val d = value["duration"]) {
                            is Float -> continueWatchingMoviesSeriesClass.movieDuration = d.toLong()
                            is Double -> continueWatchingMoviesSeriesClass.movieDuration = d.toLong()
                            is Int -> continueWatchingMoviesSeriesClass.movieDuration = d.toLong()
                            is Long -> continueWatchingMoviesSeriesClass.movieDuration = d
                        }
                    } catch (_: Exception) {}
                    // A thumbnail that is not a String makes the cast throw, and the catch leaves
                    // streamIcon unset.
                    try { continueWatchingMoviesSeriesClass.streamIcon = value["thumbnail"] as String } catch (_: Exception) {}
                    try {
                        // Only whole-number timestamps are taken. The timestamp is what orders the
                        // row further down.
                        when (val ts = value["timestamp"]) {
                            is Long -> continueWatchingMoviesSeriesClass.timestamp = ts
                            is Int -> continueWatchingMoviesSeriesClass.timestamp = ts.toLong()
                        }
                    } catch (_: Exception) {}
                    tempList.add(continueWatchingMoviesSeriesClass)
                }
            } catch (e: Exception) { /* ignored */ }
            // Replace the shared list with the entries built above.
            AppConst.movieRecentList.clear()
            AppConst.movieRecentList.addAll(tempList)
        }
        // After withContext returns, the code runs again on the caller's dispatcher, which is
        // where the views and adapter are changed.
        try {
            // The flag is cleared before broadcasting, so one return from the player sends only
            // one update.
            if (AppConst.isBackPressedFromPlayerScreen) {
                AppConst.isBackPressedFromPlayerScreen = false
                if (homeFragment.contextt != null) {
                    val intent = Intent(AppConst.ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO)
                    intent.action = AppConst.ACTION_UPDATE_RECENTLY_PLAYED_MOVIE_INFO
                    LocalBroadcastManager.getInstance(homeFragment.contextt!!).sendBroadcast(intent)
                }
            }
        } catch (_: Exception) { /* ignored */ }

        if (AppConst.movieRecentList.isNotEmpty()) {

            // Duplicates are dropped using contains, which relies on the class's equals. Null
            // entries are skipped.
            val unique = ArrayList<ContinueWatchingMoviesSeriesClass>()
            for (item in AppConst.movieRecentList) {
                if (item != null && !unique.contains(item)) {
                    unique.add(item)
                }
            }
            // Sorting ascending and then reversing gives newest first: timestamps 100, 300, 200
            // become 100, 200, 300, then 300, 200, 100.
            Collections.sort(unique, java.util.Comparator<ContinueWatchingMoviesSeriesClass?> { lhs, rhs ->
                (lhs?.timestamp)!!.compareTo((rhs?.timestamp)!!)
            })
            unique.reverse()
            homeFragment.showContinueWatchingMoviesRecyclerviewPreview()
            // The adapter is built once, with the fragment's full set of dependencies, and
            // attached to rvMainContent. Later snapshots only swap its data through updateDataSet.
            if (homeFragment.adapterContinueWatchingMovies == null) {
                homeFragment.adapterContinueWatchingMovies = ContinueWatchingMoviesSeriesAdapter(
                    homeFragment.contextt!!, unique, homeFragment.binding?.posterBGColorPalleteView!!, homeFragment.lifecycleScope,
                    homeFragment.rq, homeFragment.fr, homeFragment.dt, homeFragment.df, homeFragment.elv, homeFragment.fmw,
                    homeFragment.ukd, homeFragment.unad, homeFragment.uk, homeFragment.una,
                    AppConst.rowIndexContinueWatching, homeFragment.loginPreferencesSharedPref,"movies"
                )

                homeFragment.binding?.rvMainContent?.setAdapter(homeFragment.adapterContinueWatchingMovies)
            } else {
                homeFragment.adapterContinueWatchingMovies?.updateDataSet(unique)
            }
        } else {
            // When the list is empty, the continue-watching movies row is removed instead of being
            // shown empty.
            homeFragment.removeContinueWatchingMoviesAndNotifyAdapter()
        }
    }
}
