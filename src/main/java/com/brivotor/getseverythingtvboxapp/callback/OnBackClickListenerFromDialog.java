package com.brivotor.getseverythingtvboxapp.callback;

public interface OnBackClickListenerFromDialog {
    void onPositiveButtonClickedFromDialog();

    void onCancelButtonClickedFromDialog();
}
