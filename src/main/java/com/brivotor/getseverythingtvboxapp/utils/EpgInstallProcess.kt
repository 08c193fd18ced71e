/*
 * Runs one EPG import for a single source reference: it empties the stored programmes for that
 * source, parses XMLTV through XMLHelper, inserts the parsed programmes and records the import
 * status in the database. Results go back through the three holders the caller passes in, so the
 * caller can read the helper, the parsed list and the completion flag after run returns. run needs
 * Common.globalScopeJob to be active, or it returns before touching the database or the holders.
 * An exception or a cancellation ends with the failed status.
 */
package com.brivotor.getseverythingtvboxapp.utils

class EpgInstallProcess internal constructor(
    private val context: android.content.Context?,
    private val sourceRef: String,
    private val helper: com.brivotor.getseverythingtvboxapp.utils.ObjectHolder<XMLHelper>,
    private val postValueArrayList: com.brivotor.getseverythingtvboxapp.utils.ObjectHolder<java.util.ArrayList<com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo>>,
    private val isCompleted: com.brivotor.getseverythingtvboxapp.utils.BooleanHolder
) {
    /**
     * Swallows any Exception, so recording a status cannot itself throw out of run.
     */
    private fun writeStatus(status: String) {
        try {
            Common.liveStreamDBHandler?.updateImportStatus("epg", status, sourceRef)
        } catch (ignored: Exception) { }
    }

    suspend fun run() {
        try {
            Common.initLiveStreamDBHandler(context?.applicationContext)
            Common.sourceRefEPG = sourceRef
        } catch (ignored: Exception) { }

        try {
            // Bail out early if the global scope job is missing or no longer active
            val scopeJob = Common.globalScopeJob
            if (scopeJob == null || !scopeJob.isActive) return

            // Source "0" keeps its existing EPG rows, while any other source is emptied before the
            // new data is stored.
            if (sourceRef != "0") {
                Common.liveStreamDBHandler?.makeEmptyEPGWithSourceRef(sourceRef)
            }

            helper.value = XMLHelper()
            (helper.value as XMLHelper).get(context!!)
            postValueArrayList.value = (helper.value as XMLHelper).postsList

            if (postValueArrayList.value != null && postValueArrayList.value!!.isNotEmpty() && (postValueArrayList.value as java.util.ArrayList<*>).size > 0) {
                isCompleted.value = true
            } else {
                // Nothing parsed: treat EPG already stored for this source as a completed import
                try {
                    val epgCount = Common.liveStreamDBHandler?.getEPGCountWithSourceRef(sourceRef)
                    // If the database handler is null, epgCount is null rather than 0, so this
                    // case counts as completed and the status update does nothing.
                    if (epgCount == 0) {
                        isCompleted.value = false
                    } else {
                        Common.liveStreamDBHandler?.updateImportStatus("epg", com.brivotor.getseverythingtvboxapp.utils.AppConst.DOWNLOADED_STATUS, sourceRef)
                        isCompleted.value = true
                    }
                } catch (e: Exception) {
                    isCompleted.value = false
                }
            }

            // When completion came from the stored-count fallback, the list is empty, so only the
            // running flag is cleared and nothing is inserted.
            if (isCompleted.value) {
                com.brivotor.getseverythingtvboxapp.utils.AppConst.XML_Process_running = false
                if (postValueArrayList.value != null && postValueArrayList.value!!.isNotEmpty() && (postValueArrayList.value as java.util.ArrayList<*>).size > 0) {
                    try {
                        Common.liveStreamDBHandler?.addEPGTesting2(postValueArrayList.value!!)
                        (postValueArrayList.value as java.util.ArrayList<*>).clear()
                        Common.liveStreamDBHandler?.updateImportStatus("epg", com.brivotor.getseverythingtvboxapp.utils.AppConst.DOWNLOADED_STATUS, sourceRef)
                        com.brivotor.getseverythingtvboxapp.utils.SmartersLog.e("dashboard", "epg downloaded successfully")
                    } catch (e: Exception) {
                        writeStatus(com.brivotor.getseverythingtvboxapp.utils.AppConst.NOT_DOWNLOADED_STATUS)
                    }
                }
            } else {
                writeStatus(com.brivotor.getseverythingtvboxapp.utils.AppConst.FAILED_STATUS)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            writeStatus(com.brivotor.getseverythingtvboxapp.utils.AppConst.FAILED_STATUS)
        } catch (e: Exception) {
            writeStatus(com.brivotor.getseverythingtvboxapp.utils.AppConst.FAILED_STATUS)
        }
    }
}
