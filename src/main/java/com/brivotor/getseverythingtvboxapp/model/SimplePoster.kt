package com.brivotor.getseverythingtvboxapp.model

class SimplePoster(var title: String? = "")
