/*
 * Runs as a suspend block that fills activity.relatedSeriesList with series from the same
 * category, shuffles it and trims large results; the caller sets the flag before launching it.
 */
package com.brivotor.getseverythingtvboxapp.activity

import kotlinx.coroutines.CoroutineScope
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

internal class SeriesInfoActivityFetchRelatedSeriesClosure1x1(
    private val isCategoryAvailable: AtomicReference<Boolean?>,
    private val activity: SeriesInfoActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception, such as a null handler failing the non-null assertion, is swallowed, and
        // the list keeps whatever it held before the failing step.
        try {
            // A false or null flag leaves relatedSeriesList untouched.
            if (isCategoryAvailable.get() == true) {
                activity.relatedSeriesList = ArrayList(
                    Common.liveStreamDBHandler?.getRelatedSeriesStreamsWithCategoryIdLimit(
                        activity.categoryID,
                    )!!)

                if (activity.relatedSeriesList.isNotEmpty()) {
                    Collections.shuffle(activity.relatedSeriesList)
                    // Large lists are cut down to a shuffled sample
                    if (activity.relatedSeriesList.size > 16) {
                        // Only lists over 16 are cut: 17 entries keep their first 15 after
                        // shuffling, while exactly 16 stay whole.
                        activity.relatedSeriesList =
                            activity.relatedSeriesList.take(15) as ArrayList<SeriesDBModel?>
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
