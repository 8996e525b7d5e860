package com.android.dialer.widget.emptycontentview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown in place of an empty list: an image, a description and an optional action button (for
 * example, to grant a permission). Parts that have nothing to show are hidden.
 */
public class EmptyContentView extends LinearLayout implements View.OnClickListener {

  public final ImageView imageView;
  public final TextView descriptionView;
  private final Button actionView;
  private Runnable action;

  public EmptyContentView(Context context) {
    this(context, null);
  }

  public EmptyContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_HORIZONTAL);
    imageView = new ImageView(context);
    addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    descriptionView = new TextView(context);
    descriptionView.setGravity(Gravity.CENTER_HORIZONTAL);
    addView(descriptionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    actionView = new Button(context);
    actionView.setOnClickListener(this);
    addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    refresh();
  }

  /** Sets the image; 0 hides it. */
  public void setImage(int imageResId) {
    if (imageResId == 0) {
      imageView.setImageDrawable(null);
    } else {
      imageView.setImageResource(imageResId);
    }
    imageView.setVisibility(imageResId == 0 ? View.GONE : View.VISIBLE);
  }

  /** Sets the description; 0 hides it. */
  public void setDescription(int descriptionResId) {
    if (descriptionResId == 0) {
      descriptionView.setText(null);
    } else {
      descriptionView.setText(descriptionResId);
    }
    descriptionView.setVisibility(descriptionResId == 0 ? View.GONE : View.VISIBLE);
  }

  /** Shows a button with the given label that runs the action when clicked; 0 hides it. */
  public void setAction(int labelResId, Runnable action) {
    this.action = labelResId == 0 ? null : action;
    if (labelResId == 0) {
      actionView.setText(null);
    } else {
      actionView.setText(labelResId);
    }
    actionView.setVisibility(this.action == null ? View.GONE : View.VISIBLE);
  }

  public void hideAction() {
    setAction(0, null);
  }

  /** Shows exactly the parts that have content. */
  public void refresh() {
    imageView.setVisibility(imageView.getDrawable() == null ? View.GONE : View.VISIBLE);
    descriptionView.setVisibility(
        descriptionView.getText().length() == 0 ? View.GONE : View.VISIBLE);
    actionView.setVisibility(action == null ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onClick(View view) {
    if (action != null) {
      action.run();
    }
  }
}
