package com.brivotor.getseverythingtvboxapp.model

data class SettingsModel(
    val settingsName: String,
    val settingsIcons: Int,
    val fragmentNames: String
)
