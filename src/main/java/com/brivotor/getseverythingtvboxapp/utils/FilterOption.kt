package com.brivotor.getseverythingtvboxapp.utils

// One choice of the TV guide's day and time-of-day filters
class FilterOption(val displayTitle: String?)
