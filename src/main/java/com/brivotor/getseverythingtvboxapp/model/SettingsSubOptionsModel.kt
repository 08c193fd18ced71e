/*
 * Immutable settings entry pairing a name and Int icon with fragment and extra text.
 */
package com.brivotor.getseverythingtvboxapp.model

data class SettingsSubOptionsModel(
    val settingsName: String,
    val settingsIcons: Int,
    val fragmentNames: String,
    val settingsExtraInfo: String
)
