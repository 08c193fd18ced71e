package com.brivotor.getseverythingtvboxapp.callback;

/**
 * Lets the keyboard's owner react to its submit and cancel buttons.
 */
public interface CustomKeyboardCallbackListener {

    /**
     * Called when the submit button in the keyboard is pressed.
     */
    void onSubmitButtonPressed();

    /**
     * Called when the cancel button in the keyboard is pressed.
     */
    void onCancelButtonPressed();
}
