package com.brivotor.getseverythingtvboxapp.activity

import S1.g_2

class SeriesInfoActivityGetSeriesEpisodeInfoOneStreamClosure1x1 : g_2.b_2
