/*
 * Holds one integer indicator size as a mutable static value.
 */
package dimens

object DimenRes {
    @JvmField
    var indicatorSize: Int = 0
}
