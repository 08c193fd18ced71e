package com.brivotor.getseverythingtvboxapp.model

data class CategoriesModel(var categoryName: String? = "")
