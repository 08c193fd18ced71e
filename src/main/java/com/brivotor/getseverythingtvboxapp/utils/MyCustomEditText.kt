package com.brivotor.getseverythingtvboxapp.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/* Text field of the PIN dialogs, search boxes and EPG source popup (filled by the app's own on-screen keyboard) */
class MyCustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
