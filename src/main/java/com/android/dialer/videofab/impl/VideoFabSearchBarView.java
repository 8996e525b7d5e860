package com.android.dialer.videofab.impl;

/** SKELETON tail2 */
public class VideoFabSearchBarView {
}
