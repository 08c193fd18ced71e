/*
 * Coroutine body that scans the current user ID's stored passwords for the first entry whose user
 * detail contains the username and whose password is non-empty. It records that entry's detail in
 * usernameDB and, if present, its password status in passwordStatus. An empty list returns early.
 * Any exception, including a null user detail, ends the scan silently.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class DashboardTVActivityOnResumeClosure1x1(
    private val activity: DashboardTVActivity,
    private val username: String,
    private val usernameDB: AtomicReference<String?>,
    private val passwordStatus: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val allPasswords: ArrayList<PasswordDBModel> = activity.liveStreamDBHandlerActivity?.getAllPassword(Common.getUserID(activity.context!!)) ?: ArrayList()
            if (allPasswords.isEmpty()) return

            for (m in allPasswords) {
                if (m.userDetail!!.contains(username)) {
                    if (!m.userPassword.isNullOrEmpty()) {
                        usernameDB.set(m.userDetail ?: "")
                        // An empty or null status leaves passwordStatus at its previous value.
                        if (!m.passwordStatus.isNullOrEmpty()) passwordStatus.set(m.passwordStatus ?: "")
                        break
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
