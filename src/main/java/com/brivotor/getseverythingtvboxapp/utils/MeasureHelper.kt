package com.brivotor.getseverythingtvboxapp.utils

/* This app's own package name, encoded as the identity checks decode it (Common.ukde) */
object MeasureHelper {
    fun pnm(): String = "Y29tLmJyaXZvdG9yLmdldHNldmVyeXRoaW5ndHZib3hhcHA="
}
