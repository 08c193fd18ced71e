// Stand-in for dpadrecyclerview (not served here): a RecyclerView for D-pad use that lays its items out with a
// GridLayoutManager (android:orientation, app:spanCount), keeps the focused item at the alignment keyline,
// remembers the selected position and lets focus leave only where allowed.
package com.rubensousa.dpadrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DpadRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    interface OnLayoutCompletedListener {
        fun onLayoutCompleted(state: State)
    }

    interface SmoothScrollByBehavior {
        fun configSmoothScrollByDuration(dx: Int, dy: Int): Int
        fun configSmoothScrollByInterpolator(dx: Int, dy: Int): Interpolator?
    }

    private var parentAlignment = ParentAlignment()
    private var childAlignment = ChildAlignment()
    private var smoothScrollBehavior: SmoothScrollByBehavior? = null
    private var extraLayoutSpaceStrategy: ExtraLayoutSpaceStrategy? = null
    private val layoutCompletedListeners = ArrayList<OnLayoutCompletedListener>()
    private var smoothFocusChanges = true
    private var focusOutFront = true
    private var focusOutBack = true
    private var focusOutSideFront = true
    private var focusOutSideBack = true
    private var gravity = Gravity.START or Gravity.TOP
    private var selectedPosition = 0
    private var pendingSelection = NO_POSITION

    private inner class PivotLayoutManager(spanCount: Int, orientation: Int) :
        GridLayoutManager(context, spanCount, orientation, false) {

        override fun calculateExtraLayoutSpace(state: State, extraLayoutSpace: IntArray) {
            val strategy = extraLayoutSpaceStrategy ?: return super.calculateExtraLayoutSpace(state, extraLayoutSpace)
            extraLayoutSpace[0] = strategy.calculateStartExtraLayoutSpace(state)
            extraLayoutSpace[1] = strategy.calculateEndExtraLayoutSpace(state)
        }

        override fun requestChildRectangleOnScreen(
            parent: RecyclerView, child: View, rect: android.graphics.Rect, immediate: Boolean, focusedChildVisible: Boolean
        ): Boolean {
            align(child, smoothFocusChanges && !immediate)
            return true
        }

        // Gravity places items across the scrolling direction in a single row or column
        override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
            var dx = 0
            var dy = 0
            if (spanCount == 1 && orientation == VERTICAL) {
                val free = width - paddingRight - right
                dx = when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.RIGHT -> free
                    Gravity.CENTER_HORIZONTAL -> free / 2
                    else -> 0
                }
            } else if (spanCount == 1) {
                val free = height - paddingBottom - bottom
                dy = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.BOTTOM -> free
                    Gravity.CENTER_VERTICAL -> free / 2
                    else -> 0
                }
            }
            super.layoutDecoratedWithMargins(child, left + dx, top + dy, right + dx, bottom + dy)
        }

        override fun onLayoutCompleted(state: State) {
            super.onLayoutCompleted(state)
            if (pendingSelection != NO_POSITION) post { selectPending() }
            for (listener in ArrayList(layoutCompletedListeners)) listener.onLayoutCompleted(state)
        }
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(android.R.attr.gravity, android.R.attr.orientation, androidx.recyclerview.R.attr.spanCount)
        )
        gravity = a.getInt(0, gravity)
        val orientation = a.getInt(1, VERTICAL)
        val spanCount = a.getInt(2, 1)
        a.recycle()
        if (layoutManager == null) layoutManager = PivotLayoutManager(maxOf(spanCount, 1), orientation)
    }

    fun setParentAlignment(alignment: ParentAlignment, smooth: Boolean) {
        parentAlignment = alignment
        focusedChild?.let { align(it, smooth) }
    }

    fun setChildAlignment(alignment: ChildAlignment, smooth: Boolean) {
        childAlignment = alignment
        focusedChild?.let { align(it, smooth) }
    }

    fun setFocusOutAllowed(throughFront: Boolean, throughBack: Boolean) {
        focusOutFront = throughFront
        focusOutBack = throughBack
    }

    fun setFocusOutSideAllowed(throughFront: Boolean, throughBack: Boolean) {
        focusOutSideFront = throughFront
        focusOutSideBack = throughBack
    }

    fun setSmoothFocusChangesEnabled(enabled: Boolean) {
        smoothFocusChanges = enabled
    }

    // Alignments are not queued here: each focus change scrolls straight to its keyline
    fun setSmoothScrollMaxPendingAlignments(max: Int) {}

    fun setSmoothScrollBehavior(behavior: SmoothScrollByBehavior?) {
        smoothScrollBehavior = behavior
    }

    fun setExtraLayoutSpaceStrategy(strategy: ExtraLayoutSpaceStrategy?) {
        extraLayoutSpaceStrategy = strategy
        requestLayout()
    }

    fun addOnLayoutCompletedListener(listener: OnLayoutCompletedListener) {
        layoutCompletedListeners.add(listener)
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
        requestLayout()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        pendingSelection = position
        scrollToPosition(position)
    }

    private fun selectPending() {
        val view = findViewHolderForAdapterPosition(pendingSelection)?.itemView ?: return
        pendingSelection = NO_POSITION
        align(view, false)
        if (hasFocus()) view.requestFocus()
    }

    private fun align(child: View, smooth: Boolean) {
        val lm = layoutManager ?: return
        val vertical = lm.canScrollVertically()
        val size = if (vertical) height else width
        var keyline = parentAlignment.offset
        if (parentAlignment.isFractionEnabled) keyline += (size * parentAlignment.fraction).toInt()
        var anchor = childAlignment.offset
        if (childAlignment.isFractionEnabled) {
            anchor += ((if (vertical) child.height else child.width) * childAlignment.fraction).toInt()
        }
        val delta = (if (vertical) child.top else child.left) + anchor - keyline
        if (delta == 0) return
        val dx = if (vertical) 0 else delta
        val dy = if (vertical) delta else 0
        if (smooth) {
            val behavior = smoothScrollBehavior
            smoothScrollBy(
                dx, dy, behavior?.configSmoothScrollByInterpolator(dx, dy),
                behavior?.configSmoothScrollByDuration(dx, dy) ?: UNDEFINED_DURATION
            )
        } else {
            stopScroll()
            scrollBy(dx, dy)
        }
    }

    override fun requestChildFocus(child: View, focused: View?) {
        super.requestChildFocus(child, focused)
        val position = getChildAdapterPosition(child)
        if (position != NO_POSITION) selectedPosition = position
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean {
        val selected = findViewHolderForAdapterPosition(selectedPosition)?.itemView
        if (selected != null && selected.requestFocus(direction, previouslyFocusedRect)) return true
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }

    override fun focusSearch(focused: View, direction: Int): View? {
        val found = super.focusSearch(focused, direction)
        if (found == null || isInside(found)) return found
        val vertical = layoutManager?.canScrollVertically() == true
        val allowed = when (direction) {
            FOCUS_UP -> if (vertical) focusOutFront else focusOutSideFront
            FOCUS_DOWN -> if (vertical) focusOutBack else focusOutSideBack
            FOCUS_LEFT -> if (vertical) focusOutSideFront else focusOutFront
            FOCUS_RIGHT -> if (vertical) focusOutSideBack else focusOutBack
            else -> true
        }
        return if (allowed) found else focused
    }

    private fun isInside(view: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === this) return true
            v = v.parent as? View
        }
        return false
    }
}
