package unnamed;

import android.view.View;

/**
 * Callback invoked when a route is selected from the audio route popup window.
 */
final class AudioRouteClickListener implements View.OnClickListener
{
    private final AudioRoutePopup popup;
    private final int route;

    public AudioRouteClickListener(AudioRoutePopup popup, int route)
    {
        this.popup = popup;
        this.route = route;
    }

    @Override
    public final void onClick(View view)
    {
        AudioRoutePopup popup = this.popup;
        int route = this.route;

        // The popup stays open after a route is chosen; this listener never dismisses it.
        popup.peer.setAudioRoute(route);
    }

}
