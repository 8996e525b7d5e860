package com.android.incallui;

import android.os.Bundle;
import unnamed.Activity2;
import unnamed.PostCharDialogFragment;

/**
 * Shows the post-dial prompt of a call when the in-call screen is not visible, and closes once
 * the prompt is answered.
 */
public class PostCharDialogActivity extends Activity2 {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      String callKey = getIntent().getStringExtra("extra_call_id");
      String postDialString = getIntent().getStringExtra("extra_post_dial_string");
      new PostCharDialogFragment(callKey, postDialString)
          .show(getSupportFragmentManager(), "tag_post_char_dialog_fragment");
    }
  }
}
