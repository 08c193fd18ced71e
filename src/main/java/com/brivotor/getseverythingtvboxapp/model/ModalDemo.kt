/*
 * Pairs a category name and index with a nullable list of SimplePoster items; no field has a
 * default.
 */
package com.brivotor.getseverythingtvboxapp.model

data class ModalDemo(
    var index: Int?,
    var categoryName: String?,
    var postersMainArray: java.util.ArrayList<SimplePoster>?
)
