/*
 * Recolours the edit dialog's default switch when it is toggled: the track takes the fragment's
 * selected or unselected colour, and the thumb always gets the fragment's thumb colour.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import android.content.res.ColorStateList
import android.widget.CompoundButton

class EPGSourceFragmentCustomClassEditEPGSourceOnCreateClosure(
    private val source: EPGSourceFragment.CustomClassEditEPGSource,
    private val fragment: EPGSourceFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val switch = source.switchDefault
        if (isChecked) {
            switch?.trackTintList = ColorStateList.valueOf(fragment.trackSelectedColor)
        } else {
            switch?.trackTintList = ColorStateList.valueOf(fragment.trackUnSelectedColor)
        }
        source.switchDefault?.thumbTintList = ColorStateList.valueOf(fragment.thumbColor)
    }
}
