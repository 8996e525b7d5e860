/*
 * Handles the outcome of loading a voicemail for sharing, keyed by its Long id. Both outcomes
 * first check that the row is still the expanded one, and otherwise they only log and stop, so a
 * late result for a collapsed row has no effect. On success the payload is parsed as
 * VoicemailTabInfo, and its title becomes the URI of an ACTION_SEND chooser. On failure a network
 * error is shown.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/** Shares the voicemail of the expanded row once it has been loaded. */
final class VoicemailShareCallback implements ResultCallback4 {

  final VisualVoicemailFragmentPeer peer;

  public VoicemailShareCallback(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onFailure(Object id, Throwable throwable) {
    Long voicemailId = (Long) id;
    if (!peer.isExpanded(voicemailId)) {
      VisualVoicemailFragmentPeer.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer$5", "onFailure", 237, "VisualVoicemailFragmentPeer.java").log("expanded row has changed");
      return;
    }
    // The network error is shown to the user before the warning with its cause is logged.
    peer.showNetworkError();
    VisualVoicemailFragmentPeer.LOGGER
        .atWarning()
        .withCause(throwable)
        .withInjectedLogSite("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer$5", "onFailure", 241, "VisualVoicemailFragmentPeer.java")
        .log("failed to share voicemail");
  }

  @Override
  public final void onSuccess(Object id, Object byteString) {
    Long voicemailId = (Long) id;
    ProtoParsers$InternalDontUse voicemails = (ProtoParsers$InternalDontUse) byteString;
    if (!peer.isExpanded(voicemailId)) {
      VisualVoicemailFragmentPeer.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/voicemail/tab/impl/ui/VisualVoicemailFragmentPeer$5", "onSuccess", 223, "VisualVoicemailFragmentPeer.java").log("expanded row has changed");
      return;
    }
    // The status is cleared before the share intent is built, so no error from an earlier attempt
    // stays visible.
    peer.clearStatus();
    VoicemailTabInfo voicemailInfo =
        (VoicemailTabInfo) voicemails.b(VoicemailTabInfo.DEFAULT_INSTANCE, ExtensionRegistryHolder.getInstance());
    // The parsed title field holds the URI string of the voicemail content that is shared.
    Uri uri = Uri.parse(voicemailInfo.title);
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without holding
    // its own permission for it.
    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // The MIME type comes from the content resolver for this URI and is null if the resolver does
    // not know a type.
    intent.setType(peer.context.getContentResolver().getType(uri));
    // The text extra is added only when the text is non-empty, so an empty string is never sent.
    if (!voicemailInfo.text.isEmpty()) {
      intent.putExtra(Intent.EXTRA_TEXT, voicemailInfo.text);
    }
    peer.fragment.startActivity(
        Intent.createChooser(intent, peer.context.getResources().getText(2132017399)));
  }

  @Override
  public final void onPending() {}}
