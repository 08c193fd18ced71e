/*
 * Completion listener for a Firebase Realtime Database delete: once the call completes, it hides
 * the favourite icon of the row it was built with, using GONE.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class MasterSearchAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure(private val holder: MasterSearchAdapter.ViewHolder) :
    DatabaseReference.CompletionListener {
    override fun onComplete(databaseError: DatabaseError?, ref: DatabaseReference) {
        holder.ivFavorite?.visibility = View.GONE
    }
}
