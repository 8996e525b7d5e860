package com.android.dialer.rtt.transcript;

/** SKELETON tail2 */
public class RttTranscriptActivity {
}
