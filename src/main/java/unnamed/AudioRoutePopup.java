/*
 * Shows a focusable popup for choosing the call's audio route. The constructor inflates the
 * content and reads the host's CallAudioState once. It passes each of the four route buttons to
 * configureRouteButton with that button's route bit. That method hides buttons for routes the
 * device does not support, checks the button for the active route, and attaches an
 * AudioRouteClickListener that hands the route back to the host. A separate button dismisses the
 * popup and reopens the chat's overflow menu through the peer holder.
 */
package unnamed;

import android.content.Context;
import android.telecom.CallAudioState;
import android.view.View;
import android.widget.PopupWindow;

import com.android.incallui.rtt.impl.RttCheckableButton;

/**
 * Popup window offering the user a choice of call audio routes.
 */
public final class AudioRoutePopup extends PopupWindow
{
    public final PeerHolder4 peerHolder;
    public final RttCheckableButton bluetoothButton;
    public final RttCheckableButton speakerButton;
    public final RttCheckableButton wiredButton;
    public final RttCheckableButton earpieceButton;
    public final CallButtonHost peer;

    public AudioRoutePopup(Context context, CallButtonHost peer, PeerHolder4 peerHolder)
    {
        super(context, null, 0, 2132083140);
        this.peer = peer;
        this.peerHolder = peerHolder;
        final View view = View.inflate(context, 2131623975, null);
        this.setContentView(view);
        this.setOnDismissListener(this::dismiss);
        this.setFocusable(true);
        this.setWidth(context.getResources().getDimensionPixelSize(2131165976));
        view.findViewById(2131427441).setOnClickListener(new ChatMenuClickListener(this));
        // The state is read only here, so the checked button shows the route as it was when the
        // popup was built and is not refreshed while the popup is open.
        final CallAudioState state = peer.getAudioState();
        this.bluetoothButton = view.findViewById(2131427442);
        this.speakerButton = view.findViewById(2131427445);
        this.wiredButton = view.findViewById(2131427444);
        this.earpieceButton = view.findViewById(2131427443);
        // CallAudioState.ROUTE_BLUETOOTH, ROUTE_SPEAKER, ROUTE_WIRED_HEADSET, ROUTE_EARPIECE
        this.configureRouteButton(this.bluetoothButton, 2, state);
        this.configureRouteButton(this.speakerButton, 8, state);
        this.configureRouteButton(this.wiredButton, 4, state);
        this.configureRouteButton(this.earpieceButton, 1, state);
    }

    private final void configureRouteButton(RttCheckableButton button, int route, CallAudioState state)
    {
        // Each route is a single bit, so ANDing it with the supported mask tests membership; for
        // example, mask 11 (earpiece 1, bluetooth 2, speaker 8) AND wired 4 gives 0, which hides
        // the wired button.
        if ((state.getSupportedRouteMask() & route) == 0)
        {
            button.setVisibility(8);
        }
        else if (state.getRoute() == route)
        {
            button.setChecked(true);
        }

        // The click listener is attached on every path, including to buttons that were just
        // hidden.
        button.setOnClickListener(new AudioRouteClickListener(this, route));
    }
}
