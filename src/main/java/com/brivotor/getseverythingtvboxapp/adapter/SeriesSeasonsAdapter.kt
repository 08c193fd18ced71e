/*
 * Lists season numbers as "Season N" rows in a popup. Each bound row gets a click listener and a
 * focus listener. A click casts the context to SeriesInfoActivity and tells it to dismiss the
 * popup, passing the chosen season and its row index. Gaining focus scales the title to 1.3x and
 * fades its text color to white. Losing focus scales it back to 1x and fades to the theme color.
 * Every focus change clears all pending work on a shared main-looper handler before starting new
 * animators.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView


import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SeriesInfoActivity
import com.brivotor.getseverythingtvboxapp.utils.Common

class SeriesSeasonsAdapter internal constructor(
    private val context: Context,
    private val seasonsData: ArrayList<Int>
) :
    RecyclerView.Adapter<SeriesSeasonsAdapter.ViewHolder>() {
    private var mRecyclerView: RecyclerView? = null

    private val handlerGetBitmap: Handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main thread. Every focus change removes everything queued on it.
     */
    private val handler: Handler? = Handler(Looper.getMainLooper())
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSeasonTitle: TextView = itemView.findViewById(R.id.tv_title)
        var clSeasonsPopup: ConstraintLayout = itemView.findViewById(R.id.cl_seasons_popup)
    }

    /**
     * OnFocusChangeListener for the season items.
     * This will apply the scale and color animation when the item gets or loses focus.
     */
    inner class OnFocusChangeAccountListener(private val holder: ViewHolder) :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // The null token removes every pending callback and message on this handler, not just
            // ones posted for this row.
            handler?.removeCallbacksAndMessages(null)

            val colorAnimation: ValueAnimator
            if (hasFocus) {
                // The scale lasts 400 ms and the color fade lasts 200 ms, so the text reaches its
                // color before it reaches full size.
                performScaleXAnimation(1.3f, holder.tvSeasonTitle)
                performScaleYAnimation(1.3f, holder.tvSeasonTitle)
                //animate text color from theme color to white
                colorAnimation = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    Common.getColorAccordingToTheme(context, R.attr.themeColor),
                    ResourcesCompat.getColor(context.resources, R.color.white, null)
                )
            } else {
                // The animators are given only the end value, so scaling starts from the view's
                // current scale. A grow cut short by focus loss shrinks back from wherever it
                // stopped.
                performScaleXAnimation(1f, holder.tvSeasonTitle)
                performScaleYAnimation(1f, holder.tvSeasonTitle)
                //animate text color from white back to theme color
                colorAnimation = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    ResourcesCompat.getColor(context.resources, R.color.white, null),
                    Common.getColorAccordingToTheme(context, R.attr.themeColor)
                )
            }
            // ArgbEvaluator produces packed ARGB Int values. Each frame casts the value to Int and
            // applies it as the text color.
            colorAnimation.addUpdateListener { animator ->
                holder.tvSeasonTitle.setTextColor(
                    animator.animatedValue as Int
                )
            }
            colorAnimation.duration = 200

            colorAnimation.start()
        }

        private fun performScaleXAnimation(targetScale: Float, v: View) {
            val scaleAnimateX = ObjectAnimator.ofFloat(v, "scaleX", targetScale)
            scaleAnimateX.duration = 400
            scaleAnimateX.start()
        }

        private fun performScaleYAnimation(targetScale: Float, v: View) {
            val scaleAnimateY = ObjectAnimator.ofFloat(v, "scaleY", targetScale)
            scaleAnimateY.duration = 400
            scaleAnimateY.start()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list holds plain season numbers. A value of 3 is shown as "Season 3".
        val modelSeason: Int = seasonsData[position]
        holder.tvSeasonTitle.text = "Season " + modelSeason.toString()
        // The lambda captures the bind-time position and reads seasonsData at click time. The cast
        // throws if the adapter was created with a context that is not a SeriesInfoActivity.
        holder.clSeasonsPopup.setOnClickListener { (context as SeriesInfoActivity).dismissPopupWindow(true, seasonsData[position],position) }
        // A fresh listener is attached on every bind and tied to this holder, so a recycled view
        // animates the title it currently shows.
        holder.clSeasonsPopup.onFocusChangeListener = OnFocusChangeAccountListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.seasons_adapter, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // There is one row per season entry. An empty list shows no rows.
        return seasonsData.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps a reference to the RecyclerView this adapter is attached to.
        mRecyclerView = recyclerView
    }
}
