/*
 * Coroutine body that wipes one user's data at logout. Through the shared live stream handler it
 * removes live, movie and series categories and streams, EPG data and sources, parental skip
 * status, passwords, import status and recent movie/series info. It then deletes the user record
 * itself through the multi-user handler. Each call is skipped silently if its handler is null.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

internal class DashboardTVActivityLogoutUserClosure1x1(
    private val userID: Int,
    private val currentUserLoginType: String?
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {

        // The category and stream tables are cleared with parent ID "user", scoped by user ID and
        // login type.
        Common.liveStreamDBHandler?.makeEmptyLiveCategory(userId = userID, type = currentUserLoginType, parentId = "user")
        Common.liveStreamDBHandler?.makeEmptyLiveStreams(userId = userID, type = currentUserLoginType, parentId = "user")
        Common.liveStreamDBHandler?.makeEmptyMovieCategory(userId = userID, type = currentUserLoginType, parentId = "user")
        Common.liveStreamDBHandler?.makeEmptyVODStreams(userId = userID, currentUserLoginType,
            parentId = "user"
        )
        Common.liveStreamDBHandler?.makeEmptySeriesCategories(userId = userID, currentUserLoginType,
            parentId = "user"
        )
        Common.liveStreamDBHandler?.makeEmptySeriesStreams(userId = userID, currentUserLoginType,
            parentId = "user"
        )
        Common.liveStreamDBHandler?.makeEmptyEPGWithUserID(userId = userID, type = currentUserLoginType)
        Common.liveStreamDBHandler?.deleteAllEPGSources(userId = userID, type = currentUserLoginType)
        Common.liveStreamDBHandler?.deleteFromParentalPasswordSkipStatus(userId = userID)
        Common.liveStreamDBHandler?.deleteDataForUser(userId = userID)
        Common.liveStreamDBHandler?.deletePasswordDataForUser(userId = userID, type = currentUserLoginType)
        Common.liveStreamDBHandler?.deleteImportStatusForUser(userId = userID, type = currentUserLoginType)

        Common.liveStreamDBHandler?.deleteFromRecentMoviesSeriesInfoTable(userId = userID)
        Common.liveStreamDBHandler?.deleteFromRecentMoviesSeriesInfoTableOneStream(userId = userID)

        // Returns Unit after deleting the user when the multi-user handler exists, and null when
        // it does not.
        return Common.multiUserDBHandler?.let {
            it.deleteUserAPI(id = userID)
            Unit
        }
    }
}
