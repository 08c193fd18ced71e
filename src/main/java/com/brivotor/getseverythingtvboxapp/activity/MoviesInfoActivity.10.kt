package com.brivotor.getseverythingtvboxapp.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.Common

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {
    private var binding: ActivityMoviesInfoBinding? = null
    private var context: Context? = null


    // Scales a focused button up and shows its label and icon in white;
    // scales it back and restores the theme colour when focus leaves.
    inner class OnFocusChangeAccountListener : View.OnFocusChangeListener {
        private fun performScaleXAnimation(scale: Float, view: View?) {
            val animator = ObjectAnimator.ofFloat(view, "scaleX", scale)
            animator.setDuration(300L)
            animator.start()
        }

        private fun performScaleYAnimation(scale: Float, view: View?) {
            val animator = ObjectAnimator.ofFloat(view, "scaleY", scale)
            animator.setDuration(300L)
            animator.start()
        }

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val textView: TextView
            var color: Int
            if (!hasFocus) {
                color = Common.getColorAccordingToTheme(
                    context,
                    R.attr.defaultTextColor
                )
                performScaleXAnimation(1f, v)
                performScaleYAnimation(1f, v)
                if (v != null && v.getTag() == "cl_watch_now") {
                    if (binding != null && binding!!.tvWatchNow != null) {
                        binding!!.tvWatchNow!!.isSelected =
                            false
                        binding!!.tvWatchNow!!.setTextColor(color)
                    }
                    if (binding == null || binding!!.ivWatchNow == null) {
                        return
                    }
                    binding!!.ivWatchNow!!.setColorFilter(color)
                    return
                } else if (v != null && v.getTag() == "cl_watch_trailer") {
                    if (binding != null && binding!!.tvWatchTrailer != null) {
                        binding!!.tvWatchTrailer!!.isSelected =
                            false
                        binding!!.tvWatchTrailer!!.setTextColor(color)
                    }
                    if (binding == null || binding!!.ivWatchTrailer == null) {
                        return
                    }
                    binding!!.ivWatchTrailer!!.setColorFilter(color)
                    return
                } else {
                    if (v == null || v.getTag() != "cl_add_to_fav") {
                        return
                    }
                    if (binding == null || binding!!.tvAddToFav == null) {
                        return
                    }
                    textView = binding!!.tvAddToFav!!
                    textView.isSelected =
                        false
                }
            } else {
                performScaleXAnimation(1.12f, v)
                performScaleYAnimation(1.12f, v)
                if (v != null && v.getTag() == "cl_watch_now") {
                    if (binding != null && binding!!.ivWatchNow != null) {
                        binding!!.ivWatchNow!!.setColorFilter(
                            ResourcesCompat.getColor(
                                getResources(),
                                R.color.white, null
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    if (binding == null || binding!!.tvWatchNow == null) {
                        return
                    }
                    textView = binding!!.tvWatchNow!!
                } else if (v != null && v.getTag() == "cl_watch_trailer") {
                    if (binding != null && binding!!.ivWatchTrailer != null) {
                        binding!!.ivWatchTrailer!!.setColorFilter(
                            ResourcesCompat.getColor(
                                getResources(),
                                R.color.white, null
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    if (binding == null || binding!!.tvWatchTrailer == null) {
                        return
                    }
                    textView = binding!!.tvWatchTrailer!!
                } else {
                    if (v == null || v.getTag() != "cl_add_to_fav") {
                        return
                    }
                    if (binding == null || binding!!.tvAddToFav == null) {
                        return
                    }
                    textView = binding!!.tvAddToFav!!
                }
                textView.isSelected = true
                color = ResourcesCompat.getColor(
                    textView.getResources(),
                    R.color.white, null
                )
            }
            textView.setTextColor(color)
        }
    }


}
