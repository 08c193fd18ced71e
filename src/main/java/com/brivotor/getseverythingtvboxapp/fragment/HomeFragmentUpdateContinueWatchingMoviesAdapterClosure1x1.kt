/*
 * Rebuilds the home screen's continue-watching movies row as a suspend block that runs with a
 * CoroutineScope. It hands an empty list to a block run on the IO dispatcher, then reads that list
 * once withContext has returned. If the list has rows, it creates the adapter on the first run or
 * swaps new data into the existing one, and if it is empty, it removes the row. The adapter is
 * stored on the fragment, so later runs reuse it.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.adapter.ContinueWatchingMoviesSeriesAdapter
import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeFragmentUpdateContinueWatchingMoviesAdapterClosure1x1(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This list is read only after withContext has returned from the IO block it is passed to.
        val list = ArrayList<ContinueWatchingMoviesSeriesClass>()
        // Load the continue-watching rows on the IO dispatcher.
        withContext(
            Dispatchers.IO,
            HomeFragmentUpdateContinueWatchingMoviesAdapterClosure1x1x1(fragment, list)
        )

        //CHECK EITHER RECYCLERVIEW ADAPTER IS NULL OR INITIALIZED
        //IF ADAPTER IS NULL THEN ALLOCATE MEMORY
        if (list.isNotEmpty()) {
            fragment.showContinueWatchingMoviesRecyclerviewPreview()

            // On the first run the adapter is built from this list. Later runs call updateDataSet,
            // so the same adapter stays bound to the view.
            if (fragment.adapterContinueWatchingMovies == null) {
                // The two !! operators throw a NullPointerException if the fragment has no context
                // or no binding when this runs.
                fragment.adapterContinueWatchingMovies = ContinueWatchingMoviesSeriesAdapter(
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
                    "movies"
                )

                // The movies adapter is bound to rvMainContent.
                fragment.binding?.rvMainContent.apply {
                    this?.setAdapter(fragment.adapterContinueWatchingMovies)

                }

                //UPDATE FOCUS AFTER 200MS

                Handler(Looper.getMainLooper()).postDelayed({
                    // This runs 200 ms after the adapter is set. It moves focus only when
                    // screenNumber is 2, and any exception is ignored.
                    try {
                        if (fragment.screenNumber == 2) {
                            fragment.binding?.rvTopAdded?.requestFocus()
                        }
                    } catch (_: Exception) {
                    }


                }, 200)
            } else {

                fragment.adapterContinueWatchingMovies?.updateDataSet(list)
                // On screen 3, the refreshed row selects its first item and takes focus.
                if (fragment.screenNumber == 3) {
                    fragment.binding?.rvMainContent?.apply {
                        setSelectedPosition(0)
                        requestFocus()

                    }
                }


            }

        } else {
            // An empty result removes the movies row.
            fragment.removeContinueWatchingMoviesAndNotifyAdapter()
        }

    }
}
