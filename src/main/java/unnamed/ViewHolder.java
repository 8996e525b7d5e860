/*
 * Pairs a fixed PeerComponent with a public view field, null until assigned.
 */
package unnamed;

import android.view.View;

public final class ViewHolder {


  public ViewHolder(PeerComponent peerComponent) {
    this.component = peerComponent;
  }

  public View view;
  public final PeerComponent component;
}
