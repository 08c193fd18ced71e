package com.brivotor.getseverythingtvboxapp.fragment

// Orders pairs by their second value, read as a long
class EpgFragmentInitializeLiveFirebaseFavoriteListenerOnDataChangeInlinedSortedByClosure1x1<T> : Comparator<T> {
    /**
     * Throws if either item is not a Pair with a numeric second.
     */
    override fun compare(p0: T, p1: T): Int {
        return compareValues(((p0 as Pair<*, *>).second as Number).toLong(), ((p1 as Pair<*, *>).second as Number).toLong())
    }
}
