package com.android.dialer.dialpadview;

/** SKELETON tail2 */
public class DialpadView {
}
