package com.android.incallui.callscreen.impl.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

import unnamed.CallScreenHandle;
import unnamed.Logger5;

/**
 * Row of suggested replies on the call screen. The chat adapter fills {@link #buttonContainer}
 * with one button per suggestion and keeps the suggestions it shows in {@link #suggestions}.
 */
public class SuggestionsView extends HorizontalScrollView {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/callscreen/impl/ui/SuggestionsView");

  public final LinearLayout buttonContainer;
  public List suggestions = Collections.emptyList();
  public CallScreenHandle callScreenHandle;

  public SuggestionsView(Context context) {
    this(context, null);
  }

  public SuggestionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setHorizontalScrollBarEnabled(false);
    buttonContainer = new LinearLayout(context);
    buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
    buttonContainer.setGravity(Gravity.CENTER_VERTICAL);
    addView(buttonContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }
}
