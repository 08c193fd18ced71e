/*
 * Reads every saved password for the current user ID into a shared AtomicReference, then sets
 * isPasswordEnabled from the first entry whose userDetail matches the fragment's username
 * case-sensitively, or false when the list is empty.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.brivotor.getseverythingtvboxapp.model.PasswordDBModel
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** Loads the stored passwords and works out whether a password is enabled for the fragment's user. */
internal class ParentalControlFragmentOnCreateViewClosure1x1(
    private val list: AtomicReference<ArrayList<PasswordDBModel>?>,
    private val fragment: ParentalControlFragment,
    private val isPasswordEnabled: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If the DB handler or its result is null, !! throws and the catch swallows it,
            // leaving both references unchanged.
            list.set(
                Common.liveStreamDBHandler?.getAllPassword(
                    Common.getUserID(
                        fragment.requireContext()
                    )
                )!!
            )
            if (list.get()!!.isNotEmpty()) {
                for (passwordModel: PasswordDBModel in list.get()!!) {
                    // Only the first matching entry counts; with no match, isPasswordEnabled keeps
                    // its earlier value.
                    if (!passwordModel.userDetail.equals(fragment.username, false)) continue
                    // Enabled needs a non-empty password and a status exactly "true"; a status of
                    // "TRUE" gives false.
                    isPasswordEnabled.set(passwordModel.userPassword!!.isNotEmpty() && passwordModel.passwordStatus == "true")
                    break
                }
            } else {
                isPasswordEnabled.set(false)
            }

        } catch (ignore: java.lang.Exception) {
        }
    }
}
