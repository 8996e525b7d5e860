/*
 * Toolbar for the call details screen showing a contact badge, a title and an optional subtitle;
 * the constructor inflates and styles the views once, and setCallDetails rebinds their content
 * from a conversation history state each time it is called.
 */
package com.android.dialer.conversationhistorycalldetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.QuickContactBadge;
import android.widget.TextView;

import unnamed.CallDetailsComponent;
import unnamed.CoreComponent2;
import unnamed.ConversationHistoryState;
import unnamed.CallDetailsProto;
import unnamed.ClientInfoUtils;
import unnamed.ContactPhotoBinder;
import unnamed.DialerStrings;
import unnamed.ToolbarNavigationClickListener;

public final class ConversationHistoryCallDetailsToolbar extends Toolbar {
  private final TextView subtitleView;
  private final TextView titleView;
  private final QuickContactBadge contactBadge;
  private final Context context;

  public ConversationHistoryCallDetailsToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // The layout is inflated into this toolbar itself, so the three views looked up next are its
    // children.
    View view = inflate(context, 2131624040, this);
    titleView = (TextView) view.findViewById(2131427640);
    subtitleView = (TextView) view.findViewById(2131428195);
    contactBadge = (QuickContactBadge) view.findViewById(2131428246);
    CoreComponent2.get(context).getAnalytics().logBadgeAction(contactBadge, 32, true);
    setElevation(getResources().getDimensionPixelSize(2131166027));
    setBackgroundColor(ClientInfoUtils.getColorBackground(context));
    Drawable drawable = context.getDrawable(2131231079);
    // The drawable is tinted with the icon color before it is handed to the toolbar.
    drawable.setTint(ClientInfoUtils.getIconColor(context));
    m(drawable);
    k(2132018585);
    o(new ToolbarNavigationClickListener(context));
    // Keeps the start, top and bottom padding and replaces only the end padding with a dimension
    // resource.
    setPaddingRelative(
            getPaddingStart(),
            getPaddingTop(),
            getResources().getDimensionPixelSize(2131166028),
            getPaddingBottom());
  }

  public final void setCallDetails(ConversationHistoryState callDetails) {
    ContactPhotoBinder photoBinder = CoreComponent2.get(context).contactPhotoBinder();
    QuickContactBadge badge = contactBadge;
    CallDetailsProto proto = callDetails.callDetails;
    // A missing details proto is bound as DEFAULT_INSTANCE, so the badge is always bound to
    // something.
    photoBinder.bindQuickContactBadge(badge, proto == null ? CallDetailsProto.DEFAULT_INSTANCE : proto);
    // Phone numbers in the title are wrapped for bidirectional text so they display correctly
    // inside right-to-left text.
    titleView.setText(DialerStrings.wrapPhoneNumbersForBidi(context, callDetails.displayName));
    // A non-empty subtitle is shown (visibility 0, VISIBLE); an empty one hides the view (8, GONE)
    // and clears its text so no earlier value remains.
    if (!callDetails.secondaryText.isEmpty()) {
      subtitleView.setVisibility(0);
      subtitleView.setText(
              DialerStrings.wrapPhoneNumbersForBidi(context, callDetails.secondaryText));
    } else {
      subtitleView.setVisibility(8);
      subtitleView.setText(null);
    }
  }
}
