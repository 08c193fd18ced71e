package com.brivotor.getseverythingtvboxapp.activity

import S1.g_2

// Relies on the listener's default callbacks
class MoviesInfoActivityVodInfoOneStreamClosure1x1 : g_2.b_2
