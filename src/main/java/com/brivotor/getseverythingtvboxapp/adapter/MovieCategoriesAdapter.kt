/*
 * Drives a vertical list of movie category rows on a TV dashboard. Each row shows a title with a
 * count and a horizontally scrolling DpadRecyclerView, filled by a MoviePosterAdapter built at
 * bind time. The list it is given is changed in place, and its methods look for a favorites row,
 * marked by category ID "-1", only at index 0, so every favorites add, update and remove touches
 * position 0. After inserting or overwriting that row, the update methods fire RecyclerView
 * notifications and call back into DashboardTVActivity so its top picks, continue-watching and
 * per-category rows refresh too. The mode and function arguments and shared AppConst state decide
 * which notifications and callbacks run.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.model.MoviesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment

/**
 * Keeps a reference to the caller's categoriesList and adds and removes rows on it directly, so
 * any other holder of that list sees the same changes. The database handler, Firebase reference,
 * color palette view, lifecycle scope and rootNode are not used here; they are only handed on to
 * each row's MoviePosterAdapter.
 */
class MovieCategoriesAdapter(
    private val context: Context,
    private val categoriesList: ArrayList<MoviesModelClass>,
    private val posterBGColorPalleteView: View,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val liveStreamDBHandler: LiveStreamDBHandler?,
    private val firebaseDBReference: DatabaseReference?,
    private val rootNode: String

) :
    RecyclerView.Adapter<MovieCategoriesAdapter.ViewHolder>() {


    /**
     * Looks up the three views once per holder and casts them without null checks, so both layouts
     * inflated in onCreateViewHolder must contain all three IDs.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainRecyclerView: DpadRecyclerView =
            itemView.findViewById<View>(R.id.mainRecyclerView) as DpadRecyclerView
        var categoryName: TextView = itemView.findViewById<View>(R.id.category_name) as TextView
        var rootContainer: ConstraintLayout =
            itemView.findViewById<View>(R.id.rootContainer) as ConstraintLayout

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The layout is chosen by locale when the holder is created, not on each bind, so a
        // recycled holder keeps the direction it was inflated with.
        return if (Common.isSelectedLocaleRTL(context)) {
            val view = LayoutInflater.from(context).inflate(R.layout.poster_layout_rtl, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.poster, parent, false)
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Categories with no movies keep their place in the list but are collapsed to GONE, so
            // positions and getItemCount still count them.
            if (categoriesList[position].moviesList.size > 0) {
                holder.rootContainer.visibility = View.VISIBLE
                holder.categoryName.visibility = View.VISIBLE
                holder.mainRecyclerView.visibility = View.VISIBLE
                // The RTL string takes the count first and the name second; the LTR string takes
                // them the other way round. The favorites row (ID "-1") shows the live size of
                // moviesList. Other rows show liveStreamCounter, or 0 when it is null, so a
                // category with counter 12 and 40 loaded movies shows 12.
                if (Common.isSelectedLocaleRTL(context))
                    holder.categoryName.text = context.getString(
                        R.string.vod_title_count_rtl,
                        (if (categoriesList[position].liveStreamCategoryID == "-1") categoriesList[position].moviesList.size
                        else categoriesList[position].liveStreamCounter ?: 0).toString(),
                        categoriesList[position].liveStreamCategoryName
                    )
                else
                    holder.categoryName.text = context.getString(
                        R.string.vod_title_count,
                        categoriesList[position].liveStreamCategoryName,
                        (if (categoriesList[position].liveStreamCategoryID == "-1") categoriesList[position].moviesList.size
                        else categoriesList[position].liveStreamCounter ?: 0).toString(),
                    )
                // The extra layout space strategy and the smooth scroll behaviour are set again on
                // every bind, so a recycled row is reconfigured each time it shows a new category.
                holder.mainRecyclerView.setExtraLayoutSpaceStrategy(
                    MovieCategoriesAdapterOnBindViewHolderClosure(holder)
                )
                // A new poster adapter is built on every bind rather than kept in the holder. It
                // gets the row's own movie list, the stored currentIndexPosition and a label such
                // as "Action (12)". If currentIndexPosition is null, the !! throws and the catch
                // below skips the rest of the bind.
                val moviePosterAdapter = MoviePosterAdapter(
                    context,
                    categoriesList[position].moviesList,
                    posterBGColorPalleteView,
                    categoriesList[position].currentIndexPosition!!,
                    liveStreamDBHandler,
                    lifecycleScope,
                    firebaseDBReference,
                    rootNode,
                    categoriesList[position].liveStreamCategoryName + " (" + categoriesList[position].liveStreamCounter + ")"
                )

                val paddingPx = Common.convertPixeltoDp(35, context)
                val alignmentOffsetPercent = 0.45f
                // Aligns the focused poster from the row's start (MIN) edge, using paddingPx as
                // the offset and 45% of the parent as an enabled fraction.
                val alignment = ParentAlignment(
                    ParentAlignment.Edge.MIN,
                    paddingPx,
                    alignmentOffsetPercent,
                    true,
                    false
                )

                holder.mainRecyclerView.setParentAlignment(alignment, true)

                val upInterpolator = LinearInterpolator()
                holder.mainRecyclerView.setSmoothScrollBehavior(
                    MovieCategoriesAdapterOnBindViewHolderClosure2(upInterpolator)
                )
                // Stops D-pad focus from leaving the row through its front or back end, so left
                // and right presses at either end stay inside the row.
                holder.mainRecyclerView.setFocusOutAllowed(false, false)

                // The poster adapter is attached last, after alignment, scroll behaviour and focus
                // rules are in place.
                holder.mainRecyclerView.adapter = moviePosterAdapter

            } else {
                holder.rootContainer.visibility = View.GONE
                holder.categoryName.visibility = View.GONE
                holder.mainRecyclerView.visibility = View.GONE
            }
        } catch (_: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Inserts the favorites row or refreshes it, then tells sibling sections through the activity.
     * If the list is empty, nothing happens, not even an insert. mode 1 is handled as a first
     * insertion; otherwise function picks which other sections are refreshed.
     */
    fun addFavoritesInAdapter(
        favoriteMovieModelClass: MoviesModelClass,
        mode: Int,
        function: String?,
        streamId: String?,
        categoryId: String?,
        ) {
        if (categoriesList.size > 0) {
            // Row 0 with category ID "-1" is the favorites row
            if (categoriesList[0].liveStreamCategoryID!! != "-1") {
                try {
                    // The favorites model object itself becomes row 0, so later in-place updates
                    // of row 0 write into this same object.
                    categoriesList.add(0, favoriteMovieModelClass)
                    notifyItemInserted(0)
                    try {
                        // mode 1 returns right after its three activity callbacks, so the function
                        // checks below never run for it.
                        if (mode == 1) {
                            if (context is DashboardTVActivity) {
                                (context as DashboardTVActivity).favoriteRowInsertedMoviesFirstTime(function)
                                (context as DashboardTVActivity).notifyTopPicksAdapter(categoryId.toString())
                                (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapterFavorites(categoryId)
                            }
                            return
                        } else {
                            if (function == "top_picks") {
                                // A full refresh follows the earlier item insert. The callback
                                // then refreshes only the section not named in function: top_picks
                                // leads to continue watching, and continue_watching leads to top
                                // picks.
                                notifyDataSetChanged()
                                if (context is DashboardTVActivity) {
                                    (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                                }
                                return
                            }
                            if (function == "continue_watching") {
                                notifyDataSetChanged()
                                if (context is DashboardTVActivity) {
                                    (context as DashboardTVActivity).notifyTopPicksAdapter()
                                }
                                return
                            } else {
                                if (function == "updateFromfirebase") {
                                    // mode 1 has already returned, so this branch runs only for
                                    // mode 0 or below; mode 2 and higher take the else branch.
                                    if (mode < 2) {
                                        val favoriteStreamsIds = ArrayList<String>()
                                        try {
                                            if (favoriteMovieModelClass.moviesList.isNotEmpty()) {
                                                // Collects stream IDs as strings, skipping null
                                                // entries and entries without a streamId. Entries
                                                // with IDs 5, null and 9 give ["5", "9"].
                                                favoriteMovieModelClass.moviesList.map {
                                                    if (it != null && it.streamId != null)
                                                        favoriteStreamsIds.add(it.streamId.toString())
                                                }
                                            }

                                        } catch (_: Exception) {
                                        }

                                        (context as DashboardTVActivity).notifyTopPicksAdapterAfterResume(
                                            favoriteStreamsIds
                                        )
                                        (context as DashboardTVActivity).favoriteRowInsertedMoviesFirstTime(
                                            function
                                        )
                                        (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapterFavorites(
                                            categoryId
                                        )
                                        // The shared AppConst.moviesStreamIDsToNotify is copied
                                        // into a new list before it is handed over, so the
                                        // activity gets a snapshot that later adds or removes on
                                        // the shared list do not change.
                                        if (AppConst.moviesStreamIDsToNotify.isNotEmpty()) {
                                            val list = ArrayList<String>()
                                            list.addAll(AppConst.moviesStreamIDsToNotify)
                                            (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeMovies(
                                                list
                                            )
                                        }
                                    } else {
                                        (context as DashboardTVActivity).notifyTopPicksAdapter()
                                        (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                                        if (AppConst.moviesStreamIDsToNotify.isNotEmpty()) {
                                            val list = ArrayList<String>()
                                            list.addAll(AppConst.moviesStreamIDsToNotify)
                                            (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeMovies(
                                                list
                                            )
                                        }
                                    }
                                    return
                                } else if (function == "resumed") {
                                    (context as DashboardTVActivity).notifyTopPicksAdapter(categoryId.toString())
                                    (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapterFavorites(categoryId)
                                    (context as DashboardTVActivity).favoriteRowInsertedMoviesFirstTime(function)
                                } else {
                                    (context as DashboardTVActivity).notifyTopPicksAdapter(categoryId.toString())
                                    (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapterFavorites(categoryId)
                                }
                            }
                            // "resumed", any other string and null land here after their
                            // callbacks; none of them refreshes this adapter beyond the earlier
                            // notifyItemInserted(0).
                            return
                        }
                    } catch (_: Exception) {
                    }
                } catch (_: Exception) {
                }
            } else {
                // Row 0 is already favorites, so its fields are overwritten in place instead of
                // replacing the element. The counter is reset to the new list size: 3 favorites
                // give a counter of 3.
                categoriesList[0].liveStreamCategoryName = favoriteMovieModelClass.liveStreamCategoryName
                categoriesList[0].liveStreamCategoryID = favoriteMovieModelClass.liveStreamCategoryID
                categoriesList[0].moviesList = favoriteMovieModelClass.moviesList
                categoriesList[0].liveStreamCounter = favoriteMovieModelClass.moviesList.size

                notifyItemChanged(0)

                // Function values not matched here, such as "resumed" or null, get only the
                // notifyItemChanged(0) above.
                when (function) {
                    "continue_watching" -> {
                        notifyDataSetChanged()
                        if (context is DashboardTVActivity) {
                            (context as DashboardTVActivity).notifyTopPicksAdapter()
                        }
                        return
                    }
                    "top_picks" -> {
                        notifyDataSetChanged()
                        if (context is DashboardTVActivity) {
                            (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                        }
                        return
                    }
                    "updateFromfirebase" -> {
                        try {
                            if (context is DashboardTVActivity) {
                                (context as DashboardTVActivity).notifyTopPicksAdapter(categoryId)
                                (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapterFavorites(categoryId)
                            }
                            if (AppConst.moviesStreamIDsToNotify.isNotEmpty()) {
                                val list = ArrayList<String>()
                                list.addAll(AppConst.moviesStreamIDsToNotify)
                                (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeMovies(
                                    list
                                )
                            }
                        } catch (_: Exception) {
                        }
                        return
                    }
                    "" -> {
                        (context as DashboardTVActivity).notifyTopPicksAdapter(categoryId.toString())
                        (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapterFavorites(categoryId)
                        return
                    }
                }
            }
        }

    }

    /**
     * Refreshes only the first row whose category ID equals categoryID. Later rows with the same
     * ID are not refreshed, and with no match nothing happens.
     */
    fun notifyRowWithCategoryID(categoryID: String) {
        for (i in 0 until categoriesList.size) {
            if (categoriesList[i].liveStreamCategoryID == categoryID) {
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Returns true only when a favorites row sat at index 0 and was removed, which tells the
     * caller that every later position moved up by one.
     */
    fun removeFavoriteRow(): Boolean {
        return if (categoriesList.size > 0 && categoriesList[0].liveStreamCategoryID == "-1") {
            categoriesList.removeAt(0)
            notifyItemRemoved(0)
            true
        } else {
            false
        }
    }

    /**
     * Removes the favorites row the same way as removeFavoriteRow. With mode 1 it also passes
     * position to the activity's favoriteRowRemovedMovies, but only when a row was actually
     * removed.
     */
    fun removeFavoritesRowFromAdapter(mode: Int, position: Int) {
        if (categoriesList.size > 0) {
            if (categoriesList[0].liveStreamCategoryID == "-1") {
                categoriesList.removeAt(0)
                notifyItemRemoved(0)
                if (mode == 1) {
                    (context as DashboardTVActivity).favoriteRowRemovedMovies(position)
                }
            }
        }
    }

    /**
     * Removes the favorites row with a full refresh instead of an animated item removal.
     */
    fun removeFavoritesRowFromTopPicks() {
        if (categoriesList.size > 0) {
            if (categoriesList[0].liveStreamCategoryID == "-1") {
                categoriesList.removeAt(0)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Reapplies the favorites row after the screen resumes. Which branch runs depends on whether
     * row 0 is already favorites, on AppConst.isMoviesFragmentResumedFrom and on mode.
     * streamIDList is passed to the activity unchanged.
     */
    fun updateAdapterAfterResume(
        favoriteMovieModelClass: MoviesModelClass,
        mode: Int,
        categoryId: String?,
        streamIDList: ArrayList<String>,
    ) {
        if (categoriesList.size > 0) {
            if (categoriesList[0].liveStreamCategoryID!! != "-1") {
                categoriesList.add(0, favoriteMovieModelClass)
                // After a return from search or top picks, the activity callbacks and the full
                // refresh run only when the context is a DashboardTVActivity.
                if (AppConst.isMoviesFragmentResumedFrom == "search" || AppConst.isMoviesFragmentResumedFrom == "Top_Picks_Adapter") {
                    if (context is DashboardTVActivity) {
                        (context as DashboardTVActivity).notifyTopPicksAdapterAfterResume(
                            streamIDList
                        )
                        (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                        notifyDataSetChanged()
                    }
                } else {
                    if (mode == 1) {
                        notifyItemInserted(0)
                        if (context is DashboardTVActivity) {
                            (context as DashboardTVActivity).notifyTopPicksAdapter()
                            (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                            (context as DashboardTVActivity).notifyMoviesRowWithCategoryID(categoryId!!)
                            (context as DashboardTVActivity).favoriteRowInsertedMoviesFirstTime("")
                        }
                    } else {
                        // Row 0 is now favoriteMovieModelClass itself, so these lines copy its
                        // fields onto themselves. The only real change is that liveStreamCounter
                        // becomes moviesList.size.
                        categoriesList[0].liveStreamCategoryName =
                            favoriteMovieModelClass.liveStreamCategoryName
                        categoriesList[0].liveStreamCategoryID = favoriteMovieModelClass.liveStreamCategoryID
                        categoriesList[0].moviesList = favoriteMovieModelClass.moviesList
                        categoriesList[0].liveStreamCounter = favoriteMovieModelClass.moviesList.size
                        // mode 0 gets a full refresh; any other mode reaching here (never 1) gets
                        // an item insert at position 0.
                        if (mode != 0) {
                            notifyItemInserted(0)
                            if (context is DashboardTVActivity) {
                                (context as DashboardTVActivity).notifyTopPicksAdapter()
                                (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                                (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeMovies(
                                    streamIDList
                                )
                            }
                        } else {
                            if (context is DashboardTVActivity) {
                                (context as DashboardTVActivity).notifyTopPicksAdapter()
                                (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                                notifyDataSetChanged()
                            }
                        }
                    }
                }

            } else {

                // Overwrites the existing favorites row in place, with the counter set from the
                // new list size.
                categoriesList[0].liveStreamCategoryName = favoriteMovieModelClass.liveStreamCategoryName
                categoriesList[0].liveStreamCategoryID = favoriteMovieModelClass.liveStreamCategoryID
                categoriesList[0].moviesList = favoriteMovieModelClass.moviesList
                categoriesList[0].liveStreamCounter = favoriteMovieModelClass.moviesList.size
                if (AppConst.isMoviesFragmentResumedFrom == "search" || AppConst.isMoviesFragmentResumedFrom == "Top_Picks_Adapter") {
                    (context as DashboardTVActivity).notifyTopPicksAdapterAfterResume(
                        streamIDList
                    )
                    (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                    notifyDataSetChanged()
                } else {
                    // mode 0 refreshes row 0 and the category's own row. Other modes refresh row 0
                    // and the sibling sections only when isMoviesFragmentResumedFrom equals "".
                    // Any other source leaves the changed row without a notification.
                    if (mode == 0) {
                        if (context is DashboardTVActivity) {
                            notifyItemChanged(0)
                            (context as DashboardTVActivity).notifyMoviesRowWithCategoryID(
                                categoryId!!
                            )
                        }
                    } else if (AppConst.isMoviesFragmentResumedFrom == "") {
                        if (context is DashboardTVActivity) {
                            notifyItemChanged(0)
                            (context as DashboardTVActivity).notifyTopPicksAdapter()
                            (context as DashboardTVActivity).notifyMoviesContinueWatchingAdapter()
                            (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeMovies(
                                streamIDList
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts or overwrites the favorites row and always ends with a full refresh, with no
     * callbacks to the activity.
     */
    fun updateAdapterFromTopPicks(favoriteMovieModelClass: MoviesModelClass) {
        if (categoriesList.size > 0) {
            if (categoriesList[0].liveStreamCategoryID!! != "-1") {
                try {
                    categoriesList.add(0, favoriteMovieModelClass)
                    notifyDataSetChanged()
                } catch (_: Exception) {
                }
            } else {
                //favorites_movies current row index 0

                categoriesList[0].liveStreamCategoryName = favoriteMovieModelClass.liveStreamCategoryName
                categoriesList[0].liveStreamCategoryID = favoriteMovieModelClass.liveStreamCategoryID
                categoriesList[0].moviesList = favoriteMovieModelClass.moviesList
                categoriesList[0].liveStreamCounter = favoriteMovieModelClass.moviesList.size
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends rows and announces only the new range: with 10 existing rows and 5 new ones,
     * positions 10 to 14 are inserted. The loader is hidden even when newMoviesList is empty.
     */
    fun addMoreData(newMoviesList: ArrayList<MoviesModelClass>) {
        try {
            val fromPosition = categoriesList.size
            categoriesList.addAll(newMoviesList)
            notifyItemRangeInserted(fromPosition, newMoviesList.size)
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).hideLoader()
            }
        } catch (_: Exception) {
        }
    }


}
