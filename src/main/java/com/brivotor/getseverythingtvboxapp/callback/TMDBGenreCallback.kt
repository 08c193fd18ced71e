package com.brivotor.getseverythingtvboxapp.callback

class TMDBGenreCallback
