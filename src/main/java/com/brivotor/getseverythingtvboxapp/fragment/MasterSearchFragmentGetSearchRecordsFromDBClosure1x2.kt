/*
 * Runs as a suspend block given a CoroutineScope. It fetches series matching str from the shared
 * database handler in Common, maps each one to a SearchMoviesSeriesModelClass and appends it to
 * the fragment's seriesSearchResults, whose earlier entries stay. The seriesID fills streamID and
 * the plot fills description, so series items use the same fields as live and movie items.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.SearchMoviesSeriesModelClass
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import kotlinx.coroutines.CoroutineScope

// Searches series and adds the matches to the fragment's series results.
internal class MasterSearchFragmentGetSearchRecordsFromDBClosure1x2(
    private val str: String,
    private val fragment: MasterSearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SmartersLog.e("loggg", "searching series")
            val searchRecordsSeries =
                Common.liveStreamDBHandler?.getSearchRecordsSeries(str)!!
            SmartersLog.e("loggg", "series searched successfully")
            for (i in searchRecordsSeries.indices) {
                val smsmc = SearchMoviesSeriesModelClass()
                // A null num throws here, and entries added for earlier records remain.
                smsmc.num = Common.parseIntZero(searchRecordsSeries[i].num!!)
                smsmc.name = searchRecordsSeries[i].name
                smsmc.streamID = searchRecordsSeries[i].seriesID
                smsmc.cover = searchRecordsSeries[i].cover
                smsmc.description = searchRecordsSeries[i].plot
                smsmc.cast = searchRecordsSeries[i].cast
                smsmc.director = searchRecordsSeries[i].director
                smsmc.genre = searchRecordsSeries[i].genre
                smsmc.releaseDate = searchRecordsSeries[i].releaseDate
                smsmc.lastModified = searchRecordsSeries[i].last_modified
                smsmc.rating = searchRecordsSeries[i].rating
                smsmc.categoryID = searchRecordsSeries[i].categoryId
                smsmc.youtubeTrailer = searchRecordsSeries[i].youTubeTrailer
                smsmc.backdropPath = searchRecordsSeries[i].backdrop
                smsmc.tmdbID = searchRecordsSeries[i].tmdbID
                // The type is set to a fixed "series" rather than copied, so every item from this
                // search carries that type.
                smsmc.type = "series"
                fragment.seriesSearchResults.add(smsmc)
            }
        } catch (e: Exception) {
        }
    }
}
