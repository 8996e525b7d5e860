/*
 * Watches the default display (id 0) and switches proximity-sensor listening to match it. Every
 * display state other than 1 (Display.STATE_OFF) counts as on. Only a change from the last seen
 * value logs and calls the proximity controller's setListening.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayStateListener implements DisplayManager.DisplayListener {
    final ProximityState proximity;
    /**
     * Starts true, so a first callback that sees the screen on changes nothing. Only a switch to
     * off, and later back to on, reaches setListening.
     */
    private boolean screenOn;
    public final DisplayManager displayManager;

    public DisplayStateListener(ProximityState proximity, DisplayManager displayManager) {
        this.proximity = proximity;
        this.screenOn = true;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int displayId) {}

    @Override
    public final void onDisplayChanged(int displayId) {
        if (displayId == 0) {
            DisplayManager displayManager = this.displayManager;
            boolean isDisplayOn = displayManager.getDisplay(0).getState() != 1;

            if (isDisplayOn != this.screenOn) {
                this.screenOn = isDisplayOn;
                ProximityState proximity = this.proximity;
                ((LogBuilder) ProximityState.LOG.atInfo()).withInjectedLogSite("com/android/incallui/ProximitySensor", "onDisplayStateChanged", 220, "ProximitySensor.java").log("isDisplayOn: %b", isDisplayOn);
                proximity.controller.setListening(isDisplayOn);
            }
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {}

}
