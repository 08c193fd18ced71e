package com.brivotor.getseverythingtvboxapp.activity

import coil.request.ImageRequest

// Relies on the listener's default callbacks
class MoviesInfoActivityVodInfoOneStreamClosure2x1 : ImageRequest.Listener
