/*
 * Success callback for a carrier code validity check that may clear the digits, then resets digit
 * editing state and refreshes.
 */
package unnamed;

final class DialpadValidityListener implements SuccessCallback {
    private final DialpadFragment fragment;

    public DialpadValidityListener(DialpadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        DialpadFragment fragment = this.fragment;
        CarrierCodeValidity validity = (CarrierCodeValidity) result;
        // Locked digits are never cleared, and only VALID_CODE_NO_CONFLICTS clears them.
        if (fragment.digitsLocked != true && validity.equals(CarrierCodeValidity.VALID_CODE_NO_CONFLICTS)) {
            fragment.digits.getText().clear();
            LogBuilder logBuilder = (LogBuilder) DialpadFragment.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/dialer/dialpadview/DialpadFragment", "lambda$afterTextChanged$0", 391, "DialpadFragment.java");
            logBuilder.log("Dialpad digits cleared");
        }

        if (fragment.isDialpadShown() == true) {
            // Unlocking applies only while the dialpad is shown; otherwise the lock flag stays as
            // it was.
            fragment.digitsLocked = false;
            fragment.digits.setCursorVisible(false);
        }

        DigitsTextListener textListener = fragment.textListener;
        if (textListener != null) {
            // Runs after the clear, so after a clear the listener receives an empty string.
            textListener.onTextChanged(fragment.digits.getText().toString());
        }

        fragment.refreshDigits();
    }
}
