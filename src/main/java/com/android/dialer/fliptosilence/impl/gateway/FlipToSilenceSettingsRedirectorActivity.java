package com.android.dialer.fliptosilence.impl.gateway;

/** SKELETON tail2 */
public class FlipToSilenceSettingsRedirectorActivity {
}
