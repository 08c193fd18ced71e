// Stand-in for dpadrecyclerview (not served here): the keyline in the list at which the focused item is aligned.
// The list never scrolls past its first or last item, so every edge setting behaves as MIN_MAX here.
package com.rubensousa.dpadrecyclerview

class ParentAlignment(
    edge: Edge = Edge.MIN_MAX,
    val offset: Int = 0,
    val fraction: Float = 0.5f,
    val isFractionEnabled: Boolean = true,
    preferKeylineOverEdge: Boolean = false
) {
    enum class Edge { NONE, MIN, MAX, MIN_MAX }
}
