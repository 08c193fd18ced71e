package com.brivotor.getseverythingtvboxapp.interfaces;

public interface OnFontSizeSelectionListener {
    void onSelectedFontSize(String fontSize);
}
