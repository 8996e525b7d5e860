/*
 * Adapts a list of SodaOptions messages plus one trailing suggestions row for a RecyclerView.
 * getItemViewType picks a holder type from each message's sender value, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it, rebuilding suggestion buttons only
 * when their states change. updateMessages swaps in a new list and sends per-position
 * notifications. lastAnimatedPosition lets each new message row grow in once, using the
 * RecyclerView stored by onAttachedToRecyclerView. disableSuggestions sets a flag that dims the
 * buttons on the next bind of the last row.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.TextView;

import com.android.incallui.callscreen.impl.ui.SuggestionsView;

import java.util.Optional;

final class CallScreenChatAdapter extends RecyclerAdapter {
    private static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callscreen/impl/ui/CallScreenChatAdapter");
    /**
     * Never null after construction or updateMessages, which replaces null with the default
     * instance. Each entry is one message row.
     */
    private SodaOptionsList messages;
    private final Context context;
    private final CallDetailsProto imageLoader;
    private Animator pendingAnimator;
    /**
     * Suggestions shown in the last row. Assigning a new list takes effect the next time that row
     * is bound.
     */
    ImmutableList suggestions;
    /**
     * Set in onAttachedToRecyclerView; its width is used to measure a row before animating it, so
     * the adapter must be attached before any message row binds.
     */
    private RecyclerView recyclerView;

    public CallScreenChatAdapter(Context context, CallDetailsProto imageLoader) {
        this.messages = SodaOptionsList.DEFAULT_INSTANCE;
        this.suggestions = ImmutableList.of();
        // -1 means no row has animated yet, so a first message at position 0 still animates.
        this.lastAnimatedPosition = -1;
        this.animationEnabled = true;
        this.context = context;
        this.imageLoader = imageLoader;
        // Stable ids come from getItemId: a fixed id for the suggestions row and each message's
        // bufferSize.
        this.setHasStableIds(true);
    }

    private final boolean isLastPosition(int position) {
        // The last position is always the suggestions row, because getItemCount adds one row after
        // the messages. With no messages, that row is position 0.
        return position == this.getItemCount() - 1;
    }

    @Override
    public final int getItemCount() {
        LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenChatAdapter", "getItemCount", 230, "CallScreenChatAdapter.java");
        logBuilder.log("callScreenMessages size: %d, show suggestions:%b", this.messages.configs.size(), this.suggestions.isEmpty());
        // The extra item is the suggestions row, so the count is never below 1.
        return this.messages.configs.size() + 1;
    }

    /**
     * Highest message position already bound for the grow-in animation. Positions at or below it
     * never animate again.
     */
    private int lastAnimatedPosition;
    /**
     * The scroll listener sets this to whether the last row is visible. While it is false, new
     * rows are recorded as seen without animating.
     */
    public boolean animationEnabled;
    /**
     * When true, the next bind of the suggestions row dims its children and makes its buttons
     * unclickable.
     */
    boolean suggestionsDisabled;

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        // View types match getItemViewType: 1 and 2 are message rows and 3 is the suggestions row.
        if (viewType == 1) {
            return new AnimatedViewHolder(layoutInflater.inflate(2131624019, parent, false));
        }
        else if (viewType == 2) {
            return new SurveyOptionViewHolder(layoutInflater.inflate(2131624005, parent, false));
        }
        else if (viewType == 3) {
            return new SuggestionsViewHolder(layoutInflater.inflate(2131624013, parent, false));
        }
        else {
            throw new IllegalStateException(new StringBuilder(49).append("No ViewHolder available for viewType: ").append(viewType).toString());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        LogBuilder logBuilder = (LogBuilder) CallScreenChatAdapter.LOGGER.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/CallScreenChatAdapter", "onBindViewHolder", 165, "CallScreenChatAdapter.java");
        logBuilder.log("position: %d", position);
        // This is the suggestions row. The cast holds because getItemViewType returns 3 for this
        // position.
        if (this.isLastPosition(position)) {
            SuggestionsViewHolder suggestionsViewHolder = (SuggestionsViewHolder) holder;
            ImmutableList list = this.suggestions;
            boolean suggestionsDisabled = this.suggestionsDisabled;
            CallScreenHandle callScreenHandle = this.actionListener;
            // The buttons are only rebuilt when the suggestions differ from the shown ones.
            boolean enabled = suggestionsViewHolder.suggestionsView.suggestions.size() != list.size();
            // When the sizes match, states are compared pairwise and the first mismatch forces a
            // rebuild. For example, shown [A, B] and new [A, C] differ at index 1, so the buttons
            // are rebuilt.
            if (!enabled) {
                int i = 0;
                while (true) {
                    if (i >= list.size()) {
                        break;
                    }
                    if (((RecordingFlags) suggestionsViewHolder.suggestionsView.suggestions.get(i)).getState() != ((RecordingFlags) list.get(i)).getState()) {
                        enabled = true;
                        break;
                    }
                    i += 1;
                }
            }
            if (enabled) {
                SuggestionsView suggestionsView = suggestionsViewHolder.suggestionsView;
                LogBuilder logBuilder2 = (LogBuilder) SuggestionsView.LOGGER.atInfo();
                logBuilder2.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/SuggestionsView", "populateSuggestionsView", 72, "SuggestionsView.java");
                logBuilder2.log("populateSuggestionsView previously %s", suggestionsView.suggestions.isEmpty() ? "empty" : "not empty");
                suggestionsView.suggestions = list;
                Context context = suggestionsView.buttonContainer.getContext();
                LayoutInflater from = LayoutInflater.from(context);
                // Old children are removed first, so an empty suggestion list leaves the container
                // with no children at all.
                suggestionsView.buttonContainer.removeAllViews();
                if (!list.isEmpty()) {
                    // This inflated child is attached as child 0 and is not a suggestion button.
                    // That is why the enable and disable loops below start at index 1.
                    from.inflate(2131624004, suggestionsView.buttonContainer, true);
                    int j = 0;
                    int size = list.size();
                    while (j < size) {
                        RecordingFlags recordingFlags = (RecordingFlags) list.get(j);
                        // Each suggestion picks one of three button layouts: one for listening,
                        // one for recording, and a third otherwise.
                        Button button = (Button) from.inflate(recordingFlags.isListening() ? 2131624009 : (recordingFlags.isRecording() ? 2131624016 : 2131624010), suggestionsView.buttonContainer, false);
                        button.setText(recordingFlags.getState());
                        button.setOnClickListener(new SuggestionClickListener(suggestionsView, recordingFlags));
                        suggestionsView.buttonContainer.addView(button);
                        recordingFlags.stop();
                        ++j;
                    }
                    // The layout animation with the bubble interpolator is installed only after a
                    // non-empty rebuild.
                    LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(suggestionsView.getContext(), R.anim.suggestions_layout_animation);
                    loadLayoutAnimation.getAnimation().setInterpolator(new BubbleInterpolator());
                    suggestionsView.buttonContainer.setLayoutAnimation(loadLayoutAnimation);
                }
            }
            if (suggestionsDisabled) {
                // One child or fewer means no buttons follow child 0, so there is nothing to
                // disable and only a log line is written.
                if (suggestionsViewHolder.suggestionsView.buttonContainer.getChildCount() <= 1) {
                    LogBuilder logBuilder3 = (LogBuilder) SuggestionsView.LOGGER.atInfo();
                    logBuilder3.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/SuggestionsView", "disableSuggestionButtons", 131, "SuggestionsView.java");
                    logBuilder3.log("unable to disable suggestions since no clickable buttons present");
                }
                else {
                    // Child 0 is only dimmed; the buttons from index 1 on are also made
                    // unclickable.
                    suggestionsViewHolder.suggestionsView.buttonContainer.getChildAt(0).setAlpha(0.5f);
                    for (int k = 1; k < suggestionsViewHolder.suggestionsView.buttonContainer.getChildCount(); ++k) {
                        View child = suggestionsViewHolder.suggestionsView.buttonContainer.getChildAt(k);
                        Button button2 = (Button) child;
                        button2.setClickable(false);
                        button2.setAlpha(0.5f);
                    }
                }
            }
            else if (suggestionsViewHolder.suggestionsView.buttonContainer.getChildCount() <= 1) {
                LogBuilder logBuilder4 = (LogBuilder) SuggestionsView.LOGGER.atInfo();
                logBuilder4.withInjectedLogSite("com/android/incallui/callscreen/impl/ui/SuggestionsView", "enableSuggestionsButtons", 147, "SuggestionsView.java");
                logBuilder4.log("unable to enable suggestions since no clickable buttons present");
            }
            else {
                // Re-enabling mirrors the disabled path: every child returns to full alpha and the
                // buttons become clickable again.
                suggestionsViewHolder.suggestionsView.buttonContainer.getChildAt(0).setAlpha(1f);
                for (int l = 1; l < suggestionsViewHolder.suggestionsView.buttonContainer.getChildCount(); ++l) {
                    View child2 = suggestionsViewHolder.suggestionsView.buttonContainer.getChildAt(l);
                    Button button3 = (Button) child2;
                    button3.setClickable(true);
                    button3.setAlpha(1f);
                }
            }
            // The handle is passed on every bind, whether or not the buttons were rebuilt.
            suggestionsViewHolder.suggestionsView.callScreenHandle = callScreenHandle;
        }
        else {
            // Message rows index configs directly, since the suggestions row sits after all of
            // them.
            SodaOptions sodaOptions = (SodaOptions) this.messages.configs.get(position);
            // Sender value 3 binds an AnimatedViewHolder, matching view type 1.
            if (ServiceLocator.senderOf(sodaOptions.channelCount) != 0 && ServiceLocator.senderOf(sodaOptions.channelCount) == 3) {
                AnimatedViewHolder animatedViewHolder = (AnimatedViewHolder)holder;
                // Color and texts are reset first because holders are reused; the branches below
                // set only what applies.
                animatedViewHolder.primaryText.setTextColor(animatedViewHolder.primaryText.getContext().getColor(2131099979));
                animatedViewHolder.primaryText.setText("");
                animatedViewHolder.secondaryText.setText("");
                // Status 3 and status 2 each set the secondary line, a done or in-progress
                // indicator and a log event. Status 0 or 1 only logs an unknown status.
                if (ServiceLocator.statusOf(sodaOptions.encoding) == 0 || ServiceLocator.statusOf(sodaOptions.encoding) != 3) {
                }
                else {
                    TextView textView = animatedViewHolder.secondaryText;
                    textView.setText(animatedViewHolder.primaryText.getContext().getString(2132017519));
                    animatedViewHolder.animationController.showDone();
                    ViewHelpers.resolveComponent(animatedViewHolder.secondaryText.getContext()).getEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_USER_MESSAGE_STATUS_USER_REPLIED);
                }
                if (ServiceLocator.statusOf(sodaOptions.encoding) == 0 || ServiceLocator.statusOf(sodaOptions.encoding) != 2) {
                }
                else {
                    TextView textView2 = animatedViewHolder.secondaryText;
                    textView2.setText(animatedViewHolder.primaryText.getContext().getString(2132017518));
                    animatedViewHolder.animationController.showInProgress();
                    ViewHelpers.resolveComponent(animatedViewHolder.secondaryText.getContext()).getEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_USER_MESSAGE_STATUS_USER_IS_REPLYING);
                }
                int n = ServiceLocator.statusOf(sodaOptions.encoding);
                if (n == 0 || n == 1) {
                    ViewHelpers.resolveComponent(animatedViewHolder.secondaryText.getContext()).getEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_USER_MESSAGE_STATUS_UKNOWN);
                }
                animatedViewHolder.primaryText.setText(sodaOptions.languageTag);
                Optional optional;
                // Bit 64 of sampleRate marks maxResults as present; without that bit the value is
                // treated as absent.
                if ((sodaOptions.sampleRate & 64) != 0) {
                    optional = Optional.of(sodaOptions.maxResults);
                }
                else {
                    optional = Optional.empty();
                }
                // The value chooses the coloring. 0 keeps the whole text in the reset color;
                // absent, negative, or 100 and above paints it all in the normal text color; 1 to
                // 99 highlights a prefix.
                if (optional.isPresent() && (int)optional.get() == 0) {
                    TextView textView3 = animatedViewHolder.primaryText;
                    textView3.setTextColor(textView3.getContext().getColor(2131099979));
                }
                else if (!optional.isPresent() || (int)optional.get() <= 0 || (int)optional.get() >= 100) {
                    TextView textView4 = animatedViewHolder.primaryText;
                    textView4.setTextColor(ClientInfoUtils.getTextColor(textView4.getContext()));
                }
                else {
                    // Highlight the text up to the end of the last word inside the given percentage.
                    int n2 = (int)optional.get() * sodaOptions.languageTag.length() / 100;
                    // Walks n2 back until it sits on a letter followed by a character that is
                    // neither a letter nor an apostrophe, which is the end of a word. For example,
                    // "hello world" at 50 gives 11*50/100 = 5, the space; stepping back to index 4
                    // stops, so "hello" is highlighted. Because the percentage is below 100, n2 +
                    // 1 stays inside the string. When n2 is already the last index, the whole text
                    // is highlighted.
                    if (n2 != sodaOptions.languageTag.length() - 1) {
                        while (true) {
                            if (n2 >= 0) {
                                if (Character.isAlphabetic(sodaOptions.languageTag.charAt(n2 + 1)) || sodaOptions.languageTag.charAt(n2 + 1) == '\'' || !Character.isAlphabetic(sodaOptions.languageTag.charAt(n2))) {
                                    --n2;
                                }
                                else {
                                    break;
                                }
                            }
                            else {
                                // No word end was found, so a span end of 0 highlights nothing.
                                n2 = -1;
                                break;
                            }
                        }
                    }
                    SpannableString text = new SpannableString(sodaOptions.languageTag);
                    // The span covers indices 0 through n2; the rest keeps the color set at the
                    // top of this branch.
                    text.setSpan(new ForegroundColorSpan(ClientInfoUtils.getTextColor(animatedViewHolder.primaryText.getContext())), 0, n2 + 1, 33);
                    animatedViewHolder.primaryText.setText(text);
                }
            }
            else if (ServiceLocator.senderOf(sodaOptions.channelCount) != 0 && ServiceLocator.senderOf(sodaOptions.channelCount) == 2) {
                // Sender value 2 binds a SurveyOptionViewHolder, matching view type 2.
                SurveyOptionViewHolder messageSurveyOptionView = (SurveyOptionViewHolder) holder;
                CallDetailsProto imageLoader = this.imageLoader;
                // enableAudioRecording selects the alert layout. The alert line replaces the
                // status line, and its texts and events report uncertainty about what the caller
                // said.
                if (sodaOptions.enableAudioRecording) {
                    CallScreenApplication.getComponent(messageSurveyOptionView.primaryText.getContext()).getDialerEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_CALLER_MESSAGE_ALERT_LOW_CONFIDENCE);
                    messageSurveyOptionView.statusText.setVisibility(8);
                    messageSurveyOptionView.alertText.setVisibility(0);
                    if (ServiceLocator.statusOf(sodaOptions.encoding) == 0 || ServiceLocator.statusOf(sodaOptions.encoding) != 3) {
                    }
                    else {
                        TextView textView5 = messageSurveyOptionView.alertText;
                        textView5.setText(textView5.getContext().getString(2132017447));
                        messageSurveyOptionView.animationController.showDone();
                        CallScreenApplication.getComponent(messageSurveyOptionView.alertText.getContext()).getDialerEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_CALLER_MESSAGE_ALERT_NOT_SURE_WHAT_CALLER_SAID);
                    }
                    if (ServiceLocator.statusOf(sodaOptions.encoding) == 0 || ServiceLocator.statusOf(sodaOptions.encoding) != 2) {
                    }
                    else {
                        TextView textView6 = messageSurveyOptionView.alertText;
                        textView6.setText(textView6.getContext().getString(2132017449));
                        messageSurveyOptionView.animationController.showInProgress();
                        CallScreenApplication.getComponent(messageSurveyOptionView.alertText.getContext()).getDialerEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_CALLER_MESSAGE_ALERT_NOT_SURE_WHAT_CALLER_IS_SAYING);
                    }
                }
                else {
                    // A normal caller message shows the status line and hides the alert line and
                    // hint icon. It then applies the same status 3, status 2 and unknown handling
                    // as the other row type.
                    CallScreenApplication.getComponent(messageSurveyOptionView.primaryText.getContext()).getDialerEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_CALLER_MESSAGE_SHOW_MESSAGE);
                    messageSurveyOptionView.statusText.setVisibility(0);
                    messageSurveyOptionView.alertText.setVisibility(8);
                    messageSurveyOptionView.hintIcon.setVisibility(8);
                    if (ServiceLocator.statusOf(sodaOptions.encoding) == 0 || ServiceLocator.statusOf(sodaOptions.encoding) != 3) {
                    }
                    else {
                        TextView textView7 = messageSurveyOptionView.statusText;
                        textView7.setText(textView7.getContext().getString(2132017448));
                        messageSurveyOptionView.animationController.showDone();
                        CallScreenApplication.getComponent(messageSurveyOptionView.statusText.getContext()).getDialerEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_CALLER_MESSAGE_STATUS_CALLER_REPLIED);
                    }
                    if (ServiceLocator.statusOf(sodaOptions.encoding) == 0 || ServiceLocator.statusOf(sodaOptions.encoding) != 2) {
                    }
                    else {
                        TextView textView8 = messageSurveyOptionView.statusText;
                        textView8.setText(textView8.getContext().getString(2132017446));
                        messageSurveyOptionView.animationController.showInProgress();
                        CallScreenApplication.getComponent(messageSurveyOptionView.statusText.getContext()).getDialerEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_CALLER_MESSAGE_STATUS_CALLER_IS_REPLYING);
                    }
                    int n3 = ServiceLocator.statusOf(sodaOptions.encoding);
                    if (n3 == 0 || n3 == 1) {
                        CallScreenApplication.getComponent(messageSurveyOptionView.statusText.getContext()).getDialerEventLogger().logSecondaryEvent(CallEventType.SPEAK_EASY_CALLER_MESSAGE_STATUS_UKNOWN);
                    }
                }
                messageSurveyOptionView.primaryText.setText(sodaOptions.languageTag);
                // The icon is bound from the CallDetailsProto given to the constructor on every
                // bind.
                CallScreenApplication.getComponent(messageSurveyOptionView.iconView.getContext()).getImageLoader().bindImageView(messageSurveyOptionView.iconView, imageLoader);
            }
            else {
                // Rows with any other sender get no content and no animation.
                return;
            }
            // Each message position animates at most once, the first time it is bound beyond
            // lastAnimatedPosition. The position is recorded even when animation is off, so rows
            // that arrived while the user was scrolled away stay static.
            if (position > this.lastAnimatedPosition) {
                if (this.animationEnabled) {
                    int width = this.recyclerView.getWidth();
                    View itemView = holder.itemView;
                    // The row is measured at the list's width to learn its final height before the
                    // animation grows it from 0.
                    itemView.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
                    int height = itemView.getMeasuredHeight();
                    // Both message holder types must implement AnimatedViewHolderContract for this
                    // cast to hold.
                    AnimatedViewHolderContract animatedViewHolderContract3 = (AnimatedViewHolderContract) holder;
                    View itemView2 = animatedViewHolderContract3.getItemView();
                    View primaryText = animatedViewHolderContract3.getPrimaryText();
                    View secondaryText = animatedViewHolderContract3.getSecondaryText();
                    SequencedAnimator animator = SequencedAnimator.create();
                    animator.addUpdateAction(0.0f, height, new SmoothInterpolator(), new ViewHeightSetter(itemView2));
                    animator.addUpdateAction(0.0f, 1.0f, new BubbleInterpolator(), primaryText::setAlpha);
                    animator.addUpdateAction(0.0f, 1.0f, new BubbleInterpolator(), secondaryText::setAlpha);
                    animator.addEndAction(new WrapHeightRunnable(itemView2));
                    // Only the latest animator is kept, so cancelAnimation can stop at most that
                    // one.
                    this.pendingAnimator = animator.setDuration(530L);
                    this.pendingAnimator.start();
                }
                this.lastAnimatedPosition = position;
            }
        }
    }

    final void updateMessages(SodaOptionsList messagesList) {
        // The old list is kept to diff against the new one.
        SodaOptionsList messagesList2 = this.messages;
        this.messages = messagesList;
        if (this.messages == null) {
            this.messages = SodaOptionsList.DEFAULT_INSTANCE;
        }
        // This handles the first data after an empty list: rows are marked as already animated so
        // the initial batch appears without growing in. With several rows none animate. A single
        // row animates only if it lacks the bit-64 flag with a positive maxResults. An empty new
        // list leaves the position unchanged.
        if (messagesList2.configs.size() == 0) {
            SodaOptionsList messagesList3 = this.messages;
            int size = messagesList3.configs.size();
            if (size > 1) {
                this.lastAnimatedPosition = messagesList3.configs.size() - 1;
            }
            else if (size == 1) {
                SodaOptions sodaOptions = (SodaOptions) messagesList3.configs.get(0);
                if ((sodaOptions.sampleRate & 64) != 0 && sodaOptions.maxResults > 0) {
                    this.lastAnimatedPosition = 0;
                }
                else {
                    this.lastAnimatedPosition = -1;
                }
            }
        }
        // When the list grows, each new index is reported as inserted and earlier entries are not
        // compared. For example, 3 old and 5 new entries report insertions at 3 and 4.
        if (this.messages.configs.size() > messagesList2.configs.size()) {
            for (int i = messagesList2.configs.size(); i < this.messages.configs.size(); ++i) {
                this.notifyItemInserted(i);
            }
        }
        else {
            // Otherwise each surviving index is compared with equals and reported if it differs,
            // then the tail is removed. For example, 4 old and 2 new entries compare indices 0 and
            // 1 and remove 2 items starting at 2.
            for (int j = 0; j < this.messages.configs.size(); ++j) {
                if (!((SodaOptions) messagesList2.configs.get(j)).equals((SodaOptions) this.messages.configs.get(j))) {
                    this.notifyItemChanged(j);
                }
            }
            if (this.messages.configs.size() < messagesList2.configs.size()) {
                this.notifyItemRangeRemoved(this.messages.configs.size(), messagesList2.configs.size() - this.messages.configs.size());
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.isLastPosition(position)) {
            return 3;
        }
        SodaOptions sodaOptions = (SodaOptions) this.messages.configs.get(position);
        if (ServiceLocator.senderOf(sodaOptions.channelCount) != 0 && ServiceLocator.senderOf(sodaOptions.channelCount) == 3) {
            return 1;
        }
        if (ServiceLocator.senderOf(sodaOptions.channelCount) != 0 && ServiceLocator.senderOf(sodaOptions.channelCount) == 2) {
            return 2;
        }
        StringBuilder sb = new StringBuilder(42);
        sb.append("Invalid view type for position:");
        sb.append(position);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final long getItemId(int position) {
        if (this.isLastPosition(position)) {
            // Fixed id for the suggestions row. Message rows use their bufferSize, so the two must
            // not collide for stable ids to hold.
            return -93827616L;
        }
        return ((SodaOptions) this.messages.configs.get(position)).bufferSize;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerViewHolder holder) {
        // Detached message rows have their primary text reset through the contract.
        if (holder instanceof AnimatedViewHolderContract) {
            ((AnimatedViewHolderContract)holder).resetPrimaryText();
        }
    }

    @Override
    public final void onViewRecycled(RecyclerViewHolder holder) {
        if (holder instanceof AnimatedViewHolderContract) {
            ((AnimatedViewHolderContract)holder).startAnimation();
            View itemView = holder.itemView;
            // Resets a fixed height left by the grow animation before the holder is reused. Layout
            // is requested only when the height actually changes.
            if (itemView.getLayoutParams().height != -2) {
                itemView.getLayoutParams().height = -2;
                itemView.requestLayout();
            }
        }
        // Recycling the holder at the last position also cancels the pending animator.
        if (holder.getPosition() == this.getItemCount() - 1) {
            this.cancelAnimation();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    final void disableSuggestions() {
        // The flag is applied by rebinding the last row, which is the suggestions row.
        this.suggestionsDisabled = true;
        this.notifyItemChanged(this.getItemCount() - 1);
    }

    final void cancelAnimation() {
        // The null check makes repeated calls no-ops, because the reference is cleared after
        // cancelling.
        if (this.pendingAnimator != null) {
            this.pendingAnimator.cancel();
            this.pendingAnimator = null;
        }
    }

    /**
     * Handed to the suggestions view on each bind of the last row.
     */
    public CallScreenHandle actionListener;
}
