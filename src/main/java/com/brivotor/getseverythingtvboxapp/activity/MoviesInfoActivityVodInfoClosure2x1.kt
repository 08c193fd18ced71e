package com.brivotor.getseverythingtvboxapp.activity

import S1.g_2

// Relies on the listener's default callbacks
class MoviesInfoActivityVodInfoClosure2x1 : g_2.b_2
