/*
 * Completion callback for a Realtime Database delete that hides the favourite icon on the row
 * holder.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class ContinueWatchingMoviesSeriesAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure(
    private val holder: ContinueWatchingMoviesSeriesAdapter.ViewHolder
) : DatabaseReference.CompletionListener {

    /**
     * This is called whether or not error is set, so the icon is hidden even if the delete failed.
     */
    override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {
        // Hide the favorite marker once the delete has completed.
        holder.ivFavorite?.visibility = View.GONE
    }
}
