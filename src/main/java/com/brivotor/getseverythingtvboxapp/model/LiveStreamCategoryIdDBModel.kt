package com.brivotor.getseverythingtvboxapp.model

import java.io.Serializable

/**
 * Serializable, so every field type added here must also be serializable; since all fields have
 * defaults, a no-argument constructor exists.
 */
data class LiveStreamCategoryIdDBModel(
    var id: Int? = 0,
    var liveStreamCategoryID: String? = "",
    var liveStreamCategoryName: String? = "",
    //how much number streaming are there
    var liveStreamCounter: Int? = 0,
    var parentId: Int? = 0,
    //for next back
    var currentIndexPosition: Int? = 0
) : Serializable
