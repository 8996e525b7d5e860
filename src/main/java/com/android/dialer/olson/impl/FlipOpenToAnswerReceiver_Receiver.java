package com.android.dialer.olson.impl;

/** SKELETON tail2 */
public class FlipOpenToAnswerReceiver_Receiver {
}
