/*
 * Firebase Realtime Database completion listener whose onComplete does nothing with the error or
 * reference it receives.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

class DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeOnDataChangeClosure1x1x5 : DatabaseReference.CompletionListener {
    override fun onComplete(error: DatabaseError?, ref: DatabaseReference) {}
}
