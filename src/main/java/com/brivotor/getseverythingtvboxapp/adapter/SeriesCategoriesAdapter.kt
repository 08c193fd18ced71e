/*
 * Shows series categories as vertical rows, each with a title and a horizontal DpadRecyclerView
 * that hosts its own SeriesPosterAdapter. A category whose liveStreamCategoryID is "-1" is the
 * favorites row, and the update methods only look for it at index 0. They either overwrite that
 * row in place or insert a new one there. They then tell DashboardTVActivity which sibling
 * adapters (top picks, continue watching, sub rows) to refresh, depending on where the change came
 * from. Rows with no series stay in the list but are bound as GONE.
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
import com.brivotor.getseverythingtvboxapp.model.SeriesModelClass
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DatabaseReference
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment

/**
 * categoriesList is shared by reference and mutated in place by the update methods, so the
 * caller's list and this adapter's item count always move together.
 */
class SeriesCategoriesAdapter(private val context: Context, private val categoriesList: ArrayList<SeriesModelClass>, private val posterBGColorPalleteView: View, private val lifecycleScope: LifecycleCoroutineScope, private val liveStreamDBHandler: LiveStreamDBHandler?, private val firebaseDBReference: DatabaseReference?, private val rootNode: String) :
    RecyclerView.Adapter<SeriesCategoriesAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both the RTL and LTR layouts must define these three ids, since the casts throw if a
         * lookup returns null.
         */
        var mainRecyclerView: DpadRecyclerView = itemView.findViewById<View>(R.id.mainRecyclerView) as DpadRecyclerView
        var categoryName: TextView = itemView.findViewById<View>(R.id.category_name) as TextView
        var rootContainer: ConstraintLayout = itemView.findViewById<View>(R.id.rootContainer) as ConstraintLayout
    }

    /**
     * viewType is ignored; the only choice is the layout direction, read from the selected locale
     * each time a holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (Common.isSelectedLocaleRTL(context))
        {
            val view: View = LayoutInflater.from(context).inflate(R.layout.poster_layout_rtl, parent, false)
            ViewHolder(view)
        } else
        {
            val view: View = LayoutInflater.from(context).inflate(R.layout.poster, parent, false)
            ViewHolder(view)
        }
    }

    /**
     * Any exception during binding is swallowed by the catch below, so a failing row simply keeps
     * whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // An empty category is not removed, only collapsed in the else branch, so it still
            // counts in getItemCount.
            if (categoriesList[position].seriesList.size > 0)
            {
                holder.rootContainer.visibility = View.VISIBLE
                holder.categoryName.visibility = View.VISIBLE
                holder.mainRecyclerView.visibility = View.VISIBLE
                val common = Common
                if (common.isSelectedLocaleRTL(context))
                {
                    // RTL title: count first, then category name
                    val seriesCounter: Int =
                        if (categoriesList[position].liveStreamCategoryID == "-1")
                        {
                            // For the favorites row the count is the live list size, while other
                            // rows use the stored liveStreamCounter and fall back to 0 when it is
                            // null. For example, a favorites row with 3 series shows 3 even if its
                            // counter is stale.
                            categoriesList[position].seriesList.size
                        } else {
                            categoriesList[position].liveStreamCounter ?: 0
                        }
                    val categoryName: TextView = holder.categoryName
                    // The RTL string resource takes the count before the name, so its argument
                    // order is the reverse of the LTR call below.
                    val string0 = context.getString(R.string.vod_title_count_rtl, seriesCounter.toString(), categoriesList[position].liveStreamCategoryName)
                    categoryName.text = string0
                } else {
                    // LTR title: category name first, then count
                    val seriesCounter: Int =
                        if (categoriesList[position].liveStreamCategoryID == "-1")
                        {
                            categoriesList[position].seriesList.size
                        } else {
                            categoriesList[position].liveStreamCounter ?: 0
                        }
                    val categoryName: TextView = holder.categoryName
                    val string1 = context.getString(R.string.vod_title_count, categoriesList[position].liveStreamCategoryName, seriesCounter.toString())
                    categoryName.text = string1
                }
                // The extra layout space strategy is a separate object built around this holder.
                holder.mainRecyclerView.setExtraLayoutSpaceStrategy(SeriesCategoriesAdapterOnBindViewHolderClosure(holder))
                //Create the Adapter.
                val context = context
                val seriesList = categoriesList[position].seriesList
                val posterBGColorPalleteView = posterBGColorPalleteView
                val adapter0 = categoriesList[position].currentIndexPosition
                // A null currentIndexPosition throws here. The catch then ends the bind, leaving
                // the new title and VISIBLE state but the previously attached inner adapter.
                val currentIndexPosition = adapter0!!
                val lifecycleScope = lifecycleScope
                val liveStreamDBHandler = liveStreamDBHandler
                val firebaseDBReference = firebaseDBReference
                val root = rootNode
                // Passed to SeriesPosterAdapter as its last argument. It is the name and raw
                // counter joined as text, e.g. "Drama (12)"; a null counter turns into "Drama
                // (null)".
                val windowAlignment = categoriesList[position].liveStreamCategoryName + " (" + categoriesList[position].liveStreamCounter + ")"
                // A fresh poster adapter is built on every bind, so rebinding a row replaces its
                // inner adapter rather than reusing it.
                val seriesPosterAdapter = SeriesPosterAdapter(context, seriesList, posterBGColorPalleteView, currentIndexPosition, lifecycleScope, liveStreamDBHandler, firebaseDBReference, root, windowAlignment)
                // The 35 is converted through Common.convertPixeltoDp with this adapter's context
                // and used as the alignment offset from the MIN edge, with a 0.45 fraction.
                val initialWindowAlignmentOffsetPercent: Int = common.convertPixeltoDp(35, this.context)
                val windowAlignmentOffset0 = ParentAlignment.Edge.MIN
                val windowAlignment0 = ParentAlignment(windowAlignmentOffset0, initialWindowAlignmentOffsetPercent, 0.45f, true, false)
                holder.mainRecyclerView.setParentAlignment(windowAlignment0, true)
                val linearInterpolator = LinearInterpolator()
                // Smooth scrolling inside the row uses a linear interpolator, so poster scrolls
                // run at constant speed.
                val smoothScrollBehavior = SeriesCategoriesAdapterOnBindViewHolderClosure2(linearInterpolator)
                val reversed = false
                holder.mainRecyclerView.setSmoothScrollBehavior(smoothScrollBehavior)
                val smoothScrollByBehavior = false
                // Both arguments passed here are false; the local names reversed and
                // smoothScrollByBehavior are only holders for those two flags.
                holder.mainRecyclerView.setFocusOutAllowed(reversed, smoothScrollByBehavior)
                //Finally establish the Adapter on the DpadRecyclerView.
                holder.mainRecyclerView.setAdapter(seriesPosterAdapter)
            } else {
                // All three views are hidden so the empty category takes no space in the vertical
                // list.
                holder.rootContainer.visibility = View.GONE
                holder.categoryName.visibility = View.GONE
                holder.mainRecyclerView.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Nothing happens when the list is empty, so favorites are never added to an adapter with no
     * categories.
     */
    fun updateAdapterFromTopPicks(favoriteSeriesModelClass: SeriesModelClass)
    {
        if (categoriesList.size > 0)
        {
            if (categoriesList[0].liveStreamCategoryID!! == "-1")
            {
                // categoriesList[0] is the same object that is being edited, so writing it back at
                // index 0 keeps the reference. The counter is reset from the new list size, e.g. 4
                // favorites give liveStreamCounter 4.
                val adapter0 = categoriesList[0]
                adapter0.liveStreamCategoryName = favoriteSeriesModelClass.liveStreamCategoryName
                adapter0.liveStreamCategoryID = favoriteSeriesModelClass.liveStreamCategoryID
                adapter0.seriesList = favoriteSeriesModelClass.seriesList
                adapter0.liveStreamCounter = favoriteSeriesModelClass.seriesList.size
                categoriesList[0] = adapter0
                notifyDataSetChanged()
            } else {
                try {
                    val index = 0
                    // Without an existing favorites row the given object itself becomes row 0,
                    // shifting every other row down by one; the full refresh covers that shift.
                    categoriesList.add(index, favoriteSeriesModelClass)
                    notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Two cases are handled. Either row 0 is already favorites and is overwritten, or a favorites
     * row is inserted. Resume from "search" or "Top_Picks_Adapter" refreshes top picks by stream
     * ID and falls through to the final full refresh. The other cases notify narrowly and return
     * early. pickInsertedOrNot 0, 1 or any other value selects which activity callbacks run.
     */
    fun updateAdapterAfterResume(favoriteSeriesModelClass: SeriesModelClass, pickInsertedOrNot: Int, updateFromWhere: String?, streamIDList: ArrayList<String>)
    {
        if (categoriesList.size > 0)
        {
            if (categoriesList[0].liveStreamCategoryID!! == "-1")
            {
                val adapter0 = categoriesList[0]
                adapter0.liveStreamCategoryName = favoriteSeriesModelClass.liveStreamCategoryName
                adapter0.liveStreamCategoryID = favoriteSeriesModelClass.liveStreamCategoryID
                adapter0.seriesList = favoriteSeriesModelClass.seriesList
                adapter0.liveStreamCounter = favoriteSeriesModelClass.seriesList.size
                categoriesList[0] = adapter0
                // Only this path reaches the continue-watching refresh and notifyDataSetChanged at
                // the end of the method; the else branch always returns at its end.
                if (AppConst.isSeriesFragmentResumedFrom == "search" || AppConst.isSeriesFragmentResumedFrom == "Top_Picks_Adapter")
                {
                    (context as DashboardTVActivity).notifyTopPicksAdapterAfterResume(streamIDList)
                } else {
                    // With 0 only row 0 and the matching category row are redrawn. Otherwise
                    // refreshes happen only when isSeriesFragmentResumedFrom is empty, and other
                    // values end with no notification at all.
                    if (pickInsertedOrNot == 0)
                    {
                        if (context is DashboardTVActivity) {
                            notifyItemChanged(0)
                            // updateFromWhere must be non-null on this path or the assertion
                            // throws.
                            context.notifySeriesRowWithCategoryID(updateFromWhere!!)
                        }
                    } else if (AppConst.isSeriesFragmentResumedFrom == "" && context is DashboardTVActivity) {
                        notifyItemChanged(0)
                        (context as DashboardTVActivity).notifyTopPicksAdapter()
                        (context as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
                        (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeSeries(streamIDList)
                    }
                    return
                }
            } else {
                val index = 0
                // The new favorites row is inserted before any notification, so every branch below
                // sees it at index 0.
                categoriesList.add(index, favoriteSeriesModelClass)
                if (AppConst.isSeriesFragmentResumedFrom == "search" || AppConst.isSeriesFragmentResumedFrom == "Top_Picks_Adapter") {
                    // A context other than DashboardTVActivity exits right after the insert with
                    // no adapter notification.
                    if (context !is DashboardTVActivity) {
                        return
                    }
                    context.notifyTopPicksAdapterAfterResume(streamIDList)
                }
                else if (pickInsertedOrNot == 1) {
                    // With pickInsertedOrNot 1 the insert is reported as a single item insertion
                    // instead of a full refresh.
                    notifyItemInserted(0)
                    if (context is DashboardTVActivity) {
                        (context as DashboardTVActivity).notifyTopPicksAdapter()
                        (context as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
                        (context as DashboardTVActivity).notifySeriesRowWithCategoryID(updateFromWhere!!)
                        (context as DashboardTVActivity).favoriteRowInsertedSeriesFirstTime("")
                    }
                    return
                } else {
                    // Row 0 is now the object just inserted, so these assignments copy its fields
                    // onto itself. The only net change is liveStreamCounter becoming its series
                    // list size.
                    val adapter0 = categoriesList[0]
                    adapter0.liveStreamCategoryName = favoriteSeriesModelClass.liveStreamCategoryName
                    adapter0.liveStreamCategoryID = favoriteSeriesModelClass.liveStreamCategoryID
                    adapter0.seriesList = favoriteSeriesModelClass.seriesList
                    adapter0.liveStreamCounter = favoriteSeriesModelClass.seriesList.size
                    categoriesList[0] = adapter0
                    // Here pickInsertedOrNot is neither 0 nor 1; such values are treated as a
                    // fresh insertion like the 1 case.
                    if (pickInsertedOrNot != 0) {
                        notifyItemInserted(0)
                        if (context is DashboardTVActivity) {
                            (context as DashboardTVActivity).notifyTopPicksAdapter()
                            (context as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
                            (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeSeries(streamIDList)
                        }
                        return
                    }
                    // With pickInsertedOrNot 0 the insertion has not been reported yet;
                    // notifyDataSetChanged at the end covers it.
                    if (context !is DashboardTVActivity) {
                        return
                    }
                    context.notifyTopPicksAdapter()
                }
            }
            (context as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
            notifyDataSetChanged()
        }
    }

    /**
     * Returns true only when a favorites row was at index 0 and was removed; an empty list or a
     * regular first row gives false.
     */
    fun removeFavoriteRow(): Boolean
    {
        return if (categoriesList.size > 0)
        {
            // Unlike the update methods, this comparison does not assert non-null, so a null ID
            // just counts as not favorites.
            if (categoriesList[0].liveStreamCategoryID == "-1")
            {
                val position = 0
                categoriesList.removeAt(position)
                notifyItemRemoved(0)
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Either overwrites or inserts the favorites row at index 0. updateFromWhere then picks which
     * sibling adapters to refresh: "", "top_picks", "continue_watching", "updateFromfirebase" or
     * "resumed". pickInsertedOrNot 1 marks the first insertion. streamIDsList is forwarded as a
     * single string, and a null becomes the text "null" where toString is applied.
     */
    fun addFavoritesInAdapter(favoriteSeriesModelClass: SeriesModelClass, pickInsertedOrNot: Int, updateFromWhere: String?, currentCategoryID: String?, streamIDsList: String?)
    {
        if (categoriesList.size > 0)
        {
            if (categoriesList[0].liveStreamCategoryID!! == "-1")
            {
                val adapter0 = categoriesList[0]
                adapter0.liveStreamCategoryName = favoriteSeriesModelClass.liveStreamCategoryName
                adapter0.liveStreamCategoryID = favoriteSeriesModelClass.liveStreamCategoryID
                adapter0.seriesList = favoriteSeriesModelClass.seriesList
                adapter0.liveStreamCounter = favoriteSeriesModelClass.seriesList.size
                categoriesList[0] = adapter0
                notifyItemChanged(0)
                // A value matching none of these branches, including null, stops after redrawing
                // row 0.
                when (updateFromWhere) {
                    "" -> {
                        (context as DashboardTVActivity).notifyTopPicksAdapter(streamIDsList.toString())
                        (context as DashboardTVActivity).notifySeriesContinueWatchingAdapterFavorites(streamIDsList)
                    }
                    "top_picks" -> {
                        // Source is top picks, so only continue watching is refreshed and top
                        // picks is left alone.
                        notifyDataSetChanged()
                        if (context is DashboardTVActivity) {
                            (context as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
                        }
                    }
                    "continue_watching" -> {
                        // Source is continue watching, so only top picks is refreshed.
                        notifyDataSetChanged()
                        if (context is DashboardTVActivity) {
                            (context as DashboardTVActivity).notifyTopPicksAdapter()
                        }
                    }
                    "updateFromfirebase" -> {
                        try {
                            if (context is DashboardTVActivity) {
                                (context as DashboardTVActivity).notifyTopPicksAdapter(streamIDsList)
                                (context as DashboardTVActivity).notifySeriesContinueWatchingAdapterFavorites(streamIDsList)
                            }
                            // AppConst.seriesStreamIDsToNotify is copied into a new list, so the
                            // activity receives its own list rather than the shared collection.
                            if (!AppConst.seriesStreamIDsToNotify.isEmpty()) {
                                val streamIDsList0 = ArrayList<String>()
                                streamIDsList0.addAll(AppConst.seriesStreamIDsToNotify)
                                (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeSeries(streamIDsList0)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            } else {
                try {
                    val index = 0
                    categoriesList.add(index, favoriteSeriesModelClass)
                    // The insertion is reported first, before the branches below add their own
                    // refreshes.
                    notifyItemInserted(0)
                    // Value 1 means the favorites row appeared for the first time, so the activity
                    // is told of the first insertion along with both favorites-aware refreshes.
                    if (pickInsertedOrNot == 1)
                    {
                        // Notify favorite row inserted for first time and notify top picks adapter
                        if (context is DashboardTVActivity)
                        {
                            (context as DashboardTVActivity).favoriteRowInsertedSeriesFirstTime(updateFromWhere)
                            (context as DashboardTVActivity).notifyTopPicksAdapter(streamIDsList.toString())
                            (context as DashboardTVActivity).notifySeriesContinueWatchingAdapterFavorites(streamIDsList)
                        }
                    } else {
                        if (updateFromWhere == "top_picks") {
                            notifyDataSetChanged()
                            if (context is DashboardTVActivity) {
                                (context as DashboardTVActivity).notifySeriesContinueWatchingAdapter()
                            }
                        }
                        else if (updateFromWhere == "continue_watching")
                        {
                            notifyDataSetChanged()
                            if (context is DashboardTVActivity) {
                                (context as DashboardTVActivity).notifyTopPicksAdapter()
                            }
                        }
                        else if (updateFromWhere != "updateFromfirebase")
                        {
                            if (updateFromWhere == "resumed") {
                                (context as DashboardTVActivity).notifyTopPicksAdapter(streamIDsList.toString())
                                (context as DashboardTVActivity).notifySeriesContinueWatchingAdapterFavorites(streamIDsList)
                                (context as DashboardTVActivity).favoriteRowInsertedSeriesFirstTime(updateFromWhere)
                            } else {
                                (context as DashboardTVActivity).notifyTopPicksAdapter(streamIDsList.toString())
                                (context as DashboardTVActivity).notifySeriesContinueWatchingAdapterFavorites(streamIDsList)
                            }
                        }
                        else if (pickInsertedOrNot < 2)
                        {
                            val streamIDsList1 = ArrayList<String>()

                            try {
                                if (!favoriteSeriesModelClass.seriesList.isEmpty()) {
                                    for (favStream in favoriteSeriesModelClass.seriesList) {
                                        // Null entries and entries without a seriesID are skipped.
                                        // For example, three favorites with one missing ID give a
                                        // two-element list.
                                        if (favStream != null && favStream.seriesID != null) {
                                            streamIDsList1.add(favStream.seriesID.toString())
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                            }

                            (context as DashboardTVActivity).notifyTopPicksAdapterAfterResume(streamIDsList1)
                            (context as DashboardTVActivity).favoriteRowInsertedSeriesFirstTime(updateFromWhere)
                            (context as DashboardTVActivity).notifySeriesContinueWatchingAdapterFavorites(streamIDsList)

                            // An empty shared ID set ends here, so the sub adapters are only
                            // notified when IDs are pending.
                            if (AppConst.seriesStreamIDsToNotify.isEmpty())
                            {
                                return
                            }

                            // Notify the sub adapters about the tracked stream IDs
                            val streamListToNotify = ArrayList<String>()
                            streamListToNotify.addAll(AppConst.seriesStreamIDsToNotify)
                            (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeSeries(streamListToNotify)
                        } else {
                            (context as DashboardTVActivity).notifyTopPicksAdapter()
                            (context as DashboardTVActivity).notifySeriesContinueWatchingAdapter()

                            // Same rule as the branch above: sub adapters are notified only when
                            // the shared ID set has entries.
                            if (AppConst.seriesStreamIDsToNotify.isEmpty())
                            {
                                return
                            }

                            // Notify the sub adapters about the tracked stream IDs
                            val streamListToNotify = ArrayList<String>()
                            streamListToNotify.addAll(AppConst.seriesStreamIDsToNotify)
                            (context as DashboardTVActivity).notifySubAdapterWithStreamIDAfterResumeSeries(streamListToNotify)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Appends a page of categories and reports only the new range. For example, 10 existing rows
     * plus 5 new ones give an insertion of 5 items starting at position 10.
     */
    fun addMoreData(newSeriesList: ArrayList<SeriesModelClass>)
    {
        try {
            // The start index must be taken before addAll, since afterwards the size already
            // includes the new rows.
            val startIndex = categoriesList.size
            categoriesList.addAll(newSeriesList)
            notifyItemRangeInserted(startIndex, newSeriesList.size)

            // The loader is hidden only after the rows have been added and reported.
            if (context is DashboardTVActivity) {
                (context as DashboardTVActivity).hideLoader()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same removal rule as removeFavoriteRow, but it reports a full data change and returns
     * nothing.
     */
    fun removeFavoritesRowFromTopPicks()
    {
        if (categoriesList.size > 0) {
            if (categoriesList[0].liveStreamCategoryID == "-1") {
                val index = 0
                categoriesList.removeAt(index)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The activity hears about the removal only when processedFavs is exactly 1, and it receives
     * categoryListSize as given rather than this list's size.
     */
    fun removeFavoritesRowFromAdapter(processedFavs: Int, categoryListSize: Int)
    {
        if (categoriesList.size > 0)
        {
            if (categoriesList[0].liveStreamCategoryID == "-1") {
                val position = 0
                categoriesList.removeAt(position)
                notifyItemRemoved(0)
                if (processedFavs == 1) {
                    (context as DashboardTVActivity).favoriteRowRemovedSeries(categoryListSize)
                }
            }
        }
    }

    /**
     * Only the first row with a matching category ID is redrawn. With no match nothing is
     * notified, and a null ID in the list simply fails the comparison.
     */
    fun notifyRowWithCategoryID(categoryID: String)
    {
        val categoryCount = categoriesList.size
        for (nextRow in 0 until categoryCount) {
            if (categoriesList[nextRow].liveStreamCategoryID == categoryID) {
                notifyItemChanged(nextRow)
                break
            }
        }
    }
}
