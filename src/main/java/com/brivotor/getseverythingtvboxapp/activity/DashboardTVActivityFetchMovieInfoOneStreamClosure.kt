/*
 * Handles the network reply for one movie's details and passes display strings to the home page.
 * On success it reads duration, release date and genre from the response's info, formats them, may
 * pick a backdrop, and hands them to HomeFragment.loadTopPicksMovieInfo, but only when the view
 * pager's current page is a HomeFragment. On failure the same method gets the movie name with
 * every other field empty.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.callback.VODSingleStreamInfoCallback
import com.brivotor.getseverythingtvboxapp.fragment.HomeFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Random

class DashboardTVActivityFetchMovieInfoOneStreamClosure(private val isStreamBlocked: Boolean, private val activity: DashboardTVActivity, val movieName: String) : Callback<VODSingleStreamInfoCallback?> {
    override fun onFailure(call: Call<VODSingleStreamInfoCallback?>, t: Throwable) {
        // The page at the pager's current index is looked up twice, once for the type check and
        // once for the call.
        if (activity.myAdapter?.getItem(activity.binding?.viewPager2?.currentItem!!) is HomeFragment)
        (activity.myAdapter?.getItem(activity.binding?.viewPager2?.currentItem!!) as HomeFragment).loadTopPicksMovieInfo(movieName, "", "", "", "")
    }

    override fun onResponse(call: Call<VODSingleStreamInfoCallback?>, response: Response<VODSingleStreamInfoCallback?>) {
        var backDropPath = ""
        // An unsuccessful or empty reply returns without notifying the fragment, unlike onFailure.
        if(!response.isSuccessful || response.body() == null) {
            return
        }
        val movieObj = response.body()!!
        val duration: String
        val director: Any?
        val cast: Any?
        var releaseDate: String
        val rating: Any?
        val plot: Any?
        var genre: String

        try {
            if (movieObj.info == null)
                return
        } catch (e: Exception) {
            return
        }

        // A missing durationSecs gives an empty string, which then makes toFloat below throw.
        duration = try {
            movieObj.info?.durationSecs?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }

        // Duration in seconds formatted as "Xh Ym" or "Ym"
        val hours: Int
        val minutes: Int
        var formattedDuration: String
        try {
            // Example: 5400 seconds gives hours 1 and minutes round(1800/60) = 30, so "1h 30m".
            // 2700 gives hours 0 and "45m". An empty or non-numeric duration throws and falls back
            // to the raw string.
            hours = (duration.toFloat() / 3600).toInt()
            minutes = Math.round(duration.toFloat() % 3600 / 60)

            formattedDuration = if (hours == 0) {
                "${minutes}m"
            } else {
                "${hours}h ${minutes}m"
            }
        } catch (e: Exception) {
            formattedDuration = duration
        }

        director = try {
            movieObj.info?.director
        } catch (e: Exception) {
            ""
        }
        cast = try {
            movieObj.info?.cast
        } catch (e: Exception) {
            ""
        }
        releaseDate = try {
            movieObj.info?.releaseDate ?: ""
        } catch (e: Exception) {
            ""
        }

        try {
            // A non-blank date gets a separator appended, so "2020" becomes "2020  | ". An empty
            // date stays empty, so no stray separator is shown.
            if (releaseDate.isNotEmpty() && releaseDate != "" && releaseDate != " ") {
                releaseDate = "$releaseDate"  + "  | "
            }
        }catch (_: Exception){}

        rating = try {
            movieObj.info?.rating
        } catch (e: Exception) {
            ""
        }
        plot = try {
            movieObj.info?.plot
        } catch (e: Exception) {
            ""
        }
        genre = try {
            movieObj.info?.genre ?: ""
        } catch (e: Exception) {
            ""
        }

        try {
            if (genre.isNotEmpty() && genre != "" && genre != " ") {
                genre = "$genre"  + "  | "
            }
        }catch (_: Exception){}

        try {
            // When the stream is blocked, no backdrop is chosen and an empty path is passed.
            if (!isStreamBlocked){
                try {
                    // Picks a random entry from the backdrop list. A null list, or an empty one
                    // where nextInt(0) rejects the zero bound, throws and yields an empty path.
                    backDropPath = movieObj.info?.backdropPath!![Random().nextInt(movieObj.info?.backdropPath!!.size)] ?: ""
                }catch (_: Exception){
                    backDropPath = ""
                }
            }

            // Any exception while reaching the fragment is swallowed, so the page is simply not
            // updated.
            if (activity.myAdapter?.getItem(activity.binding?.viewPager2?.currentItem!!) is HomeFragment)
            (activity.myAdapter?.getItem(activity.binding?.viewPager2?.currentItem!!) as HomeFragment).loadTopPicksMovieInfo(movieName, genre, releaseDate, formattedDuration, backDropPath)
        }catch (_: Exception){}
    }

}
