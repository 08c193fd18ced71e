/*
 * Migrates a user's favourite and recent lists by reading a snapshot and writing its entries back
 * under the Firebase node that Common.getFirebaseRootNodeAddress returns for `true`. It then flags
 * that node with migrated = "true". onDataChange walks six sections (favourite and recent, each
 * for live, movies and series) and issues one updateChildren per section or per entry, while
 * onCancelled skips migration. Both callbacks end by setting AppConst.useMD5forFirebaseEncryption
 * to true and calling activity.setupViewPager(), so the dashboard setup runs whether or not the
 * read succeeds.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeClosure1x1 internal constructor(private val activity: DashboardTVActivity) : ValueEventListener {

    /**
     * A failed or denied read attempts no migration, but it still sets the flag and builds the
     * pager so screen setup continues.
     */
    override fun onCancelled(error: DatabaseError) {
        AppConst.useMD5forFirebaseEncryption = true
        activity.setupViewPager()
    }

    // Rewrites favourite and recent entries with fresh timestamps, then marks the root node as migrated
    override fun onDataChange(rootSnapshot: DataSnapshot) {
        // With no snapshot there is nothing to copy, so the else branch only writes the migrated
        // marker.
        if(rootSnapshot.exists()) {
            if (rootSnapshot.child(AppConst.PARENT_PATH_FAV).exists()) {
                if (rootSnapshot.child(AppConst.PARENT_PATH_FAV).child(AppConst.CHILD_PATH_LIVE).exists()) {
                    // Each favourite's stored value is replaced by the current time in whole
                    // seconds (5,250 ms gives 5), so only the keys survive; updateChildren writes
                    // just these keys and leaves sibling nodes untouched.
                    val map = HashMap<String, Any>()
                    val snapshot = rootSnapshot.child(AppConst.PARENT_PATH_FAV).child(AppConst.CHILD_PATH_LIVE)
                    for (snapshot1 in snapshot.children) {
                        map[snapshot1.key.toString()] = (System.currentTimeMillis() / 1000)
                    }
                    // Passing the literal true picks the destination explicitly, because the flag
                    // itself is not set until every write has been issued.
                    val firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(activity.context, true)
                    activity.ref?.child(firebaseRootNodeAddress)
                            ?.child(AppConst.PARENT_PATH_FAV)
                            ?.child(AppConst.CHILD_PATH_LIVE)!!
                            .updateChildren(map, DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeOnDataChangeClosure1x1x1())
                }
                // This applies the same key-to-seconds rewrite as the live favourites, this time
                // to movies.
                if (rootSnapshot.child(AppConst.PARENT_PATH_FAV).child(AppConst.CHILD_PATH_MOVIES).exists()) {
                    val map = HashMap<String, Any>()
                    val snapshot = rootSnapshot.child(AppConst.PARENT_PATH_FAV).child(AppConst.CHILD_PATH_MOVIES)
                    for (snapshot1 in snapshot.children) {
                        map[snapshot1.key.toString()] = (System.currentTimeMillis() / 1000)
                    }
                    val firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(activity.context, true)
                    activity.ref?.child(firebaseRootNodeAddress)
                            ?.child(AppConst.PARENT_PATH_FAV)
                            ?.child(AppConst.CHILD_PATH_MOVIES)!!
                            .updateChildren(map, DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeOnDataChangeClosure1x1x2())
                }
                if (rootSnapshot.child(AppConst.PARENT_PATH_FAV).child(AppConst.CHILD_PATH_SERIES).exists()) {
                    val map = HashMap<String, Any>()
                    val snapshot = rootSnapshot.child(AppConst.PARENT_PATH_FAV).child(AppConst.CHILD_PATH_SERIES)
                    for (snapshot1 in snapshot.children) {
                        map[snapshot1.key.toString()] = (System.currentTimeMillis() / 1000)
                    }
                    val firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(activity.context, true)
                    activity.ref?.child(firebaseRootNodeAddress)
                            ?.child(AppConst.PARENT_PATH_FAV)
                            ?.child(AppConst.CHILD_PATH_SERIES)!!
                            .updateChildren(map, DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeOnDataChangeClosure1x1x3())
                }
            }
            // Unlike favourites, recent entries keep their fields, because each entry is copied
            // child by child.
            if (rootSnapshot.child(AppConst.PARENT_PATH_RECENT).exists()) {
                if (rootSnapshot.child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_LIVE).exists()) {
                    val map = HashMap<String, Any>()
                    val snapshot = rootSnapshot.child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_LIVE)
                    for (snapshot1 in snapshot.children) {
                        map[snapshot1.key.toString()] = (System.currentTimeMillis() / 1000)
                    }
                    val firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(activity.context, true)
                    activity.ref?.child(firebaseRootNodeAddress)
                            ?.child(AppConst.PARENT_PATH_RECENT)
                            ?.child(AppConst.CHILD_PATH_LIVE)!!
                            .updateChildren(map, DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeOnDataChangeClosure1x1x4())
                }
                if (rootSnapshot.child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_MOVIES).exists()) {
                    val snapshot = rootSnapshot.child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_MOVIES)
                    // There is one update per movie entry: every existing field is copied, and
                    // "timestamp" is added last so it overrides any old value with the current
                    // seconds.
                    for (snapshot1 in snapshot.children) {
                        val map = HashMap<String, Any>()
                        for (snapshot2 in rootSnapshot
                                .child(AppConst.PARENT_PATH_RECENT)
                                .child(AppConst.CHILD_PATH_MOVIES)
                                .child(snapshot1.key!!).children) {
                            map[snapshot2.key!!] = snapshot2.value!!
                        }
                        map["timestamp"] = (System.currentTimeMillis() / 1000)
                        val firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(activity.context, true)
                        activity.ref?.child(firebaseRootNodeAddress)
                                ?.child(AppConst.PARENT_PATH_RECENT)
                                ?.child(AppConst.CHILD_PATH_MOVIES)
                                ?.child(snapshot1.key!!)!!
                                .updateChildren(map, DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeOnDataChangeClosure1x1x5())

                    }
                }

                // Each recent series is split into two writes: the series node gets timestamp and
                // showInContinueWatchingList, and a node keyed by the episode value holds the
                // remaining fields.
                if (rootSnapshot.child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_SERIES).exists()) {
                    val snapshot = rootSnapshot.child(AppConst.PARENT_PATH_RECENT).child(AppConst.CHILD_PATH_SERIES)
                    for (snapshot1 in snapshot.children) {
                        val map = HashMap<String, Any>()
                        val parentMap = HashMap<String, Any>()
                        parentMap["timestamp"] = (System.currentTimeMillis() / 1000)
                        parentMap["showInContinueWatchingList"] = "true"
                        // This takes the value of the "episode" child as the key under which the
                        // other fields are moved; that child itself is not copied.
                        var episode = ""
                        for (snapshot2 in rootSnapshot
                                .child(AppConst.PARENT_PATH_RECENT)
                                .child(AppConst.CHILD_PATH_SERIES)
                                .child(snapshot1.key!!).children) {
                            if (snapshot2.key!! == "episode") {
                                episode = snapshot2.value.toString()
                            } else {
                                map[snapshot2.key!!] = snapshot2.value!!
                            }
                        }
                        // Like showInContinueWatchingList, this flag is stored as the string
                        // "true", not a Boolean.
                        map["lastWatched"] = "true"
                        val firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(activity.context, true)
                        val reference = activity.ref?.child(firebaseRootNodeAddress)
                                ?.child(AppConst.PARENT_PATH_RECENT)
                                ?.child(AppConst.CHILD_PATH_SERIES)
                                ?.child(snapshot1.key!!)!!
                        // Neither of these two writes has a completion listener, so their outcome
                        // is not observed here.
                        reference.updateChildren(parentMap)
                        reference.child(episode)
                                .updateChildren(map)
                    }
                }
            }

            // The marker is issued after every section update has been issued, not after those
            // updates complete.
            val map = HashMap<String, Any>()
            map["migrated"] = "true"
            val firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(activity.context, true)
            activity.ref?.child(firebaseRootNodeAddress)!!.updateChildren(map, DashboardTVActivityCreateSingleValueEventListenerFirebaseDBOnDataChangeOnDataChangeClosure1x1x6())
            // The flag is set only after the writes above, which passed the literal true instead.
            AppConst.useMD5forFirebaseEncryption = true
        }
        else{
            // Here the flag is set first, so passing it to getFirebaseRootNodeAddress below is the
            // same as passing true.
            AppConst.useMD5forFirebaseEncryption = true
            val map = HashMap<String, Any>()
            map["migrated"] = "true"
            val firebaseRootNodeAddress = Common.getFirebaseRootNodeAddress(activity.context, AppConst.useMD5forFirebaseEncryption)
            activity.ref?.child(firebaseRootNodeAddress)!!.updateChildren(map)
        }
        // This runs as soon as the writes are issued; updateChildren is asynchronous, so the pager
        // is built without waiting for any of them to finish.
        activity.setupViewPager()
    }
}
