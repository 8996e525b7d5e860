package com.android.dialer.spam.inapp;

/** SKELETON tail2 */
public class SpamJobService {
}
