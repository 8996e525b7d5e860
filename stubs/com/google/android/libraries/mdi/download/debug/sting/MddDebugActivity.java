package com.google.android.libraries.mdi.download.debug.sting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the downloader's debug screen. The downloader's state is not rebuilt, so the
 * screen only names itself.
 */
public class MddDebugActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setText("MDD debug");
    setContentView(text);
  }
}
