package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

/**
 * Called by Firebase after a favorite is added. Shows the favorite icon on
 * the poster.
 */
internal class MoviePosterAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(
    private val holder: MoviePosterAdapter.PosterViewHolder
) : DatabaseReference.CompletionListener {

    /**
     * Neither argument is read, so the icon is shown on every completion.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun onComplete(databaseError: DatabaseError?, databaseReference: DatabaseReference) {
        // A null ivFavorite makes this a no-op.
        holder.ivFavorite?.setVisibility(View.VISIBLE)
    }
}
