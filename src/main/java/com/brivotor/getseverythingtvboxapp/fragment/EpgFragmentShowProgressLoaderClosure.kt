/*
 * Dialog key listener that consumes the Back key by returning true and lets every other key
 * through.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.content.DialogInterface
import android.view.KeyEvent

class EpgFragmentShowProgressLoaderClosure : DialogInterface.OnKeyListener {
    override fun onKey(p0: DialogInterface?, p1: Int, p2: KeyEvent?): Boolean {
        return p1 == KeyEvent.KEYCODE_BACK
    }
}
