/*
 * Orders entries by timestamp converted with toInt, smallest first; a null entry or timestamp
 * throws a NullPointerException through the !! calls.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import com.brivotor.getseverythingtvboxapp.model.ContinueWatchingMoviesSeriesClass
import java.util.Comparator

class ContinueWatchingMoviesSeriesAdapterUpdateDataSetClosure : Comparator<ContinueWatchingMoviesSeriesClass?> {
    override fun compare(s1: ContinueWatchingMoviesSeriesClass?, s2: ContinueWatchingMoviesSeriesClass?): Int {
        val num1 = s1?.timestamp?.toInt()!!
        val num2 = s2?.timestamp?.toInt()
        return num1.compareTo(num2!!)
    }
}
