package com.android.dialer.voicemail.settings.widget;

/** SKELETON tail2 */
public class RecordLottieViewContainer {
}
