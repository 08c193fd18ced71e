/*
 * Shows live-stream categories as RecyclerView rows and marks a row as locked when its category ID
 * appears in AppConst.adultCategoryIDList. Clicking an unlocked row passes the category to
 * whichever supported activity hosts the list. Clicking a locked row first opens a password
 * dialog. On submit, that dialog calls back into this adapter, which then loads the row saved in
 * selectedHolder and selectedPosition. The favourites row (ID "-1") takes its count from an
 * in-memory list or from the local database, depending on storage mode. Focus changes switch the
 * row's text and arrow between white and the theme colour.
 */
package com.brivotor.getseverythingtvboxapp.adapter


import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.CatchUpActivity
import com.brivotor.getseverythingtvboxapp.activity.MultiScreenIJKActivity
import com.brivotor.getseverythingtvboxapp.activity.TVGuideActivity
import com.brivotor.getseverythingtvboxapp.activity.TVGuideCategoriesActivity
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiPlayerCategoriesAdapter(
    val context: Context?,
    private val filteredData: ArrayList<LiveStreamCategoryIdDBModel>,
    private val loginSharedPreferences: SharedPreferences?,
    private val lifecycleScope: LifecycleCoroutineScope

) : RecyclerView.Adapter<MultiPlayerCategoriesAdapter.ViewHolder>(), CustomKeyboardCallbackListener {

    /**
     * Written on every click before the lock check, so onSubmitButtonPressed loads the row clicked
     * last; stays null and -1 until the first click.
     */
    private var selectedHolder: ViewHolder? = null
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_live_categories_adapter_multiscreen, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        try {
            // Held as a string and captured by this bind's click lambda, so each row's listener
            // keeps the lock state it had at bind time.
            var isLocked = "false"
            if (AppConst.adultCategoryIDList.isNotEmpty()) {
                val list = ArrayList<String>()
                // Only a matching ID adds "block", and the loop then stops, so the contains check
                // below means "any ID matched". For example, adult IDs [5, 7] and category 7 give
                // ["unblock", "block"], so the row is locked.
                for (index in 0 until AppConst.adultCategoryIDList.size) {
                    val adultCategoryModel = AppConst.adultCategoryIDList[index]
                    if (adultCategoryModel?.categoryID == filteredData[i].liveStreamCategoryID) {
                        list.add("block")
                        break
                    } else {
                        list.add("unblock")
                    }
                }

                if (list.contains("block")) {
                    isLocked = "true"
                    holder.lockIcon?.visibility = View.VISIBLE
                } else {
                    isLocked = "false"
                    holder.lockIcon?.visibility = View.GONE
                }
            } else {
                isLocked = "false"
                holder.lockIcon?.visibility = View.GONE
            }


            // A null or empty name leaves whatever text the recycled view already had.
            filteredData[i].liveStreamCategoryName.let {
                if (it?.isNotEmpty() == true) {
                    holder.tv_cat_name?.text = it
                }
            }

            // "-1" marks the favourites row, whose count depends on storage mode instead of
            // liveStreamCounter. If neither mode matches, the count text is left unchanged.
            if (filteredData[i].liveStreamCategoryID == "-1") {
                if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE) {
                    holder.tv_cat_count?.text = AppConst.liveFavouritesList.size.toString()
                } else if (Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_LOCAL) {
                    fetchFavoritesFromLocalDB(holder)
                }
            } else {
                holder.tv_cat_count?.text = filteredData[i].liveStreamCounter.toString()
            }

            // The lambda captures this bind's index i and the holder; both are stored before
            // deciding whether a password is needed.
            holder.containerLiveCategory?.setOnClickListener {
                selectedHolder = holder
                selectedPosition = i
                if (isLocked == "true") {
                    context?.let {
                        showPasswordDialog()
                    }
                } else {
                    context?.let {
                        loadCategory(selectedHolder, selectedPosition)
                    }
                }
            }
            holder.containerLiveCategory?.onFocusChangeListener = OnFocusChangeAccountListener(holder)




            // Colours are reset on every bind because a recycled view may still carry the white
            // focused colours.
            val darkPurpleColor = Common.getColorAccordingToTheme(context, R.attr.categoryTextColor)
            holder.containerLiveCategory?.setBackgroundResource(R.drawable.selector_live_categories_multiscreen)

            holder.tv_cat_name?.setTextColor(darkPurpleColor)
            holder.tv_cat_count?.setTextColor(darkPurpleColor)

        } catch (e: Exception) {
        }
    }

    private fun fetchFavoritesFromLocalDB(holder: ViewHolder) {
        // Runs on the main thread, so the view is touched only there. The count is hidden while
        // the query runs on the IO dispatcher and shown again only after it returns.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                holder.tv_cat_count?.visibility = View.GONE
            } catch (e: Exception) {
            }

            var count = 0
            withContext(Dispatchers.IO) {
                try {
                    // A null handler or any exception leaves count at 0, which is then displayed.
                    count = Common.liveStreamDBHandler?.getFavouriteCount(
                        "live", Common.getUserID(context!!)
                    ) ?: 0
                } catch (e: Exception) {
                }
            }

            // Update UI with fetched count
            try {
                if (count >= 0) {
                    holder.tv_cat_count?.text = count.toString()
                    holder.tv_cat_count?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Notify adapter that favorites have changed
     */
    fun notifyFavorites() {
        try {
            // Rebinds only position 1, so the favourites count refreshes only when the favourites
            // row sits at that index; exceptions are swallowed.
            notifyItemChanged(1)
        } catch (e: Exception) {
        }
    }

    /**
     * Dispatches on the runtime type of context. MultiScreenIJKActivity receives only the ID, with
     * null becoming "". CatchUpActivity and both TV guide activities receive the ID and the name.
     * Any other context does nothing.
     */
    private fun loadCategory(holder: ViewHolder?, integer: Int?) {
        if (context is MultiScreenIJKActivity) {
            context.showChannelsPopup(
                filteredData[integer ?: -1].liveStreamCategoryID ?: ""
            )
        } else if (context is CatchUpActivity) {
            context.showChannelsPopup(
                filteredData[integer ?: -1].liveStreamCategoryID,
                filteredData[integer ?: -1].liveStreamCategoryName
            )
        } else if (context is TVGuideCategoriesActivity) {
           context.handleCategoryClick(
                filteredData[integer ?: -1].liveStreamCategoryID,
                filteredData[integer ?: -1].liveStreamCategoryName
            )
        }else if (context is TVGuideActivity) {
            context.handleCategoryClick(
                filteredData[integer ?: -1].liveStreamCategoryID,
                filteredData[integer ?: -1].liveStreamCategoryName
            )
        }


    }

    private fun showPasswordDialog() {
        // Passes this adapter as the keyboard callback, so the dialog's submit and cancel buttons
        // reach onSubmitButtonPressed and onCancelButtonPressed.
        Common.showPasswordDialog(context, this@MultiPlayerCategoriesAdapter, lifecycleScope)
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    /**
     * Cancelling does nothing, so the stored selection stays in place until the next click.
     */
    override fun onCancelButtonPressed() {

    }

    override fun onSubmitButtonPressed() {
        // Reuses the row stored by the last click, so it loads that category.
        loadCategory(selectedHolder, selectedPosition)
    }

    /**
     * The view is forced non-null. Each child lookup may yield null, which the bind code tolerates
     * through safe calls.
     */
    inner class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var tv_cat_name: TextView? = itemView.findViewById(R.id.tv_category_name)
        var tv_cat_count: TextView? = itemView.findViewById(R.id.tv_category_count)
        var containerLiveCategory: ConstraintLayout? = itemView.findViewById(R.id.cl_live_category)
        var lockIcon: ImageView? = itemView.findViewById(R.id.iv_lock_icon)
        var ivArrowIcon: ImageView? = itemView.findViewById(R.id.iv_arrow_icon_right)
    }

    /**
     * Created fresh on each bind for its holder and replaces the previous focus listener.
     */
    inner class OnFocusChangeAccountListener(private val holder: ViewHolder?) : View.OnFocusChangeListener {

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Focused rows turn name, count and arrow white; the arrow uses SRC_IN so only its
            // shape takes the colour.
            if (hasFocus) {
                holder?.tv_cat_name?.setTextColor(
                    ResourcesCompat.getColor(
                        context!!.resources,
                        R.color.white,
                        null
                    )
                )


                holder?.tv_cat_count?.setTextColor(
                    ResourcesCompat.getColor(
                        context!!.resources,
                        R.color.white,
                        null
                    )
                )

                holder?.ivArrowIcon?.setColorFilter(
                    ResourcesCompat.getColor(
                        context!!.resources,
                        R.color.white,
                        null
                    ), PorterDuff.Mode.SRC_IN
                )
            } else {
                // Unfocused rows restore the theme colour used in onBindViewHolder. The arrow
                // filter uses the default PorterDuff mode here rather than SRC_IN.
                val darkPurpleColor = Common.getColorAccordingToTheme(context, R.attr.categoryTextColor)

                holder?.tv_cat_name?.setTextColor(darkPurpleColor)
                holder?.tv_cat_count?.setTextColor(darkPurpleColor)
                holder?.ivArrowIcon?.setColorFilter(darkPurpleColor)


            }


        }
    }
}
