/*
 * Handles the Retrofit response for one VOD info request and passes a formatted summary of the
 * movie to the HomeFragment, but only when that fragment is the current ViewPager2 page. On
 * success it builds a duration text, a release date and a genre each followed by a separator, and
 * a randomly chosen backdrop URL. It then calls loadTopPicksMovieInfo with movieName. On network
 * failure it sends movieName with empty strings for everything else. isStreamBlocked decides
 * whether a backdrop may be used.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.VodInfoCallback
import com.brivotor.getseverythingtvboxapp.fragment.HomeFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Random

class DashboardTVActivityFetchMovieInfoClosure(
    private val isStreamBlocked: Boolean,
    private val activity: DashboardTVActivity,
    private val movieName: String
) : Callback<VodInfoCallback> {

    override fun onResponse(
        call: Call<VodInfoCallback>,
        response: Response<VodInfoCallback>
    ) {
        // An unsuccessful response, a null body or a null info returns without touching the
        // fragment, unlike onFailure, which still sends the name.
        if (response.isSuccessful && response.body() != null) {
            try {
                val vodInfoCallback = response.body()
                if (vodInfoCallback?.info == null) return

                var song = ""
                var arrayList = ArrayList<String?>()

                // duration stays 0 when durationSec is missing, and the text built below is then
                // "0m".
                var duration = 0
                try {
                    duration = vodInfoCallback.info?.durationSec!!
                } catch (e: Exception) {}

                try {
                    song = try {
                        // Hours are truncated and the leftover seconds are rounded to minutes. For
                        // example, 5400 gives 1 and 30, shown as "1h 30m", while 2700 gives 0
                        // hours and shows only "45m".
                        val hours = (duration / 3600f).toInt()
                        val minutes = Math.round((duration % 3600f) / 60f)
                        if (hours == 0) "${minutes}m" else "${hours}h ${minutes}m"
                    } catch (e: Exception) {
                        duration.toString()
                    }

                    try {
                        val artistName = vodInfoCallback.info?.director!!
                    } catch (e: Exception) {}

                    try {
                        val artistName = vodInfoCallback.info?.cast!!
                    } catch (e: Exception) {}

                    var albumName = ""
                    try {
                        albumName = vodInfoCallback.info?.releasedate!!
                        // The separator is added only when the date is neither empty nor a single
                        // space, so a blank date adds nothing to the line.
                        if (albumName.isNotEmpty() && albumName != "" && albumName != " ") {
                            albumName += "  | "
                        }
                    } catch (e: Exception) {}

                    try {
                        val ratings = vodInfoCallback.info?.rating!!
                    } catch (e: Exception) {}

                    try {
                        val plot = vodInfoCallback.info?.plot!!
                    } catch (e: Exception) {}

                    var collection = ""
                    try {
                        collection = vodInfoCallback.info?.genre!!
                        // Genre gets the same separator rule as the release date.
                        if (collection.isNotEmpty() && collection != "" && collection != " ") {
                            collection += "  | "
                        }
                    } catch (e: Exception) {}

                    var wallpaperURL: String
                    // When the stream is blocked, no backdrop is read and the wallpaper is the
                    // empty string.
                    if (!isStreamBlocked) {
                        try {
                            if (vodInfoCallback.info?.backdropPath != null) {
                                val backdropPath = vodInfoCallback.info?.backdropPath
                                // The cast expects backdropPath to be an ArrayList. If it is not,
                                // the catch below sets an empty wallpaper.
                                arrayList = backdropPath as ArrayList<String?>
                            }
                            wallpaperURL = if (arrayList.size > 0) {
                                // One backdrop is picked at random, so repeated responses for the
                                // same movie can show different wallpapers.
                                arrayList[Random().nextInt(arrayList.size)]!!
                            } else ""
                        } catch (e: Exception) {
                            wallpaperURL = ""
                        }
                    } else {
                        wallpaperURL = ""
                    }

                    // Only the page currently shown by viewPager2 is checked, and if it is not a
                    // HomeFragment the result is dropped. Arguments go in the order name, genre,
                    // release date, duration, wallpaper.
                    val fragment = activity.myAdapter?.getItem(activity.binding?.viewPager2?.currentItem!!)
                    if (fragment is HomeFragment) {
                        val fragment1 = activity.myAdapter?.getItem(activity.binding?.viewPager2?.currentItem!!)
                        (fragment1 as HomeFragment).loadTopPicksMovieInfo(
                            movieName, collection, albumName, song, wallpaperURL
                        )
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onFailure(
        call: Call<VodInfoCallback>,
        t: Throwable
    ) {
        // A failed request still updates the home page, so the movie name appears without details.
        loadFailedInfo()
    }

    private fun loadFailedInfo() {
        val fragment = activity.myAdapter?.getItem(activity.binding?.viewPager2?.currentItem!!)
        if (fragment is HomeFragment) {
            val fragment1 = activity.myAdapter?.getItem(activity.binding?.viewPager2?.currentItem!!)
            (fragment1 as HomeFragment).loadTopPicksMovieInfo(movieName, "", "", "", "")
        }
    }
}
