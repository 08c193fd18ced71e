package com.brivotor.getseverythingtvboxapp.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.databinding.ActivityMoviesInfoBinding
import com.brivotor.getseverythingtvboxapp.interfaces.SearchMoviesInterface
import com.brivotor.getseverythingtvboxapp.interfaces.VodInterface
import com.brivotor.getseverythingtvboxapp.utils.Common

class MoviesInfoActivity : BaseActivity(), VodInterface, SearchMoviesInterface {

    var binding: ActivityMoviesInfoBinding? = null

    private var zoom_in_4: Animation? = null
    private var zoom_out_4: Animation? = null



    var context: Context? = null


    private var DPADLastPressTimeVOD: Long = 0
    private val DpadPauseTime: Int
    private val DpadPauseTimeLeftRight: Int


    /**
     * used for detecting that indicate that dpad up or down was pressed on which screen
     */
    private var screenNumber: Int = 0

    private var isAllInfoLoaded: Boolean = false


    // Moves focus and animations between the screen sections on D-pad presses
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {


        if (isAllInfoLoaded) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) {
                        return true
                    } else {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                    when (screenNumber) {
                        1 -> {
                            screenNo1_dpadUP()
                            return true
                        }
                        2 -> {
                            if (binding?.rvCastAndCrew?.adapter != null) {
                                screenNo2_dpadUP()
                            } else {
                                screenNumber = 1
                                screenNo1_dpadUP()
                            }
                            return true
                        }
                        else -> {
                            return super.onKeyDown(keyCode, event)
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTime) {
                        return true
                    } else {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                    val animatorSet = AnimatorSet()
                    if (binding != null && binding?.rvCastAndCrew != null && binding?.rvCastAndCrew?.visibility == View.VISIBLE) {
                        when (screenNumber) {
                            0 -> {
                                screenNumber += 1
                                Common.animationCompleteCallback(binding?.layout_2)
                                constraintSetCastAndCrew.applyTo(binding?.layout_2)
                                //focus
                                Common.unBlockFocus(binding?.rvCastAndCrew)
                                Common.blockFocus(binding?.clWatchNow)
                                Common.blockFocus(binding?.clWatchTrailer)
                                Common.blockFocus(binding?.clAddToFav)
                                binding?.tvCastAndCrew?.startAnimation(zoom_in_4)
                                binding?.tvCastAndCrew?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        this,
                                        R.attr.blackAndWhiteText
                                    )
                                )
                                binding?.rvCastAndCrew?.requestFocus()
                                binding?.viewParentTopShadow?.visibility = View.VISIBLE
                                animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(
                                        binding?.viewParentTopShadow,
                                        "alpha",
                                        0.0f,
                                        1.0f
                                    ),
                                    ObjectAnimator.ofFloat(
                                        binding?.tvCastAndCrew,
                                        "alpha",
                                        .7f,
                                        1.0f
                                    )
                                )
                            }
                            1 -> {
                                screenNumber += 1
                                Common.animationCompleteCallback(binding?.layout_2)
                                constraintSetRelatedMovies.applyTo(binding?.layout_2)
                                //focus
                                Common.blockFocus(binding?.rvCastAndCrew)
                                Common.blockFocus(binding?.clWatchNow)
                                Common.blockFocus(binding?.clWatchTrailer)
                                Common.blockFocus(binding?.clAddToFav)
                                Common.unBlockFocus(binding?.rvRelatedMovies)
                                binding?.tvRelatedMovies?.startAnimation(zoom_in_4)
                                binding?.tvRelatedMovies?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        this,
                                        R.attr.blackAndWhiteText
                                    )
                                )
                                binding?.tvCastAndCrew?.startAnimation(zoom_out_4)
                                binding?.tvCastAndCrew?.setTextColor(
                                    Common.getColorAccordingToTheme(
                                        this,
                                        R.attr.blackAndWhiteText
                                    )
                                )
                                binding?.rvRelatedMovies?.requestFocus()
                                animatorSet.playTogether(
                                    ObjectAnimator.ofFloat(
                                        binding?.tvRelatedMovies,
                                        "alpha",
                                        .7f,
                                        1.0f
                                    )
                                )
                            }
                            else -> {
                                return super.onKeyDown(keyCode, event)
                            }
                        }
                    } else {
                        if (screenNumber == 0) {
                            screenNumber = 2
                            Common.animationCompleteCallback(binding?.layout_2)
                            constraintSetRelatedMovies.applyTo(binding?.layout_2)
                            //focus
                            Common.blockFocus(binding?.rvCastAndCrew)
                            Common.blockFocus(binding?.clWatchNow)
                            Common.blockFocus(binding?.clWatchTrailer)
                            Common.blockFocus(binding?.clAddToFav)
                            Common.unBlockFocus(binding?.rvRelatedMovies)
                            binding?.tvRelatedMovies?.startAnimation(zoom_in_4)
                            binding?.tvRelatedMovies?.setTextColor(
                                Common.getColorAccordingToTheme(
                                    this,
                                    R.attr.blackAndWhiteText
                                )
                            )
                            binding?.tvCastAndCrew?.startAnimation(zoom_out_4)
                            binding?.tvCastAndCrew?.setTextColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.transparent,
                                    null
                                )
                            )
                            binding?.rvRelatedMovies?.requestFocus()
                            animatorSet.playTogether(
                                ObjectAnimator.ofFloat(
                                    binding?.tvRelatedMovies,
                                    "alpha",
                                    .7f,
                                    1.0f
                                )
                            )
                        } else {
                            return super.onKeyDown(keyCode, event)
                        }
                    }
                    animatorSet.duration = 300
                    animatorSet.start()
                    return true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTimeLeftRight) {
                        return true
                    } else {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                    when (screenNumber) {
                        0 -> {
                            Common.blockFocus(binding?.rvCastAndCrew)
                            Common.unBlockFocus(binding?.clWatchNow)
                            Common.unBlockFocus(binding?.clWatchTrailer)
                            Common.unBlockFocus(binding?.clAddToFav)
                            if (currentFocus != null && currentFocus?.id == R.id.cl_add_to_fav) {
                                if (!Common.isSelectedLocaleRTL(context)) {
                                    if (binding != null && binding?.clWatchTrailer != null && binding?.clWatchTrailer?.visibility == View.VISIBLE) {
                                        if (binding == null || binding?.clWatchTrailer == null) return true
                                        binding?.clWatchTrailer?.requestFocus()
                                    } else {
                                        if (binding == null) return true
                                        if (binding?.clWatchNow != null && binding?.clWatchNow?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clWatchNow == null) return true
                                            binding?.clWatchNow?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    }
                                } else {
                                    return true
                                }
                            } else {
                                if (currentFocus != null && currentFocus?.id == R.id.cl_watch_trailer) {
                                    if (Common.isSelectedLocaleRTL(context)) {
                                        if (binding == null) return true
                                        if (binding?.clAddToFav != null && binding?.clAddToFav?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clAddToFav == null) return true
                                            binding?.clAddToFav?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    } else {
                                        if (binding == null) return true
                                        if (binding?.clWatchNow != null && binding?.clWatchNow?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clWatchNow == null) return true
                                            binding?.clWatchNow?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    }
                                } else {
                                    if (currentFocus != null && currentFocus?.id == R.id.cl_watch_now) {
                                        if (Common.isSelectedLocaleRTL(context)) {
                                            if (binding != null && binding?.clWatchTrailer != null && binding?.clWatchTrailer?.visibility == View.VISIBLE) {
                                                if (binding == null) return true
                                                if (binding?.clWatchTrailer == null) return true
                                                binding?.clWatchTrailer?.requestFocus()
                                            } else {
                                                if (binding == null) return true
                                                if (binding?.clAddToFav != null && binding?.clAddToFav?.visibility == View.VISIBLE) {
                                                    if (binding == null) return true
                                                    if (binding?.clAddToFav == null) return true
                                                    binding?.clAddToFav?.requestFocus()
                                                } else {
                                                    return true
                                                }
                                            }
                                        } else {
                                            return true
                                        }
                                    } else {
                                        return super.onKeyDown(keyCode, event)
                                    }
                                }
                            }
                            return true
                        }
                        else -> {
                            return super.onKeyDown(keyCode, event)
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (System.currentTimeMillis() - DPADLastPressTimeVOD < DpadPauseTimeLeftRight) {
                        return true
                    } else {
                        DPADLastPressTimeVOD = System.currentTimeMillis()
                    }
                    when (screenNumber) {
                        0 -> {
                            Common.blockFocus(binding?.rvCastAndCrew)
                            Common.unBlockFocus(binding?.clWatchNow)
                            Common.unBlockFocus(binding?.clWatchTrailer)
                            Common.unBlockFocus(binding?.clAddToFav)
                            if (currentFocus != null && currentFocus?.id == R.id.cl_watch_now) {
                                if (!Common.isSelectedLocaleRTL(context)) {
                                    if (binding != null && binding?.clWatchTrailer != null && binding?.clWatchTrailer?.visibility == View.VISIBLE) {
                                        if (binding == null) return true
                                        if (binding?.clWatchTrailer == null) return true
                                        binding?.clWatchTrailer?.requestFocus()
                                    } else {
                                        if (binding == null) return true
                                        if (binding?.clAddToFav != null && binding?.clAddToFav?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clAddToFav == null) return true
                                            binding?.clAddToFav?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    }
                                }
                            } else {
                                if (currentFocus != null && currentFocus?.id == R.id.cl_watch_trailer) {
                                    if (Common.isSelectedLocaleRTL(context)) {
                                        if (binding == null) return true
                                        if (binding?.clWatchNow != null && binding?.clWatchNow?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clWatchNow == null) return true
                                            binding?.clWatchNow?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    } else {
                                        if (binding == null) return true
                                        if (binding?.clAddToFav != null && binding?.clAddToFav?.visibility == View.VISIBLE) {
                                            if (binding == null) return true
                                            if (binding?.clAddToFav == null) return true
                                            binding?.clAddToFav?.requestFocus()
                                        } else {
                                            return true
                                        }
                                    }
                                } else {
                                    if (currentFocus != null && currentFocus?.id == R.id.cl_add_to_fav) {
                                        if (Common.isSelectedLocaleRTL(context)) {
                                            if (binding != null && binding?.clWatchTrailer != null && binding?.clWatchTrailer?.visibility == View.VISIBLE) {
                                                if (binding == null) return true
                                                if (binding?.clWatchTrailer == null) return true
                                                binding?.clWatchTrailer?.requestFocus()
                                            } else {
                                                if (binding == null) return true
                                                if (binding?.clWatchNow != null && binding?.clWatchNow?.visibility == View.VISIBLE) {
                                                    if (binding == null) return true
                                                    if (binding?.clWatchNow == null) return true
                                                    binding?.clWatchNow?.requestFocus()
                                                } else {
                                                    return true
                                                }
                                            }
                                        }
                                    } else {
                                        return super.onKeyDown(keyCode, event)
                                    }
                                }
                            }
                            return true
                        }
                        else -> {
                            return super.onKeyDown(keyCode, event)
                        }
                    }

                }
                else -> {
                    return super.onKeyDown(keyCode, event)
                }

            }

        }
        return true
    }



    private var constraintSetCastAndCrew: ConstraintSet = ConstraintSet()
    private var constraintSetRelatedMovies: ConstraintSet = ConstraintSet()


}
