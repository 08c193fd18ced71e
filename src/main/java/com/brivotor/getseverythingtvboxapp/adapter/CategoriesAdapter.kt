/*
 * Shows category names in a list of focusable, clickable rows. When a row gains focus, the
 * position it was bound at is written to the global AppConst.CURRENT_LIVE_CATEGORY_INDEX, where
 * other code can read the last focused category. The click listener is attached once per view
 * holder. It reads the holder's current binding position, not the position from the last bind.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.model.CategoriesModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst

import java.util.ArrayList

class CategoriesAdapter(
    con: Context,
    cAndCModels: ArrayList<CategoriesModel>
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {
    /**
     * The empty list is replaced in init by the caller's list itself, so the caller's later
     * changes to it show up in getItemCount and in binding.
     */
    private var CategoriesModels =
        ArrayList<CategoriesModel>()
    private val context: Context
    private var mRecyclerView: RecyclerView? = null
    private val handler: Handler

    init {
        CategoriesModels = cAndCModels
        context = con
        // A Handler built with no looper uses the looper of the constructing thread, which needs
        // to be one that has a looper.
        handler = Handler()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategoryName: TextView = itemView.findViewById(R.id.tv_category_name)
        var clCategoriesAdapter: ConstraintLayout = itemView.findViewById(R.id.cl_live_category)
    }

    override fun onBindViewHolder(holder: CategoriesAdapter.ViewHolder, position: Int) {
        // Indexing throws for a position outside the list, so the list and the adapter's
        // notifications must stay in step.
        val catName = CategoriesModels.get(position).categoryName
        holder.tvCategoryName.text = catName
        // The position is fixed at bind time. If rows move without a rebind, focus reports the old
        // index.
        holder.clCategoriesAdapter.onFocusChangeListener =
            OnFocusChangeAccountListener(holder, position)
    }

    inner class OnFocusChangeAccountListener(holder: ViewHolder?, private val position: Int) :
        View.OnFocusChangeListener {

        private fun performScaleXAnimation(a: Float) {
        }

        private fun performScaleYAnimation(a: Float) {
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // Only gaining focus writes the index. Losing focus leaves the last value in
                // place.
                AppConst.CURRENT_LIVE_CATEGORY_INDEX = position
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val listItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.live_categories_adapter, parent, false)
        val viewHolder = ViewHolder(listItem)
        viewHolder.clCategoriesAdapter.setOnClickListener {
            if (context is DashboardTVActivity) {
                // bindingAdapterPosition is -1 when the holder is not bound. The lookup then
                // throws and falls back to the first entry, which also throws if the list is
                // empty.
                val position = viewHolder.bindingAdapterPosition
                try {
                    val name = CategoriesModels.get(position).categoryName

                } catch (e: Exception) {
                    val name = CategoriesModels.get(0).categoryName

                }
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return CategoriesModels.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps a reference to the RecyclerView this adapter is attached to.
        mRecyclerView = recyclerView
    }

}
