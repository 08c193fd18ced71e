/*
 * Fills the fragment's slider list with up to three recently watched movies read from the stream
 * database, converting each into a RecentMoviesInfoModel.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.RecentMoviesInfoModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class MoviesFragmentSetSliderAdapterClosure1x1(
    private val fragment: MoviesFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sliderImages = fragment.setSliderImages
        // Runs only when the list exists and is still empty, so repeated calls do not add
        // duplicate slides.
        if (sliderImages != null && sliderImages.isEmpty()) {
            val allMoviesOfRecent =
                fragment.liveStreamDBHandlerFragment?.getAllLiveStreasWithCategoryId(
                    "-5",
                    "movie",
                    false,
                )!!
            // Needs at least four recent movies even though only the first three are used. For
            // example, three recent movies produce no slides at all.
            if (allMoviesOfRecent.isNotEmpty() && allMoviesOfRecent.size > 3) {
                for (i in 0..2) {
                    val recentMoviesInfoModel = RecentMoviesInfoModel()
                    // The same stream icon serves as both the cover and the backdrop.
                    recentMoviesInfoModel.cover = allMoviesOfRecent[i].streamIcon
                    recentMoviesInfoModel.backdropPath = allMoviesOfRecent[i].streamIcon
                    recentMoviesInfoModel.name = allMoviesOfRecent[i].name
                    recentMoviesInfoModel.streamID = allMoviesOfRecent[i].streamId
                    recentMoviesInfoModel.categoryID = allMoviesOfRecent[i].categoryId
                    recentMoviesInfoModel.containerExtension =
                        allMoviesOfRecent[i].contaiinerExtension
                    recentMoviesInfoModel.num = Common.parseIntZero(allMoviesOfRecent[i].num!!)
                    recentMoviesInfoModel.duration = allMoviesOfRecent[i].movieDuraton.toString()
                    recentMoviesInfoModel.rating = allMoviesOfRecent[i].ratingFromTen
                    recentMoviesInfoModel.type = "movies"
                    fragment.setSliderImages?.add(recentMoviesInfoModel)
                }
            }
        }
    }
}
