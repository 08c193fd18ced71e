/*
 * Runs as a suspend block given a CoroutineScope. It asks the shared database handler in Common
 * for records matching str and copies each record's fields into a new
 * SearchMoviesSeriesModelClass. Each item is then appended to the fragment's liveSearchResults or
 * movieSearchResults by stream type. Those lists are the only output, so they must exist before
 * the block runs, and their earlier entries are kept.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.SearchMoviesSeriesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog
import kotlinx.coroutines.CoroutineScope

// Searches live channels and movies and sorts the matches into the fragment's result lists.
internal class MasterSearchFragmentGetSearchRecordsFromDBClosure1x1(
    private val str: String,
    private val fragment: MasterSearchFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SmartersLog.e("loggg", "search started")
        try {
            SmartersLog.e("loggg", "searching live & movies")
            val searchRecords =
                Common.liveStreamDBHandler?.getSearchRecords(str)!!
            SmartersLog.e("loggg", "live & movies searched successfully")
            for (i in searchRecords.indices) {
                val smsmc = SearchMoviesSeriesModelClass()
                smsmc.cover = searchRecords[i].streamIcon
                smsmc.name = searchRecords[i].name
                smsmc.streamID = searchRecords[i].streamId
                smsmc.containerExtension = searchRecords[i].contaiinerExtension
                smsmc.categoryID = searchRecords[i].categoryId
                // A null num throws here and stops the loop, but entries already added for earlier
                // records stay in the lists.
                smsmc.num = Common.parseIntZero(searchRecords[i].num!!)
                smsmc.tsLink = searchRecords[i].tsLink
                smsmc.m3u8Link = searchRecords[i].m3u8Link
                var links: String? = searchRecords[i].links
                if (links == null) {
                    links = ""
                }
                // Under the ONESTREAM API type, url and links both hold the links text, which is
                // empty when null. Otherwise url is copied from the record and links stays unset.
                if (fragment.currentAppType == AppConst.TYPE_ONESTREAM_API) {
                    smsmc.url = links
                    smsmc.links = links
                } else {
                    smsmc.url = searchRecords[i].url
                }
                smsmc.rating = searchRecords[i].ratingFromTen
                smsmc.type = searchRecords[i].streamType
                smsmc.isAdult = searchRecords[i].isAdult
                smsmc.tmdbID = searchRecords[i].tmdbID
                smsmc.genre = searchRecords[i].genre
                // Only live, created_live and radio go to live results, and only movie, movies and
                // vod go to movies; for example, a "series" record is built and then dropped.
                if (searchRecords[i].streamType == "live" || searchRecords[i].streamType == "created_live" || searchRecords[i].streamType == "radio") {
                    // A live record with a null epgChannelId throws here and ends the loop.
                    smsmc.epgChannelID = searchRecords[i].epgChannelId!!
                    fragment.liveSearchResults.add(smsmc)
                } else if (searchRecords[i].streamType == "movie" || searchRecords[i].streamType == "movies" || searchRecords[i].streamType == "vod") {
                    fragment.movieSearchResults.add(smsmc)
                }
            }
        } catch (e: Exception) {
        }
    }
}
