/*
 * Fetches EPG data for one channel and shows it in a progress bar and four text views, any of
 * which may be null and is then skipped. The map comes from the activity's showEPGAsync on the IO
 * dispatcher. The views are updated only after that call returns, back on the caller's dispatcher.
 * When a list entry is null or missing, each text field falls back on its own to a resource string
 * or empty text.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.widget.ProgressBar
import android.widget.TextView
import com.brivotor.getseverythingtvboxapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the EPG map for a channel on the IO dispatcher and fills the
 * progress bar and the current / next programme views from it.
 */
internal class MultiScreenIJKActivityFetchEPGFromDBClosure(
    private val progressBar: ProgressBar?,
    private val tvCurrentProgram: TextView?,
    private val activity: MultiScreenIJKActivity,
    private val tvCurrentProgramTime: TextView?,
    private val tvNextProgram: TextView?,
    private val tvNextProgramTime: TextView?,
    private val currentEpgChannelID: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The IO block assigns this var. It stays null only if showEPGAsync returns null.
        var map: HashMap<String, ArrayList<String?>>? = null

        withContext(Dispatchers.IO) {
            try {
                map = activity.showEPGAsync(currentEpgChannelID)
            } catch (_: Exception) {
                // A failed lookup becomes an empty map, so the "0" lookup finds nothing and no
                // view changes.
                map = HashMap()
            }
        }

        try {
            val epgTxtDataList = map?.get("0")
            // When the text list is missing or empty, nothing is updated, not even the progress
            // bar.
            if (epgTxtDataList != null && epgTxtDataList.size > 0) {
                map?.get("3")?.let { epgProgressList ->
                    if (epgProgressList[0] != null) {
                        // Entry 0 of the "3" list must parse as an integer, so "45" sets progress
                        // 45. A non-numeric value or an empty list throws to the outer catch,
                        // which skips every text update below.
                        progressBar?.progress = (epgProgressList[0] as String).toInt()
                    } else {
                        progressBar?.progress = 0
                    }
                }

                // Each field has its own try. A list of size 2 still shows the current programme
                // and its time, while the next-programme views get their fallbacks.
                try {
                    if (epgTxtDataList[0] != null) {
                        tvCurrentProgram?.text = epgTxtDataList[0]
                    } else {
                        tvCurrentProgram?.text = activity.resources?.getString(R.string.now_program_found)
                    }
                } catch (_: Exception) {
                    tvCurrentProgram?.text = activity.resources?.getString(R.string.now_program_found)
                }

                try {
                    if (epgTxtDataList[1] != null) {
                        tvCurrentProgramTime?.text = epgTxtDataList[1]
                    } else {
                        tvCurrentProgramTime?.text = ""
                    }
                } catch (_: Exception) {
                    tvCurrentProgramTime?.text = ""
                }

                try {
                    // Index 2 is never read; the next programme and its time come from indexes 3
                    // and 4.
                    if (epgTxtDataList[3] != null) {
                        tvNextProgram?.text = epgTxtDataList[3]
                    } else {
                        tvNextProgram?.text = activity.resources?.getString(R.string.now_program_found)
                    }
                } catch (_: Exception) {
                    tvNextProgram?.text = activity.resources?.getString(R.string.now_program_found)
                }

                try {
                    if (epgTxtDataList[4] != null) {
                        tvNextProgramTime?.text = epgTxtDataList[4]
                    } else {
                        tvNextProgramTime?.text = ""
                    }
                } catch (_: Exception) {
                    tvNextProgramTime?.text = ""
                }
            }
        } catch (_: Exception) {
        }
    }
}
