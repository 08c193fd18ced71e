package com.brivotor.getseverythingtvboxapp.callback;

/**
 * Receives the outcome of the first-time parental code dialog: canceled or succeeded.
 */
public interface FirstTimeParentalCodeSetupDialogCallback {

    /**
     * Called when the parental code setup is canceled.
     */
    void onParentalCodeSetupCancel();

    /**
     * Called when the parental code setup is successfully completed.
     */
    void onParentalCodeSetupSuccess();
}
