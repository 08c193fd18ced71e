package com.brivotor.getseverythingtvboxapp.model

data class AdultBlockContentModel(var categoryID: String, var categoryName: String)
