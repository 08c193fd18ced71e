/*
 * Firebase Realtime Database completion listener that hides the holder's favourite icon after a
 * delete completes; the DatabaseError is ignored, so the icon is hidden even on failure.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.view.View
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class TopPicksAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure(val holder: TopPicksAdapter.ViewHolder) : DatabaseReference.CompletionListener{
    override fun onComplete(e: DatabaseError?, ref: DatabaseReference) {
        try {
            holder.ivAddToFav?.setVisibility(View.GONE)
        } catch (ignored: Exception) {
        }
    }
}
