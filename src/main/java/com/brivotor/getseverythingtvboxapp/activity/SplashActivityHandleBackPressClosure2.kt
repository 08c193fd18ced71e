/*
 * Always-enabled back callback with an empty body, so Back presses here do nothing.
 */
package com.brivotor.getseverythingtvboxapp.activity

import androidx.activity.OnBackPressedCallback

class SplashActivityHandleBackPressClosure2 : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
