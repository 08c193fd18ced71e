package com.brivotor.getseverythingtvboxapp.adapter

import android.content.Context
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
import com.brivotor.getseverythingtvboxapp.callback.CustomKeyboardCallbackListener
import com.brivotor.getseverythingtvboxapp.database.LiveStreamDBHandler
import com.brivotor.getseverythingtvboxapp.fragment.LiveFragment
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/* Categories on the left of the live tab: "0" All, "-1" Favourites, "-6" Recently watched, then the panel's categories */
class PlayerLiveAllDataLeftSideCategoriesAdapter(
    internal val context: Context?,
    private var categories: ArrayList<LiveStreamCategoryIdDBModel>,
    internal val liveStreamDBHandler: LiveStreamDBHandler?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fragment: LiveFragment
) : RecyclerView.Adapter<PlayerLiveAllDataLeftSideCategoriesAdapter.ViewHolder>(), CustomKeyboardCallbackListener {

    private var selectedCategoryID: String? = "0"
    private var lockedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.live_categories_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val category = categories[position]
            val isLocked = AppConst.adultCategoryIDList.any { it?.categoryID == category.liveStreamCategoryID }
            holder.lockIcon?.visibility = if (isLocked) View.VISIBLE else View.GONE
            holder.tv_cat_name?.text = category.liveStreamCategoryName
            val firebase = Common.getAppStoragePreferenceMode(context) == AppConst.APP_STORAGE_PREF_MODE_FIREBASE
            when (category.liveStreamCategoryID) {
                "-1" -> if (firebase) holder.tv_cat_count?.text = AppConst.liveFavouritesList.size.toString()
                else lifecycleScope.launch(Dispatchers.Main, block = PlayerLiveAllDataLeftSideCategoriesAdapterFetchFavoritesFromLocalDBClosure(holder, this))
                "-6" -> if (firebase) holder.tv_cat_count?.text = AppConst.liveRecentList.size.toString()
                else lifecycleScope.launch(Dispatchers.Main, block = PlayerLiveAllDataLeftSideCategoriesAdapterFetchRecentChannelsFromLocalDBClosure(holder, this))
                else -> holder.tv_cat_count?.text = category.liveStreamCounter.toString()
            }
            val color = if (category.liveStreamCategoryID == selectedCategoryID) ResourcesCompat.getColor(context!!.resources, R.color.white, null)
            else Common.getColorAccordingToTheme(context, R.attr.categoryTextColor)
            holder.tv_cat_name?.setTextColor(color)
            holder.tv_cat_count?.setTextColor(color)
            holder.containerLiveCategory?.setOnClickListener {
                if (isLocked) {
                    lockedPosition = holder.bindingAdapterPosition
                    Common.showPasswordDialog(context, this, lifecycleScope)
                } else {
                    loadCategory(holder.bindingAdapterPosition)
                }
            }
            holder.containerLiveCategory?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) AppConst.CURRENT_LIVE_CATEGORY_INDEX = holder.bindingAdapterPosition
            }
        } catch (e: Exception) {
        }
    }

    private fun loadCategory(position: Int) {
        val category = categories.getOrNull(position) ?: return
        selectedCategoryID = category.liveStreamCategoryID
        notifyDataSetChanged()
        fragment.loadChannels(category.liveStreamCategoryID ?: "0")
    }

    fun updateList(list: ArrayList<LiveStreamCategoryIdDBModel>) {
        categories = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onSubmitButtonPressed() {
        loadCategory(lockedPosition)
    }

    override fun onCancelButtonPressed() {
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_cat_name: TextView? = view.findViewById(R.id.tv_category_name)
        var tv_cat_count: TextView? = view.findViewById(R.id.tv_category_count)
        var containerLiveCategory: ConstraintLayout? = view.findViewById(R.id.cl_live_category)
        var lockIcon: ImageView? = view.findViewById(R.id.iv_lock_icon)
    }
}
