/*
 * Shows a list of cast entries as focusable tiles, each with a Glide-loaded profile picture and
 * the entry's name. The picture URL is the small-image base URL followed by the entry's profile
 * path. Every bind gives the tile's outer layout a new focus listener. Gaining focus scales the
 * tile up and shows the name, then marks the name selected one second later. Losing focus scales
 * the tile back and hides the name. All listeners share one main-thread handler, and each focus
 * change clears its pending posts, so only the most recently focused tile's delayed selection can
 * run.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.pojo.TMDBCastsPojo
import com.brivotor.getseverythingtvboxapp.utils.AppConst

class CastAndCrewAdapter(
    private val castAndCrewModels: List<TMDBCastsPojo?>,
    private val context: Context?,
    private val showBackdrop: Boolean,
    private val backdropPathFinal: String
) :
    RecyclerView.Adapter<CastAndCrewAdapter.ViewHolder>() {

    /**
     * Shared by every focus listener this adapter creates, and bound to the main looper, so the
     * delayed selection changes views on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Looks up the views of one inflated cast_and_crew row once, so binds and focus listeners
     * reuse them without searching again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout = itemView.findViewById(R.id.rl_outer)
        var cardView: LinearLayout = itemView.findViewById(R.id.cardView)
        var tvCastName : TextView = itemView.findViewById(R.id.tv_cast_name)
    }

    override fun onBindViewHolder(holder: CastAndCrewAdapter.ViewHolder, position: Int) {
        var targetImg = AppConst.TMDB_IMAGE_BASE_URL_SMALL
        run {
            // The base URL and the profile path are joined directly, with no separator added here.
            val imageURL =
                targetImg + (if (castAndCrewModels!![position] != null) castAndCrewModels[position]!!.profilePath else null)
            // A missing name is set to empty text, so a recycled row never keeps the name of the
            // entry it showed before.
            holder.tvCastName.text = (if(castAndCrewModels[position]?.name!=null)castAndCrewModels[position]?.name else "")
            // The double-bang on context throws if the adapter was built with a null context.
            context!!.let {
                // The loading-failed drawable is shown as the placeholder while the bitmap request
                // runs for this row's icon.
                Glide.with(it)
                    .asBitmap()
                    .load(imageURL)
                    .placeholder(R.drawable.bg_poster_loading_failed)
                    .listener(object : RequestListener<Bitmap?> {
                        // Returning false leaves the failure to Glide's normal handling instead of
                        // consuming it here.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap?>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap?>?,
                            dataSource: com.bumptech.glide.load.DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on to set the loaded bitmap on the
                            // icon.
                            return false
                        }
                    })
                    .into(holder.iv_playlist_icon)
            }
        }
        // A new listener is made on each bind and replaces any listener set on this recycled row
        // earlier.
        holder.rlOuter.onFocusChangeListener = OnFocusChangeAccountListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.cast_and_crew, parent, false)
        return ViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return castAndCrewModels!!.size
    }

    /**
     * Copies the holder's views at creation, so it always acts on the row it was bound with.
     */
    inner class OnFocusChangeAccountListener(viewHolder: ViewHolder) :
        View.OnFocusChangeListener {
        private val view: View = viewHolder.rlOuter
        private val tvCastName: TextView = viewHolder.tvCastName
        private val cardView: LinearLayout = viewHolder.cardView
        private val iv_playlist_icon: ImageView = viewHolder.iv_playlist_icon
        /**
         * Animates scaleX from its current value to the target over 200 ms, so a quick focus
         * change starts from wherever the last animation stopped.
         */
        private fun performScaleXAnimation(a: Float) {
            val scaleDownX =
                ObjectAnimator.ofFloat(view, "scaleX", a)
            scaleDownX.duration = 200
            scaleDownX.start()
        }

        private fun performScaleYAnimation(a: Float) {
            val scaleDownY =
                ObjectAnimator.ofFloat(view, "scaleY", a)
            scaleDownY.duration = 200
            scaleDownY.start()
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            try {
                // The handler is shared, so this clears posts queued for any tile. A tile that
                // loses focus within one second never gets selected.
                handler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
            }
            if (hasFocus) {
                    // A factor of 1.15 grows the tile by 15 percent on each axis, around the
                    // view's pivot.
                    performScaleXAnimation(1.15f)
                    performScaleYAnimation(1.15f)
               tvCastName.visibility = View.VISIBLE
                // The selection waits one second after focus. Any focus change before then cancels
                // it through the removal above.
                handler.postDelayed({
                    tvCastName.isSelected = true
                }, 1000)
            } else {
                performScaleXAnimation(1.0f)
                performScaleYAnimation(1.0f)
               // Hiding and deselecting happen at once, so an unfocused tile never shows its name.
               tvCastName.visibility = View.GONE
                tvCastName.isSelected = false
            }
        }
    }

}
