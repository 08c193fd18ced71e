package com.brivotor.getseverythingtvboxapp.activity

import coil.request.ImageRequest

// Relies on the listener's default callbacks
class MoviesInfoActivityVodInfoClosure1x1 : ImageRequest.Listener
