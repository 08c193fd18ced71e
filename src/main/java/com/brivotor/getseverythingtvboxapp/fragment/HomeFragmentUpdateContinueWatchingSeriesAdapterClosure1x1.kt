/*
 * Rebuilds the continue-watching series row. On the IO dispatcher it copies the recent-watch
 * streams whose streamType is "series" and reverses their order. Back on the caller's dispatcher
 * it creates the adapter, refreshes it or removes the row. The adapter is kept on the fragment, so
 * only the first run creates it. After a refresh, focus moves to this row on screen 4, and on
 * screen 3 only when the movies row has no adapter or no items.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.adapter.ContinueWatchingMoviesSeriesAdapter
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeFragmentUpdateContinueWatchingSeriesAdapterClosure1x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<ContinueWatchingMoviesSeriesClass>()

        // Any exception is swallowed. The list then keeps whatever rows were added, in unreversed
        // order if reverse had not yet run.
        withContext(Dispatchers.IO) {
            try {
                // A null handler or a null stream list leaves the list empty, which removes the
                // row below.
                fragment.liveStreamDBHandlerFragment?.allStreamsFromRecentWatchForContinueWatchingAdapter?.let { streams ->
                    for (stream in streams) {
                        if (stream.streamType == "series") {
                            list.add(stream)
                        }
                    }
                }
                // For series rows A, B, C in source order, the row shows C, B, A.
                list.reverse()
            } catch (_: Exception) {
            }
        }

        if (list.isNotEmpty()) {
            fragment.showContinueWatchingSeriesRecyclerviewPreview()

            // The first run builds the adapter tagged "series". Later runs only call
            // updateDataSet.
            if (fragment.adapterContinueWatchingSeries == null) {
                fragment.adapterContinueWatchingSeries = ContinueWatchingMoviesSeriesAdapter(
                    fragment.contextt!!,
                    list,
                    fragment.binding?.posterBGColorPalleteView!!,
                    fragment.lifecycleScope,
                    fragment.rq,
                    fragment.fr,
                    fragment.dt,
                    fragment.df,
                    fragment.elv,
                    fragment.fmw,
                    fragment.ukd,
                    fragment.unad,
                    fragment.uk,
                    fragment.una,
                    AppConst.rowIndexContinueWatching,
                    fragment.loginPreferencesSharedPref,
                    "series"
                )

                // Unlike the movies adapter, this one is bound to its own rvContinueWatchingSeries
                // view.
                fragment.binding?.rvContinueWatchingSeries.apply {
                    this?.setAdapter(fragment.adapterContinueWatchingSeries)

                }
            } else {

                fragment.adapterContinueWatchingSeries?.updateDataSet(list)
                // On screen 4, the refreshed row selects its first item and takes focus.
                if (fragment.screenNumber == 4) {
                    fragment.binding?.rvContinueWatchingSeries?.apply {
                        setSelectedPosition(0)
                        fragment.binding?.rvContinueWatchingSeries?.requestFocus()

                    }

                } else if (fragment.screenNumber == 3) {
                    // On screen 3, focus moves here only if the movies row has no adapter or zero
                    // items. Otherwise focus is left where it is.
                    if (fragment.adapterContinueWatchingMovies == null || (fragment.adapterContinueWatchingMovies != null && fragment.adapterContinueWatchingMovies!!.itemCount == 0)) {
                        fragment.binding?.rvContinueWatchingSeries?.apply {
                            setSelectedPosition(0)
                            fragment.binding?.rvContinueWatchingSeries?.requestFocus()

                        }
                    }
                }


            }
        } else {
            // An empty result removes the series row.
            fragment.removeContinueWatchingSeriesAndNotifyAdapter()
        }
    }
}
