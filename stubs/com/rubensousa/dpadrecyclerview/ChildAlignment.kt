// Stand-in for dpadrecyclerview (not served here): the point of the focused item that is put on the keyline.
package com.rubensousa.dpadrecyclerview

class ChildAlignment(
    val offset: Int = 0,
    val fraction: Float = 0.5f,
    val isFractionEnabled: Boolean = true
)
