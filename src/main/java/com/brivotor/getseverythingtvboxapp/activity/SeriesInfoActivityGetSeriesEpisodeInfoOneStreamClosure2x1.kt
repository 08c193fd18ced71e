package com.brivotor.getseverythingtvboxapp.activity

import S1.g_2

class SeriesInfoActivityGetSeriesEpisodeInfoOneStreamClosure2x1 : g_2.b_2
