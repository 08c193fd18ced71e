/*
 * Completion listener for a Firebase Realtime Database operation that hides the row's favourite
 * icon once Firebase reports that the operation has finished.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class AllMoviesAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure(private val holder: AllMoviesAdapter.ViewHolder) : DatabaseReference.CompletionListener {

    override fun onComplete(databaseError: DatabaseError?, databaseReference: DatabaseReference) {
        holder.ivFavorite?.visibility = View.GONE
    }
}
