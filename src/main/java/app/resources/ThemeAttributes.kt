/*
 * Holds two integer theme colour values that other code can read or set as statics.
 */
package app.resources

object ThemeAttributes {
    @JvmField
    var hintTextColor: Int = 0

    @JvmField
    var textColor: Int = 0
}
