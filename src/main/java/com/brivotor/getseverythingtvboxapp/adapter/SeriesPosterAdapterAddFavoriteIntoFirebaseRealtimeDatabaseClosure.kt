/*
 * Completion listener for a Realtime Database write: once the write finishes, the poster's
 * favourite icon is shown, even when an error is reported.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class SeriesPosterAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(
    private val holder: SeriesPosterAdapter.PosterViewHolder
) : DatabaseReference.CompletionListener {
    override fun onComplete(e: DatabaseError?, ref: DatabaseReference) {
        holder.ivFavorite?.visibility = View.VISIBLE
    }
}
