package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.VoicemailContract.Voicemails;
import android.view.View;
import android.view.ViewGroup;
import com.android.dialer.playback.CallRecordingPlayer;
import com.icegreen.greenmail.util.GreenMail;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The main screen's Voicemail tab lists what the client synced from the carrier's mailbox, as the
 * status that the client wrote allows: the caller, the date, and once a row is opened, its player.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicemailTabTest {
  private GreenMail server;

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    if (server != null) {
      server.stop();
    }
    DeviceProcess.end();
  }

  @Test
  public void syncedVoicemailsAreListedAndPlay() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ViewGroup list = syncAndOpenTab(app).findViewById(2131428253);

    // Newest first: the voicemail without a sender, then the one from +1 555-000-1111.
    List<String> hidden = VoicemailStatusTest.texts(list.getChildAt(0));
    List<String> known = VoicemailStatusTest.texts(list.getChildAt(1));
    assertEquals(app.getString(unnamed.R.string.call_number_hidden), hidden.get(0));
    assertTrue(known.get(0), known.get(0).contains("555-000-1111"));
    assertTrue(known.get(1), known.get(1).contains("2025"));
    // Both are from December 2025: the first row of that date group heads it, the next has none.
    assertEquals(app.getString(unnamed.R.string.call_log_header_older), hidden.get(2));
    assertFalse(known.contains(app.getString(unnamed.R.string.call_log_header_older)));
    assertFalse(VoicemailStatusTest.texts(list).contains("No voicemails"));
    // Neither is archived: the saved voicemails' header counts none.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> VoicemailStatusTest.texts(list.getRootView())
        .contains(app.getString(unnamed.R.string.vvm_archived_header_text, 0))));

    // Opened, the row shows its player with the voicemail's length, and plays it.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12000, 0));
    list.getChildAt(1).findViewById(unnamed.R.id.card).performClick();
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> list.getChildCount() > 1 && list.getChildAt(1).findViewById(2131428215) != null));
    CallRecordingPlayer player = (CallRecordingPlayer) ((ViewGroup) list.getChildAt(1)
        .findViewById(2131427538)).getChildAt(1);
    assertEquals("0:12", player.durationText.getText().toString());
    player.findViewById(2131428215).performClick();
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> player.mediaPlayer != null && player.mediaPlayer.isPlaying()));
    assertTrue(player.sourceUri.get().toString().startsWith("content://com.android.voicemail/voicemail/"));
  }

  @Test
  public void deletedVoicemailLeavesTheListAndTheMailbox() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ViewGroup list = syncAndOpenTab(app).findViewById(2131428253);

    list.getChildAt(1).findViewById(unnamed.R.id.card).performLongClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The selection's action mode: its menu's Delete, then the dialog's confirmation.
    find(list.getRootView(), android.widget.ActionMenuView.class).getMenu()
        .performIdentifierAction(unnamed.R.id.vvm_archive_multiselect_delete, 0);
    shadowOf(Looper.getMainLooper()).idle();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 1));
    assertEquals(app.getString(unnamed.R.string.call_number_hidden),
        VoicemailStatusTest.texts(list.getChildAt(0)).get(0));
    // The platform tells the client of the change; its sync deletes the message in the mailbox.
    app.sendBroadcast(new Intent("android.intent.action.PROVIDER_CHANGED")
        .setDataAndType(Voicemails.CONTENT_URI, "vnd.android.cursor.dir/voicemails")
        .setPackage(app.getPackageName()));
    assertTrue(VoicemailTestDevice.waitFor(app, () -> server.getReceivedMessages().length == 1));
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> VoicemailTestDevice.count(app, Voicemails.CONTENT_URI) == 1));
  }

  @Test
  public void voicemailSyncedWhileTheTabShowsIsListed() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ViewGroup list = syncAndOpenTab(app).findViewById(2131428253);

    // A third voicemail reaches the mailbox; the platform asks the client to sync.
    server.getUserManager().getUser(VoicemailTestDevice.USER)
        .deliver(VoicemailTestDevice.voicemail("+13105550199", 30, new byte[] {6, 7}));
    app.sendBroadcast(new Intent("android.provider.action.SYNC_VOICEMAIL").setPackage(app.getPackageName()));

    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 3
        && VoicemailStatusTest.texts(list).toString().contains("310-555-0199")));
  }

  @Test
  public void savedVoicemailShowsInTheSavedVoicemails() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // One SIM: the carrier's archive support offers Save all the same.
    Activity tab = syncAndOpenTab(app, true);
    ViewGroup list = tab.findViewById(2131428253);
    String title = VoicemailStatusTest.texts(list.getChildAt(1)).get(0);

    save(list.getChildAt(1));
    // The saved one leaves the inbox; the header counts it.
    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 1
        && VoicemailStatusTest.texts(tab.getWindow().getDecorView())
            .contains(app.getString(unnamed.R.string.vvm_archived_header_text, 1))));
    assertEquals(app.getString(unnamed.R.string.call_number_hidden),
        VoicemailStatusTest.texts(list.getChildAt(0)).get(0));

    // The saved voicemails' header opens them, and the saved one is there, titled as in the tab.
    Activity saved = openSaved(app, tab);
    assertTrue(VoicemailTestDevice.waitFor(app, () -> VoicemailStatusTest.texts(
        saved.getWindow().getDecorView()).contains(title)));
    assertTrue(VoicemailStatusTest.texts(saved.getWindow().getDecorView()).contains("00:12"));

    // Its button plays it: fetched from the mailbox first, then prepared; tapped again, it pauses.
    android.net.Uri uri = fetchableAudio(app, "+15550001111");
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12000, 0));
    android.widget.ImageView play = saved.findViewById(unnamed.R.id.voicemail_play_pause_icon);
    play.performClick();
    unnamed.VoicemailPlaybackPresenter presenter = unnamed.VoicemailPlaybackPresenter.instance;
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> presenter.mediaPlayer != null && presenter.mediaPlayer.isPlaying()));
    assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(app, uri),
        shadowOf(presenter.mediaPlayer).getDataSource());
    assertEquals("Pause", play.getContentDescription().toString());
    play.performClick();
    assertFalse(presenter.mediaPlayer.isPlaying());
    assertEquals("Play", play.getContentDescription().toString());
  }

  @Test
  public void savedVoicemailWhoseAudioCannotBeReadShowsPlayAgain() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity tab = syncAndOpenTab(app, true);
    ViewGroup list = tab.findViewById(2131428253);
    save(list.getChildAt(1));
    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 1));
    Activity saved = openSaved(app, tab);
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> saved.findViewById(unnamed.R.id.voicemail_play_pause_icon) != null));

    // The fetched audio is there, but the media player can't read it.
    android.net.Uri uri = fetchableAudio(app, "+15550001111");
    ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(app, uri),
        new java.io.IOException("unreadable audio"));
    android.widget.ImageView play = saved.findViewById(unnamed.R.id.voicemail_play_pause_icon);
    play.performClick();
    assertEquals("Pause", play.getContentDescription().toString());
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> unnamed.VoicemailPlaybackPresenter.instance.fetchResultHandler == null));
    assertEquals("Play", play.getContentDescription().toString());
  }

  /** The voicemail of that number, with room for its audio when the mailbox fetches it. */
  private static android.net.Uri fetchableAudio(Application app, String number) {
    android.net.Uri uri;
    try (android.database.Cursor cursor = app.getContentResolver().query(Voicemails.CONTENT_URI,
        new String[] {Voicemails._ID}, Voicemails.NUMBER + "=?", new String[] {number}, null)) {
      cursor.moveToFirst();
      uri = android.content.ContentUris.withAppendedId(Voicemails.CONTENT_URI, cursor.getLong(0));
    }
    shadowOf(app.getContentResolver()).registerOutputStream(uri, new java.io.ByteArrayOutputStream());
    return uri;
  }

  @Test
  public void savedVoicemailWithoutSenderIsTitledAsInTheTab() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Activity tab = syncAndOpenTab(app, true);
    ViewGroup list = tab.findViewById(2131428253);

    save(list.getChildAt(0));
    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 1));
    Activity saved = openSaved(app, tab);
    assertTrue(VoicemailTestDevice.waitFor(app, () -> VoicemailStatusTest.texts(
        saved.getWindow().getDecorView()).contains(app.getString(unnamed.R.string.call_number_hidden))));
  }

  @Test
  public void simButtonDotGoesOffWhenItsOnlyUnreadVoicemailIsSaved() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    android.telecom.PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    VoicemailStatusTest.inService(app, 1);
    VoicemailStatusTest.status(app, sims[0], android.provider.VoicemailContract.Status.CONFIGURATION_STATE_OK, 1, 100);
    VoicemailArchiveTest.insert(app, sims[0], "+15550001110", 0);
    VoicemailArchiveTest.insert(app, sims[1], "+15550001111", 0);
    Activity tab = VoicemailStatusTest.openVoicemailTab(app);
    ViewGroup list = tab.findViewById(2131428253);
    // The data SIM's button has the dot of its unread voicemail (the other SIM's doesn't count).
    android.widget.TextView button = tab.findViewById(2131428382);
    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 1
        && button.getCompoundDrawablesRelative()[0] != null));

    // Its only unread voicemail is saved: the dot goes off.
    save(list.getChildAt(0));
    assertTrue(VoicemailTestDevice.waitFor(app, () -> button.getCompoundDrawablesRelative()[0] == null));
  }

  /** Long-presses the row, then taps the selection's Save and the confirmation's Save. */
  private static void save(View row) {
    row.findViewById(unnamed.R.id.card).performLongClick();
    shadowOf(Looper.getMainLooper()).idle();
    android.view.Menu menu = find(row.getRootView(), android.widget.ActionMenuView.class).getMenu();
    assertTrue(menu.findItem(unnamed.R.id.vvm_archive_multiselect_save_to_inbox).isVisible());
    menu.performIdentifierAction(unnamed.R.id.vvm_archive_multiselect_save_to_inbox, 0);
    shadowOf(Looper.getMainLooper()).idle();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
  }

  /** Taps the tab's saved voicemails header and opens the screen it starts. */
  private static Activity openSaved(Application app, Activity tab) {
    tab.findViewById(2131428380).performClick();
    return org.robolectric.Robolectric.buildActivity(
        com.android.dialer.app.calllog.ArchivedVisualVoicemailActivity.class,
        shadowOf(app).getNextStartedActivity()).setup().get();
  }

  private static <T extends View> T find(View view, Class<T> type) {
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return type.isInstance(view) ? type.cast(view) : null;
  }

  /**
   * The mailbox holds two voicemails, one without a sender; the carrier's status SMS activates the
   * client, which syncs them; then the main screen's Voicemail tab is opened on the data SIM.
   */
  private Activity syncAndOpenTab(Application app) throws Exception {
    return syncAndOpenTab(app, false);
  }

  /** As {@link #syncAndOpenTab(Application)}; with {@code oneSim}, the second SIM is taken out first. */
  private Activity syncAndOpenTab(Application app, boolean oneSim) throws Exception {
    android.telecom.PhoneAccountHandle[] sims = VoicemailTestDevice.twoSims(app);
    if (oneSim) {
      app.getSystemService(android.telecom.TelecomManager.class).unregisterPhoneAccount(sims[1]);
    }
    server = VoicemailTestDevice.startMailServerWithTwoVoicemails();
    app.sendBroadcast(VoicemailTestDevice.statusSms("R", server.getImap().getPort()));
    assertTrue(VoicemailTestDevice.waitFor(app,
        () -> VoicemailTestDevice.count(app, Voicemails.CONTENT_URI) == 2));
    org.robolectric.shadows.ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
    VoicemailStatusTest.inService(app, 1);
    Activity activity = VoicemailStatusTest.openVoicemailTab(app);
    ViewGroup list = activity.findViewById(2131428253);
    assertTrue(VoicemailTestDevice.waitFor(app, () -> list.getChildCount() == 2));
    return activity;
  }
}
