/*
 * Coroutine body that searches the current user ID's stored passwords for entries whose user
 * detail contains the username and whose password is non-empty, and stores that detail in
 * usernameDB. The loop has no break, so the last match wins. Any exception is swallowed.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class DashboardTVActivityHideShimmerClosure1x1(
    private val activity: DashboardTVActivity,
    private val username: String,
    private val usernameDB: AtomicReference<String?>,
    private val parentalPasswordSkipStatus: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.liveStreamDBHandlerActivity!!.getAllPassword(
                Common.getUserID(
                    activity.context!!
                )
            )!!.forEach { m ->
                if (m.userDetail!!.contains(username)){
                    if (m.userPassword!!.isNotEmpty()){
                        usernameDB.set(m.userDetail!!)
                    }
                }
            }
            // The skip status becomes false only when usernameDB holds the empty string, for
            // example when no entry replaced an empty starting value. A null value leaves it
            // unchanged.
            if (usernameDB.get() == "" && usernameDB.get()!!.isEmpty()){
                parentalPasswordSkipStatus.set(false)
            }
        } catch (_: Exception) {
        }
    }
}
