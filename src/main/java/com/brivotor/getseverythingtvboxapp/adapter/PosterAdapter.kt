/*
 * Makes one row per entry in the poster list, each inflated from the poster layout with a nested
 * DpadRecyclerView and a category title. onBindViewHolder leaves rows exactly as inflated, so the
 * list only sets how many rows there are. The adapter also keeps a reference to the RecyclerView
 * it gets attached to.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.model.ModalDemo
import com.rubensousa.dpadrecyclerview.DpadRecyclerView

import java.util.ArrayList

class PosterAdapter(
    private var a_SimplePoster: ArrayList<ModalDemo>?,
    var posterBGColorPalleteView: View
) :
    RecyclerView.Adapter<PosterAdapter.ViewHolder>() {

    private var mRecyclerView: RecyclerView? = null
    var viewPool = RecyclerView.RecycledViewPool()
    private val handler = Handler()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.poster, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // The list must be non-null; a null list throws here when the RecyclerView asks for the
        // count.
        return a_SimplePoster!!.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This keeps the last RecyclerView the adapter was attached to.
        mRecyclerView = recyclerView
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainRecyclerView: DpadRecyclerView = itemView.findViewById(R.id.mainRecyclerView)
        var categoryName: TextView = itemView.findViewById(R.id.category_name)
    }
}
