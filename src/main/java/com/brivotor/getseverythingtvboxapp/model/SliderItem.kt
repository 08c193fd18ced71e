package com.brivotor.getseverythingtvboxapp.model

class SliderItem(val imageUrl: Int, val description: String)
