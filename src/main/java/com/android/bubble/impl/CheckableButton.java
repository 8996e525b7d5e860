package com.android.bubble.impl;

/** SKELETON tail2 */
public class CheckableButton {
}
