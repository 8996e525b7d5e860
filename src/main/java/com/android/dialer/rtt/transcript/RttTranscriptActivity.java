/*
 * Displays one call's saved RTT transcript. createIntent packs the transcript id, the title text
 * and the photo proto as bytes into extras, and onCreate reads them back, sets the title and binds
 * an empty list to adapter. It then asks the component's transcript view to load the transcript by
 * id and registers that load with a CallbackRegistrar under "rtt_transcript", owned by this
 * activity. RttTranscriptListener hands the loaded transcript to adapter, while a failed load is
 * logged and closes the screen.
 */
package com.android.dialer.rtt.transcript;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import unnamed.BaseActivity;
import unnamed.CallDetailsProto;
import unnamed.CallbackRegistrar;
import unnamed.Codec;
import unnamed.ComponentLocator;
import unnamed.LinearLayoutManager;
import unnamed.Logger5;
import unnamed.ProtoParseException;
import unnamed.R;
import unnamed.RttTranscriptAdapter;
import unnamed.RttTranscriptComponent;
import unnamed.RttTranscriptListener;

/**
 * Shows the saved RTT transcript of one call, named by its transcript id. The caller also passes
 * the number shown as the title and the caller's photo details.
 */
public final class RttTranscriptActivity extends BaseActivity {
  static final String EXTRA_TRANSCRIPT_ID = "extra_transcript_id";
  static final String EXTRA_PRIMARY_TEXT = "extra_primary_text";
  static final String EXTRA_PHOTO_INFO = "extra_photo_info";

  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/rtt/transcript/RttTranscriptActivity");

  public String transcriptId;
  public String primaryText;
  /**
   * Stays the default until onCreate parses the extra, and also when the extra is absent or
   * unreadable.
   */
  public CallDetailsProto photoInfo = CallDetailsProto.DEFAULT_INSTANCE;
  public final RttTranscriptAdapter adapter = new RttTranscriptAdapter();

  public static Intent createIntent(
      Context context, String transcriptId, String primaryText, CallDetailsProto photoInfo) {
    Intent intent = new Intent(context, RttTranscriptActivity.class);
    intent.putExtra(EXTRA_TRANSCRIPT_ID, transcriptId);
    intent.putExtra(EXTRA_PRIMARY_TEXT, primaryText);
    // The proto travels as bytes, which onCreate parses back with Codec.
    intent.putExtra(EXTRA_PHOTO_INFO, photoInfo.toByteArray());
    return intent;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Intent intent = getIntent();
    transcriptId = intent.getStringExtra(EXTRA_TRANSCRIPT_ID);
    primaryText = intent.getStringExtra(EXTRA_PRIMARY_TEXT);
    byte[] photoBytes = intent.getByteArrayExtra(EXTRA_PHOTO_INFO);
    if (photoBytes != null) {
      try {
        photoInfo = Codec.parseFrom(CallDetailsProto.DEFAULT_INSTANCE, photoBytes);
      } catch (ProtoParseException e) {
        // An unreadable extra leaves the default, which shows no photo.
      }
    }
    // A missing extra leaves primaryText null, and the title is set to null.
    setTitle(primaryText);
    setContentView(R.layout.rtt_transcript_activity);
    android.support.v7.widget.RecyclerView list = findViewById(R.id.rtt_transcript_list);
    list.f(new LinearLayoutManager());
    list.d(adapter);
    // Without an id there is nothing to load, so the screen logs and closes without starting a
    // load.
    if (transcriptId == null) {
      LOGGER.atSevere().log("no transcript id");
      finish();
      return;
    }
    // The saved transcript is read in the background; its messages are shown once it is loaded.
    CallbackRegistrar.create(this, "rtt_transcript")
        .listen(
            this,
            ComponentLocator.get(this, RttTranscriptComponent.class)
                .getTranscriptView()
                .load(this, transcriptId),
            new RttTranscriptListener(adapter),
            failure -> {
              // A failed load closes the screen instead of leaving an empty list.
              LOGGER.atSevere().withCause(failure).log("failed to load the RTT transcript");
              finish();
            });
  }
}
