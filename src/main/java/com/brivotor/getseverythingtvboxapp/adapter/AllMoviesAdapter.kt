package com.brivotor.getseverythingtvboxapp.adapter

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.MoviesInfoActivity
import com.brivotor.getseverythingtvboxapp.activity.SeriesInfoActivity
import com.brivotor.getseverythingtvboxapp.activity.ViewAllVODActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.FavouriteDBModel
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import com.brivotor.getseverythingtvboxapp.model.SeriesDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* Grid of one movie or series category on the "view all" screen, with its search filter and favourite popup */
class AllMoviesAdapter(
    internal val context: ViewAllVODActivity,
    moviesList: ArrayList<Any>,
    seriesList: ArrayList<Any>,
    internal var liveStreamDBHandler: LiveStreamDBHandler?,
    private val isAdult: String,
    posterBGColorPalleteView: View?,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String,
    internal val adapterType: String,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<AllMoviesAdapter.ViewHolder>(), Filterable, CustomKeyboardCallbackListener {

    private val allItems: ArrayList<Any> = if (adapterType == "movie") moviesList else seriesList
    private var items: ArrayList<Any> = ArrayList(allItems)
    private var popupWindow: PopupWindow? = null
    internal var tv_add_to_fav: TextView? = null
    internal var addOrRemoveFavorite = ""
    internal var selectedStreamID = ""
    internal var selectedCategoryID = ""
    private var selectedPosition = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_playlist_icon: ImageView? = itemView.findViewById(R.id.iv_playlist_icon)
        var rlOuter: ConstraintLayout? = itemView.findViewById(R.id.rl_outer)
        var tvMovieName: TextView? = itemView.findViewById(R.id.tv_movie_name)
        var tvRating: TextView? = itemView.findViewById(R.id.tv_rating)
        var tvMovieNameSecondary: TextView? = itemView.findViewById(R.id.tv_movie_name_secondary)
        var ivFavorite: ImageView? = itemView.findViewById(R.id.iv_add_to_fav)
        var shadowTop: View? = itemView.findViewById(R.id.shadow_top)
        var containerLock: LinearLayout? = itemView.findViewById(R.id.container_lock)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.poster_sub, parent, false))

    private fun streamIdOf(item: Any?): String = (if (item is SeriesDBModel) item.seriesID else (item as? LiveStreamsDBModel)?.streamId) ?: ""

    private fun categoryIdOf(item: Any?): String? = if (item is SeriesDBModel) item.categoryId else (item as? LiveStreamsDBModel)?.categoryId

    private fun isFirebaseFavourite(streamID: String) = if (adapterType == "movie")
        AppConst.movieFavouritesList.any { it.streamId == streamID } else AppConst.seriesFavouritesList.any { it.seriesID == streamID }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val movie = item as? LiveStreamsDBModel
        val series = item as? SeriesDBModel
        val locked = isAdult == "true"
        val streamID = streamIdOf(item)
        val rating = movie?.ratingFromTen ?: series?.rating
        holder.shadowTop?.visibility = if (locked) View.VISIBLE else View.GONE
        holder.containerLock?.visibility = if (locked) View.VISIBLE else View.GONE
        holder.tvMovieName?.text = movie?.name ?: series?.name
        holder.tvMovieNameSecondary?.text = if (locked) "" else movie?.name ?: series?.name
        holder.tvMovieNameSecondary?.visibility = if (locked) View.GONE else View.VISIBLE
        holder.tvRating?.visibility = if (rating.isNullOrEmpty() || rating == "0") View.GONE else View.VISIBLE
        holder.tvRating?.text = if (rating?.length == 1) "$rating.0" else rating
        if (!locked) {
            holder.iv_playlist_icon?.load(movie?.streamIcon ?: series?.cover) {
                placeholder(R.drawable.bg_poster_loading_failed)
                error(R.drawable.bg_poster_loading_failed)
                fallback(R.drawable.bg_poster_loading_failed)
                scale(Scale.FILL)
                crossfade(750)
                allowHardware(false)
            }
        }
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            holder.ivFavorite?.visibility = if (isFirebaseFavourite(streamID)) View.VISIBLE else View.GONE
        } else if (adapterType == "movie") {
            lifecycleScope.launch(Dispatchers.Main, block = AllMoviesAdapterCheckFavoriteStatusFromLocalDBClosure("", this, holder, streamID, categoryIdOf(item)))
        } else {
            lifecycleScope.launch(Dispatchers.Main, block = AllMoviesAdapterOnBindViewHolderClosure3(holder, this, AtomicReference(streamID), AtomicReference(series)))
        }
        holder.rlOuter?.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            if (locked) Common.showPasswordDialog(context, this, lifecycleScope) else proceedToInfoActivity(selectedPosition)
        }
        holder.rlOuter?.setOnLongClickListener {
            showAddToFavPopup(holder, item, locked)
            true
        }
        holder.rlOuter?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) context.currentlyFocusedIndex = holder.bindingAdapterPosition
            ObjectAnimator.ofFloat(v, "translationY",
                if (hasFocus) context.resources.getDimensionPixelSize(R.dimen.focusedTranslationY).toFloat() else 0f).setDuration(200).start()
            holder.tvMovieName?.isSelected = hasFocus
        }
    }

    private fun proceedToInfoActivity(position: Int) {
        val item = items.getOrNull(position) ?: return
        if (item is LiveStreamsDBModel) {
            AppConst.moviesCategoryIDToNotify = item.categoryId ?: ""
            Common.vodList = ArrayList(allItems.filterIsInstance<LiveStreamsDBModel>())
            context.startActivity(
                Intent(context, MoviesInfoActivity::class.java)
                    .putExtra("cover", item.streamIcon)
                    .putExtra("title", item.name)
                    .putExtra("streamID", item.streamId)
                    .putExtra("streamType", item.streamType)
                    .putExtra("containerExtension", item.contaiinerExtension)
                    .putExtra("categoryID", item.categoryId)
                    .putExtra("num", item.num)
                    .putExtra("url", if (Common.getCurrentAPPType(context) == AppConst.TYPE_ONESTREAM_API) item.links else item.url)
                    .putExtra("movieRating", item.ratingFromTen)
                    .putExtra("tmdbID", item.tmdbID)
                    .putExtra("isAdult", item.isAdult)
                    .putExtra("genre", item.genre)
            )
        } else if (item is SeriesDBModel) {
            AppConst.seriesCategoryIDToNotify = item.categoryId ?: ""
            context.startActivity(
                Intent(context, SeriesInfoActivity::class.java)
                    .putExtra("num", item.num)
                    .putExtra("name", item.name)
                    .putExtra("streamType", item.streamType)
                    .putExtra("seriesID", item.seriesID)
                    .putExtra("cover", item.cover)
                    .putExtra("plot", item.plot)
                    .putExtra("cast", item.cast)
                    .putExtra("director", item.director)
                    .putExtra("genre", item.genre)
                    .putExtra("releaseDate", item.releaseDate)
                    .putExtra("lastModified", item.last_modified)
                    .putExtra("rating", item.rating)
                    .putExtra("categoryID", item.categoryId)
                    .putExtra("youtubeTrailer", item.youTubeTrailer)
                    .putExtra("backdrop", item.backdrop)
                    .putExtra("tmdbID", item.tmdbID)
            )
        }
    }

    override fun onSubmitButtonPressed() {
        proceedToInfoActivity(selectedPosition)
    }

    override fun onCancelButtonPressed() {}

    private fun showAddToFavPopup(holder: ViewHolder, item: Any, locked: Boolean) {
        val streamID = streamIdOf(item)
        selectedStreamID = streamID
        selectedCategoryID = categoryIdOf(item) ?: ""
        val view = LayoutInflater.from(context).inflate(R.layout.show_add_to_fav_popup, null)
        popupWindow = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)
        tv_add_to_fav = view.findViewById(R.id.tv_add_to_fav)
        view.findViewById<TextView>(R.id.tv_movie_name).text = (item as? LiveStreamsDBModel)?.name ?: (item as? SeriesDBModel)?.name
        view.findViewById<View>(R.id.shadow_top).visibility = if (locked) View.VISIBLE else View.GONE
        if (!locked) view.findViewById<ImageView>(R.id.iv_poster).load((item as? LiveStreamsDBModel)?.streamIcon ?: (item as? SeriesDBModel)?.cover)
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            addOrRemoveFavorite = if (isFirebaseFavourite(streamID)) "remove" else "add"
            tv_add_to_fav?.text = context.getString(if (addOrRemoveFavorite == "remove") R.string.remove_fav else R.string.add_fav)
        } else {
            lifecycleScope.launch(Dispatchers.Main, block = AllMoviesAdapterCheckFavoriteStatusFromLocalDBClosure("long_click", this, holder, streamID, selectedCategoryID))
        }
        view.findViewById<View>(R.id.cl_add_to_fav).setOnClickListener {
            addRemoveFavorite(holder, item, streamID)
            popupWindow?.dismiss()
        }
        view.findViewById<View>(R.id.cl_view_details).setOnClickListener {
            popupWindow?.dismiss()
            holder.rlOuter?.performClick()
        }
        popupWindow?.setBackgroundDrawable(null)
        popupWindow?.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    private fun addRemoveFavorite(holder: ViewHolder, item: Any, streamID: String) {
        if (adapterType == "movie") {
            AppConst.shouldCheckFavoriteStatusInMovies = true
            if (!AppConst.moviesStreamIDsToNotify.contains(streamID)) AppConst.moviesStreamIDsToNotify.add(streamID)
        } else {
            AppConst.shouldCheckFavoriteStatusInSeries = true
            if (!AppConst.seriesStreamIDsToNotify.contains(streamID)) AppConst.seriesStreamIDsToNotify.add(streamID)
        }
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            val reference = firebaseDBReference?.child(rootNode)?.child(AppConst.PARENT_PATH_FAV)
                ?.child(if (adapterType == "movie") AppConst.CHILD_PATH_MOVIES else AppConst.CHILD_PATH_SERIES)
            if (addOrRemoveFavorite == "remove") {
                reference?.child(streamID)?.removeValue(AllMoviesAdapterDeleteFavoriteFromFirebaseRealtimeDatabaseClosure(holder))
            } else {
                reference?.updateChildren(mapOf<String, Any>(streamID to System.currentTimeMillis() / 1000),
                    AllMoviesAdapterAddFavoriteIntoFirebaseRealtimeDatabaseClosure(holder))
            }
        } else {
            val movie = item as? LiveStreamsDBModel
            val series = item as? SeriesDBModel
            lifecycleScope.launch(Dispatchers.Main, block = when {
                addOrRemoveFavorite == "remove" && movie != null -> AllMoviesAdapterDeleteFavoriteFromLocalDBClosure(holder, movie, this)
                addOrRemoveFavorite == "remove" -> AllMoviesAdapterDeleteFavoriteFromLocalDBClosure2(holder, series, this)
                movie != null -> AllMoviesAdapterAddFavoriteInLocalDBClosure(holder, movie, this)
                else -> AllMoviesAdapterAddFavoriteInLocalDBClosure2(holder, series, this)
            })
        }
    }

    // Called on return to this screen: the popup may show an item whose favourite state changed meanwhile
    fun updateFavoriteStatusInPopUpWindow() {
        if (popupWindow?.isShowing != true) return
        if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
            addOrRemoveFavorite = if (isFirebaseFavourite(selectedStreamID)) "remove" else "add"
            tv_add_to_fav?.text = context.getString(if (addOrRemoveFavorite == "remove") R.string.remove_fav else R.string.add_fav)
        } else if (adapterType == "movie") {
            lifecycleScope.launch(Dispatchers.Main) {
                val favourites = AtomicReference<ArrayList<FavouriteDBModel>?>()
                withContext(Dispatchers.IO, AllMoviesAdapterUpdateFavoriteStatusInPopUpWindowClosure1x1(favourites, this@AllMoviesAdapter))
                addOrRemoveFavorite = if (!favourites.get().isNullOrEmpty()) "remove" else "add"
                tv_add_to_fav?.text = context.getString(if (addOrRemoveFavorite == "remove") R.string.remove_fav else R.string.add_fav)
            }
        }
    }

    fun loadAllContent() {
        items = ArrayList(allItems)
        context.hideNoContentFound()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString() ?: ""
            val found = ArrayList(allItems.filter {
                ((it as? LiveStreamsDBModel)?.name ?: (it as? SeriesDBModel)?.name ?: "").contains(query, ignoreCase = true)
            })
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            items = results?.values as? ArrayList<Any> ?: ArrayList()
            if (items.isEmpty()) context.showNoContentFound() else context.hideNoContentFound()
            notifyDataSetChanged()
        }
    }
}
