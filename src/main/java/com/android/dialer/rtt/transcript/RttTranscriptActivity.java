package com.android.dialer.rtt.transcript;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import unnamed.BaseActivity;
import unnamed.CallDetailsProto;
import unnamed.Codec;
import unnamed.ProtoParseException;

/**
 * Shows the saved RTT transcript of one call, named by its transcript id. The caller also passes
 * the number shown as the title and the caller's photo details.
 */
public final class RttTranscriptActivity extends BaseActivity {
  static final String EXTRA_TRANSCRIPT_ID = "extra_transcript_id";
  static final String EXTRA_PRIMARY_TEXT = "extra_primary_text";
  static final String EXTRA_PHOTO_INFO = "extra_photo_info";

  public String transcriptId;
  public String primaryText;
  public CallDetailsProto photoInfo = CallDetailsProto.DEFAULT_INSTANCE;

  public static Intent createIntent(
      Context context, String transcriptId, String primaryText, CallDetailsProto photoInfo) {
    Intent intent = new Intent(context, RttTranscriptActivity.class);
    intent.putExtra(EXTRA_TRANSCRIPT_ID, transcriptId);
    intent.putExtra(EXTRA_PRIMARY_TEXT, primaryText);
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
    setTitle(primaryText);
  }
}
