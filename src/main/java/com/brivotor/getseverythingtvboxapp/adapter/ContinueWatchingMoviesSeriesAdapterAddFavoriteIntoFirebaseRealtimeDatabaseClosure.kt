/*
 * Completion callback for a Realtime Database write that makes the favourite icon visible again on
 * the given row holder.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class ContinueWatchingMoviesSeriesAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(
    private val holder: ContinueWatchingMoviesSeriesAdapter.ViewHolder
) : DatabaseReference.CompletionListener {

    override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
        // This runs whether or not error is set, so the icon is shown even if the write failed.
        holder.ivFavorite?.visibility = View.VISIBLE
    }
}
