/*
 * Suspend closure that clears all stored playlist data for one user, scoped by user ID and login
 * type. It empties the live, movie and series categories and streams, then deletes EPG data and
 * sources, parental-skip, password, import-status and recent-watch records, and finally the user's
 * entry in the multi-user store. Each call goes through a shared handler on Common and is skipped
 * when that handler is null. An exception stops the remaining deletions, so the data can end up
 * only partly cleared.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.CoroutineScope

class MultiUserAdapterDeletePlaylistClosure1x1(
    private val userID: Int,
    private val currentUserLoginType: String
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // The try expression's value, the last call's result or Unit from the catch, is what the
        // closure returns.
        return try {

            // Each category call comes just before the stream call of the same kind, all with the
            // same three arguments.
            Common.liveStreamDBHandler?.makeEmptyLiveCategory(
                userID,
                currentUserLoginType,
                "user"
            )
            Common.liveStreamDBHandler?.makeEmptyLiveStreams(
                userID,
                currentUserLoginType,
                "user"
            )

            Common.liveStreamDBHandler?.makeEmptyMovieCategory(
                userID,
                currentUserLoginType,
                "user"
            )
            Common.liveStreamDBHandler?.makeEmptyVODStreams(
                userID,
                currentUserLoginType,
                "user"
            )

            Common.liveStreamDBHandler?.makeEmptySeriesCategories(
                userID,
                currentUserLoginType,
                "user"
            )
            Common.liveStreamDBHandler?.makeEmptySeriesStreams(
                userID,
                currentUserLoginType,
                "user"
            )

            Common.liveStreamDBHandler?.makeEmptyEPGWithUserID(userID, currentUserLoginType)
            Common.liveStreamDBHandler?.deleteAllEPGSources(userID, currentUserLoginType)
            Common.liveStreamDBHandler?.deleteFromParentalPasswordSkipStatus(userID)
            Common.liveStreamDBHandler?.deleteDataForUser(userID)
            Common.liveStreamDBHandler?.deletePasswordDataForUser(userID, currentUserLoginType)
            Common.liveStreamDBHandler?.deleteImportStatusForUser(userID, currentUserLoginType)
            Common.liveStreamDBHandler?.deleteFromRecentMoviesSeriesInfoTable(userID)
            Common.liveStreamDBHandler?.deleteFromRecentMoviesSeriesInfoTableOneStream(userID)

            // Yields null when no multi-user handler is available
            Common.multiUserDBHandler?.deleteUserAPI(userID)

        } catch (e: Exception) {
            // Only the message is printed and the closure returns a non-null Unit, the same result
            // as a full run with a multi-user handler present.
            System.out.println(e.message.toString())
        }
    }
}
