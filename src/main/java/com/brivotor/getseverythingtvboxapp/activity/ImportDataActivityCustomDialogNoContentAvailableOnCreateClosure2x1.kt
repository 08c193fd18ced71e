/*
 * Deletes the stored categories, streams, EPG data and sources, parental skip status, password,
 * import status, recent-item rows and API entry of activity.userID on the IO dispatcher. It then
 * hides the dialog shadow, dismisses the dialog and calls proceedToRoutingActivity. The activity
 * supplies the shared userID, loginType and database handler, and the UI steps run only after the
 * deletion block has finished.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.view.View
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes all data of the current user in the background, then closes the dialog and moves on to routing.
class ImportDataActivityCustomDialogNoContentAvailableOnCreateClosure2x1(
    private val activity: ImportDataActivity,
    private val dialog: ImportDataActivity.CustomDialogNoContentAvailable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the block returns, so the three UI steps below run after the
        // deletions, back on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            try {
                // A null app type makes !! throw before any deletion; the empty catch then skips
                // the whole block and the dialog still closes.
                val currentAPPType = Common.getCurrentAPPType(dialog.context)!!
                activity.liveStreamDBHandlerActivity?.makeEmptyLiveCategory(activity.userID, activity.loginType, "user")
                activity.liveStreamDBHandlerActivity?.makeEmptyLiveStreams(activity.userID, activity.loginType, "user")
                activity.liveStreamDBHandlerActivity?.makeEmptyMovieCategory(activity.userID, activity.loginType, "user")
                activity.liveStreamDBHandlerActivity?.makeEmptyVODStreams(activity.userID, activity.loginType, "user")
                activity.liveStreamDBHandlerActivity?.makeEmptySeriesCategories(activity.userID, activity.loginType, "user")
                activity.liveStreamDBHandlerActivity?.makeEmptySeriesStreams(activity.userID, activity.loginType, "user")
                // EPG rows and sources are scoped by app type rather than by loginType.
                activity.liveStreamDBHandlerActivity?.makeEmptyEPGWithUserID(activity.userID,currentAPPType)
                activity.liveStreamDBHandlerActivity?.deleteAllEPGSources(activity.userID,currentAPPType)
                activity.liveStreamDBHandlerActivity?.deleteFromParentalPasswordSkipStatus(activity.userID)

                activity.liveStreamDBHandlerActivity?.deleteDataForUser(activity.userID)
                activity.liveStreamDBHandlerActivity?.deletePasswordDataForUser(activity.userID,currentAPPType)
                activity.liveStreamDBHandlerActivity?.deleteImportStatusForUser(activity.userID,currentAPPType)
                activity.liveStreamDBHandlerActivity?.deleteFromRecentMoviesSeriesInfoTable(activity.userID)
                activity.liveStreamDBHandlerActivity?.deleteFromRecentMoviesSeriesInfoTableOneStream(activity.userID)
                Common.multiUserDBHandler?.deleteUserAPI(activity.userID)
            }catch (e: java.lang.Exception){ }
        }
        activity.binding?.viewDialogShadow?.visibility = View.GONE
        dialog.dismiss()
        activity.proceedToRoutingActivity()
    }
}
