/*
 * Immutable pair of nullable strings giving a theme's name and its colour.
 */
package com.brivotor.getseverythingtvboxapp.model

data class ThemeModel(
    val themeName: String?,
    val themeColor: String?
)
