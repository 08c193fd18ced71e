/*
 * Fills the fragment's slider list with up to three series when it is empty, reading series from
 * the database under category id -5 and copying each into a RecentMoviesInfoModel tagged as
 * series.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class SeriesFragmentSetSliderAdapterClosure1x1(
    private val fragment: SeriesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs only when the list exists and is empty, so a filled slider is never appended to
        // again; a null list skips everything.
        if (fragment.setSliderImages?.isEmpty() == true) {
            val smd =
                fragment.liveStreamDBHandlerFragment?.getAllSeriesStreamsWithCategoryId("-5", false)!!

            if (smd.isNotEmpty()) {
                // Copies the first three entries only when the query returns more than three; with
                // three or fewer, nothing is added.
                if (smd.size > 3) {
                    for (i in 0..2) {
                        val rmf = RecentMoviesInfoModel()
                        // The series num is parsed to an int through Common.parseIntZero.
                        rmf.num = Common.parseIntZero(smd[i]!!.num!!)
                        rmf.name = smd[i]!!.name
                        rmf.streamID = smd[i]!!.seriesID.toString()
                        rmf.cover = smd[i]!!.cover
                        rmf.backdropPath = smd[i]!!.cover
                        rmf.description = smd[i]!!.plot
                        rmf.cast = smd[i]!!.cast
                        rmf.director = smd[i]!!.director
                        rmf.genre = smd[i]!!.genre
                        rmf.releaseDate = smd[i]!!.releaseDate
                        rmf.lastModified = smd[i]!!.last_modified
                        rmf.rating = smd[i]!!.rating
                        rmf.categoryID = smd[i]!!.categoryId
                        rmf.youtubeTrailer = smd[i]!!.youTubeTrailer
                        rmf.backdropPath = smd[i]!!.backdrop
                        rmf.type = "series"
                        fragment.setSliderImages?.add(rmf)
                    }
                }
            }
        }
    }
}
