package com.android.dialer.precall.impl;

/** SKELETON tail2 */
public class PreCallActivity {
}
