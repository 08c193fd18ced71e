package com.brivotor.getseverythingtvboxapp.activity

import android.animation.TimeAnimator
import androidx.lifecycle.lifecycleScope
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallback
import com.brivotor.getseverythingtvboxapp.callback.GetSeriesStreamCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamCategoriesCallbackOneStream
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallback
import com.brivotor.getseverythingtvboxapp.callback.LiveStreamsCallbackOneStreamAPI
import com.brivotor.getseverythingtvboxapp.callback.VodCategoriesCallback
import com.brivotor.getseverythingtvboxapp.interfaces.PlayerApiInterface
import com.brivotor.getseverythingtvboxapp.interfaces.SeriesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.Common
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportDataActivity : BaseActivity(), TimeAnimator.TimeListener, PlayerApiInterface, VodInterface, SeriesInterface{

    override fun getLiveStreamCategoriesOneStream(stream: LiveStreamCategoriesCallbackOneStream?) {
        if (stream != null && !stream.categoryList.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Store the data on the IO dispatcher, then continue on the main thread
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetLiveStreamCategoriesOneStreamClosure1x1(this@ImportDataActivity, stream)
                )
                proceedFromLiveCategoryResponse()
            }
        } else {
            proceedFromLiveCategoryResponse()
        }
    }

    override fun getLiveStreams(liveStreamsCallbackList: List<LiveStreamsCallback>?) {
        if (liveStreamsCallbackList != null && liveStreamsCallbackList.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Set by the import block
                val isDownloadLiveStreamExecuted = AtomicReference<Boolean?>()
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetLiveStreamsClosure1x1(
                        this@ImportDataActivity,
                        liveStreamsCallbackList,
                        isDownloadLiveStreamExecuted
                    )
                )

                Common.installEPGIfRequired(context)

                if (isDownloadLiveStreamExecuted.get()!!) {
                    proceedFromLiveStreamsResponse(true)
                } else {
                    proceedFromLiveStreamsResponse(false)
                }
            }
        } else {
            proceedFromLiveStreamsResponse(false)
        }
    }

    override fun getLiveStreamFailed(error: String?) {
        proceedFromLiveStreamsResponse(false)
    }

    override fun getLiveStreamsOneStreamAPI(liveStreamsCallback: LiveStreamsCallbackOneStreamAPI?) {
        if (liveStreamsCallback != null && !liveStreamsCallback.liveStreamsList.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {

                val isDownloadLiveStreamsExecuted = AtomicReference<Boolean?>(false)
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetLiveStreamsOneStreamAPIClosure1x1(
                        this@ImportDataActivity,
                        isDownloadLiveStreamsExecuted,
                        liveStreamsCallback
                    )
                )

                if (isDownloadLiveStreamsExecuted.get() == true) {
                    proceedFromLiveStreamsResponse(true)
                } else {
                    proceedFromLiveStreamsResponse(false)
                }
            }
        } else {
            proceedFromLiveStreamsResponse(false)
        }
    }

    override fun getSeriesCategoriesOneStream(stream: LiveStreamCategoriesCallbackOneStream?) {
        if (stream != null && !stream.categoryList.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetSeriesCategoriesOneStreamClosure1x1(this@ImportDataActivity, stream)
                )
                proceedFromSeriesCategoryResponse()
            }
        } else {
            proceedFromSeriesCategoryResponse()
        }
    }

    override fun getSeriesStreamCatFailed(error: String?) {
        proceedFromSeriesCategoryResponse()
    }

    override fun getSeriesStreams(list: MutableList<GetSeriesStreamCallback>?) {
        if (list != null && list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                val isDownloadSeriesStreamExecuted = AtomicReference<Boolean?>()
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetSeriesStreamsClosure1x1(
                        this@ImportDataActivity,
                        list,
                        isDownloadSeriesStreamExecuted
                    )
                )
                if (isDownloadSeriesStreamExecuted.get()!!) {
                    proceedFromSeriesStreamsResponse(true)
                } else {
                    proceedFromSeriesStreamsResponse(false)
                }
            }
        } else {
            proceedFromSeriesStreamsResponse(false)
        }
    }

    override fun getSeriesStreamsFailed(error: String?) {
        proceedFromSeriesStreamsResponse(false)
    }

    override fun getSeriesStreamsOneStreamAPI(seriesStreams: GetSeriesStreamCallbackOneStream?) {
        if (seriesStreams != null && !seriesStreams.seriesStreamsList.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                val isDownloadSeriesStreamExecuted = AtomicReference<Boolean?>()
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetSeriesStreamsOneStreamAPIClosure1x1(
                        this@ImportDataActivity,
                        isDownloadSeriesStreamExecuted,
                        seriesStreams
                    )
                )
                if (isDownloadSeriesStreamExecuted.get()!!) {
                    proceedFromSeriesStreamsResponse(true)
                } else {
                    proceedFromSeriesStreamsResponse(false)
                }
            }
        } else {
            proceedFromSeriesStreamsResponse(false)
        }
    }

    override fun getVODStreamCatFailed(error: String?) {
        proceedFromMovieCategoryResponse()
    }

    override fun getVODStreamCategories(list: MutableList<VodCategoriesCallback>?) {
        if (list != null && list.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(
                    Dispatchers.IO,
                    ImportDataActivityGetVODStreamCategoriesClosure1x1(this@ImportDataActivity, list)
                )
                proceedFromMovieCategoryResponse()
            }
        } else {
            proceedFromMovieCategoryResponse()
        }
    }

}
