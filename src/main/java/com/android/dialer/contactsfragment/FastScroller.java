package com.android.dialer.contactsfragment;

/** SKELETON tail2 */
public class FastScroller {
}
