/*
 * Orders generic elements ascending by casting each to a Pair and reading its second component as
 * a Long.
 */
package com.brivotor.getseverythingtvboxapp.activity

// Orders (key, timestamp) pairs by their timestamp value
class ViewAllVODActivityInitializeSeriesFavoriteValueEventListenerOnDataChangeInvokeSuspendInlinedSortedByClosure1x1x1<T> : Comparator<T> {

    /**
     * Example: (x, 3) sorts before (y, 10); any element that is not such a Pair throws
     * ClassCastException.
     */
    override fun compare(left: T, right: T): Int {
        return compareValues(
            ((left as Pair<*, *>).second as Number).toLong(),
            ((right as Pair<*, *>).second as Number).toLong()
        )
    }
}
