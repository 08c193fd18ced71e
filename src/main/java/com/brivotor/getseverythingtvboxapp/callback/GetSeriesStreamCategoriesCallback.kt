package com.brivotor.getseverythingtvboxapp.callback

import com.google.gson.annotations.SerializedName

class GetSeriesStreamCategoriesCallback {
    @SerializedName("category_id")
    var categoryId: String? = null
    @SerializedName("category_name")
    var categoryName: String? = null
    @SerializedName("parent_id")
    var parentId: Int? = null
}
