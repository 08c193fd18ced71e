package com.brivotor.getseverythingtvboxapp.player

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.widget.VideoView
import com.brivotor.getseverythingtvboxapp.adapter.FontSizeAdapterPlayer
import com.brivotor.getseverythingtvboxapp.databinding.CustomLayoutPlayerFontSizeBinding
import com.brivotor.getseverythingtvboxapp.interfaces.OnFontSizeSelectionListener
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

/* The video surface of every player screen: Android's own MediaPlayer through VideoView */
open class SmartersPlayerIJKCore @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    // Streams are requested with the user agent chosen in the settings
    override fun setVideoURI(uri: Uri?) {
        val userAgent = context.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0)
            .getString(AppConst.LOGIN_PREF_USER_AGENT, AppConst.USER_AGENT) ?: AppConst.USER_AGENT
        setVideoURI(uri, mapOf("User-Agent" to userAgent))
    }

    /* Subtitle font size picker; the chosen size is kept in the login preferences */
    abstract class CustomDialogFontSize(val activity: Activity) : Dialog(activity), OnFontSizeSelectionListener {
        var rvFontSize: DpadRecyclerView? = null
        var isLoadedFirstTime = "true"
        private var selectedFontSize: String? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val binding = CustomLayoutPlayerFontSizeBinding.inflate(layoutInflater)
            setContentView(binding.root)
            rvFontSize = binding.rvFontSize
            selectedFontSize = Common.getUsingSubtitleSize(activity)
            binding.btnSubmit.setOnClickListener {
                activity.getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, 0).edit()
                    .putString(AppConst.LOGIN_PREF_SUB_FONT_SIZE, selectedFontSize).apply()
                dismiss()
            }
            binding.btnCancel.setOnClickListener { dismiss() }
            setupFontSizeRecyclerView()
        }

        open fun setupFontSizeRecyclerView() {
            val sizes = ArrayList((12..30 step 2).map { it.toString() })
            rvFontSize?.adapter = FontSizeAdapterPlayer(activity, sizes, selectedFontSize, this)
        }

        override fun onSelectedFontSize(fontSize: String) {
            selectedFontSize = fontSize
        }
    }
}
