/*
 * Sorts live stream models by their num value in ascending order. A null model or a null num
 * counts as 0, so such entries sort before positive numbers.
 */
package com.brivotor.getseverythingtvboxapp.activity

import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel
import java.util.Comparator

class CatchUpActivityGetAllChannelsFromDBClosure() : Comparator<LiveStreamsDBModel> {
    override fun compare(o1: LiveStreamsDBModel?, o2: LiveStreamsDBModel?): Int {

        val o1Num = o1?.num?.toInt() ?: 0
        val o2Num = o2?.num?.toInt() ?: 0
        return o1Num.compareTo(o2Num)
    }

}
