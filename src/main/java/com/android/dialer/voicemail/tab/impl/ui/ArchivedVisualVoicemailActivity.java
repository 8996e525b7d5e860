package com.android.dialer.voicemail.tab.impl.ui;

/** SKELETON tail2 */
public class ArchivedVisualVoicemailActivity {
}
