/*
 * Sorts Pair elements ascending by their second component as a Long; a non-Pair or non-Number
 * element throws ClassCastException.
 */
package com.brivotor.getseverythingtvboxapp.activity

/**
 * Orders pairs by their numeric second component.
 */
class MultiScreenIJKActivityGetLiveFavoritesFromFirebaseOneTimeOnDataChangeInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(
        ((o1 as Pair<*, *>).second as Number).toLong(),
        ((o2 as Pair<*, *>).second as Number).toLong()
    )
}
