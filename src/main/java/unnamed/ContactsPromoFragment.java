/*
 * Shows a bottom-sheet promo with the number of duplicate-contact suggestions from the contacts
 * suggestions service, and lets the user open them or dismiss the promo. onStart binds the service
 * through SuggestionsServiceConnection, which sends a request whose reply goes to replyMessenger,
 * and onStop unbinds it. showBottomSheet displays the sheet only after a chain of checks,
 * including the parent's PromoEligibility and a 90-day wait after the last dismissal stored in
 * default shared preferences. Accepting or dismissing records that timestamp and clears the held
 * results. Results, sheet state and the shown flag are carried across recreation in the saved
 * instance state.
 */
package unnamed;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ContactsPromoFragment extends Fragment implements View.OnClickListener {
    /** This key maps to a boolean that represents whether the ContactsPromo was shown to the user */
    private static final String KEY_CONTACTS_PROMO_SHOWN = "contacts_promo_shown";
    /**
     * Saved-state key for the held results bundle, read back in onCreateView.
     */
    private static final String KEY_CONTACTS_PROMO_RESULTS = "contacts_promo_results";
    /**
     * Saved-state key for the sheet state, reused on restore only when the count can still be
     * bound.
     */
    private static final String KEY_BOTTOM_SHEET_STATE = "bottom_sheet_state";
    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/contactspromo/ContactsPromoFragment");
    /**
     * 90 days, that is 7,776,000,000 ms, must pass after a dismissal before the promo may show or
     * the service is bound again.
     */
    public static final long SUGGESTION_DISMISS_DURATION_MILLIS = TimeUnit.DAYS.toMillis(90);

    /**
     * Handed to the CallbackHandler behind replyMessenger, which receives the service's reply.
     */
    private final StateCallbackBase resultsCallback = new PeerStateSaveCallback(this);

    /**
     * Set as replyTo on each request that SuggestionsServiceConnection sends.
     */
    public final Messenger replyMessenger = new Messenger(new CallbackHandler(resultsCallback, null, null));
    /**
     * Bound in onStart, and unbound in onStop while serviceBound is true.
     */
    private final ServiceConnection suggestionsConnection = new SuggestionsServiceConnection(this);
    private RelativeLayout promoView;
    private TextView suggestionCountText;
    /**
     * Results received for the promo. Null means there is nothing to show, and recordDismissal
     * sets it back to null.
     */
    public Bundle promoResults;
    private ContactEventLogger eventLogger;
    /**
     * Limits the shown event to one log per fragment, and is carried through recreation in the
     * saved state.
     */
    private boolean promoShown;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set only while connected to the suggestions service.
     */
    public Messenger suggestionsMessenger;
    /** True from a successful bindService in onStart until onStop unbinds. */
    private boolean serviceBound;

    /**
     * Returns true if the amount of time that has passed since the last time the user dismissed the
     * promo is greater than a threshold length of time.
     */
    public static boolean isDismissalExpired(Context context) {
        /** This key stores the last timestamp when the user dismissed the promo. */
        String KEY_DISMISSED_TIMESTAMP = "contacts_suggestion_dismissed_timestamp";
        // Reads the stored dismissal time, defaulting to Long.MIN_VALUE so a promo never dismissed
        // counts as expired. For example, a promo dismissed at time T expires once now is at least
        // T plus 90 days.
        return System.currentTimeMillis() - SUGGESTION_DISMISS_DURATION_MILLIS
                >= PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(KEY_DISMISSED_TIMESTAMP, Long.MIN_VALUE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ContactsPromoComponent contactsPromoComponent =
                (ContactsPromoComponent) ComponentLocator.get(context, ContactsPromoComponent.class);
        // showBottomSheet and onClick use this logger, so both rely on the fragment having been
        // attached.
        eventLogger = contactsPromoComponent.getEventLogger();
    }

    /**
     * Attempts to bind the suggestion count to the text view.
     *
     * @return {@code true} if the count was successfully bound and the suggestion count text was
     * updated; {@code false} otherwise. This is used to determine whether the bottom sheet should
     * be displayed.
     */
    private boolean bindSuggestionCount() {
        // With no results the sheet cannot show, and the count text is left unchanged.
        if (!hasPromoResults()) {
            return false;
        }
        /** This key maps to an int that represents the number of duplicates found. */
        String SUGGESTION_COUNT_KEY =
                "com.google.android.contacts.suggestions.service.SUGGESTION_COUNT_KEY";
        // A missing count key reads as 0, which fails the count check below.
        int suggestionCount = promoResults.getInt(SUGGESTION_COUNT_KEY);
        Intent intent = SuggestionBundles.toIntent(promoResults);

        // Only show the bottom sheet if the count number is greater than 0 and there is an Activity
        //  to handle the Intent
        if (suggestionCount > 0 && intent.resolveActivity(getContext().getPackageManager()) != null) {
            // The plural form is chosen by the count, and the count also fills the placeholder; a
            // count of 3 yields the plural message containing 3.
            suggestionCountText.setText(
                    getResources()
                            .getQuantityString(
                                    R.plurals.contacts_suggestion_messages, suggestionCount, suggestionCount));
            return true;
        }
        return false;
    }

    /**
     * Used by both accept and dismiss. It hides the sheet and stores the current time as the
     * dismissal, so isDismissalExpired stays false for 90 days. It also clears promoResults, so a
     * later eligible onStart may bind the service again.
     */
    private void recordDismissal() {
        hideBottomSheet();
        /** This key stores the last timestamp when the user dismissed the promo. */
        String KEY_DISMISSED_TIMESTAMP = "contacts_suggestion_dismissed_timestamp";
        PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext())
                .edit()
                .putLong(KEY_DISMISSED_TIMESTAMP, System.currentTimeMillis())
                .apply();
        promoResults = null;
    }

    public final boolean hasPromoResults() {
        return promoResults != null;
    }

    /**
     * Any failed check below returns without logging or touching views. Only when all checks pass
     * is the sheet made visible.
     */
    public final void showBottomSheet() {
        if (!isAdded()) {
            return;
        }
        // The parent, taken as a PromoEligibility, can veto the promo.
        if (!((PromoEligibility) FragmentUtils.getParentUnsafe(this, PromoEligibility.class)).isEligible()) {
            return;
        }
        // Null until onCreateView has built the sheet.
        if (bottomSheetBehavior == null) {
            return;
        }
        if (bottomSheetBehavior.n == BottomSheetBehavior.STATE_EXPANDED
                || bottomSheetBehavior.n == BottomSheetBehavior.STATE_COLLAPSED) {
            return;
        }
        if (!isDismissalExpired(getContext().getApplicationContext())) {
            return;
        }
        // This call also writes the count text, so it must pass before the sheet is made visible.
        if (!bindSuggestionCount()) {
            return;
        }
        LogBuilder logger = (LogBuilder) LOGGER.atInfo();
        logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "showBottomSheet", 308, "ContactsPromoFragment.java");
        logger.q("Promo shown");
        // Logs the shown event only the first time. The flag is restored after recreation, so a
        // restored fragment does not log it again.
        if (!promoShown) {
            eventLogger.logSecondaryEvent(CallEventType.CONTACTS_DUPLICATES_PROMO_SHOWN);
            promoShown = true;
        }
        promoView.setVisibility(View.VISIBLE);
        bottomSheetBehavior.B(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Does nothing before onCreateView has set up the behavior.
     */
    public final void hideBottomSheet() {
        if (bottomSheetBehavior != null) {
            LogBuilder logger = (LogBuilder) LOGGER.atInfo();
            logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "hideBottomSheet", 319, "ContactsPromoFragment.java");
            logger.q("Promo hidden");
            promoView.setVisibility(View.GONE);
            bottomSheetBehavior.B(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public final void onClick(View view) {
        // The container, the accept button and the dismiss button share this listener and are told
        // apart by view id.
        switch (view.getId()) {
            case R.id.layout:
                if (bottomSheetBehavior.n == BottomSheetBehavior.STATE_COLLAPSED) {
                    LogBuilder logger = (LogBuilder) LOGGER.atInfo();
                    logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "onClick", 223, "ContactsPromoFragment.java");
                    logger.q("Promo expanded");
                    eventLogger.logSecondaryEvent(CallEventType.CONTACTS_DUPLICATES_PROMO_EXPANDED);
                    bottomSheetBehavior.B(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.accept:
                // Ignored when there are no results, since the intent is built from them.
                if (promoResults != null) {
                    LogBuilder logger = (LogBuilder) LOGGER.atInfo();
                    logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "onClick", 230, "ContactsPromoFragment.java");
                    logger.q("Promo accepted");
                    // The intent is built before recordDismissal, which sets promoResults to null.
                    Intent intent = SuggestionBundles.toIntent(promoResults);
                    eventLogger.logSecondaryEvent(CallEventType.CONTACTS_DUPLICATES_PROMO_ACCEPTED);
                    recordDismissal();
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.dismiss:
                LogBuilder logger = (LogBuilder) LOGGER.atInfo();
                logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "onClick", 238, "ContactsPromoFragment.java");
                logger.q("Promo dismissed");
                eventLogger.logSecondaryEvent(CallEventType.CONTACTS_DUPLICATES_PROMO_DISMISSED);
                recordDismissal();
                break;
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogBuilder logger = (LogBuilder) LOGGER.atInfo();
        logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "onCreateView", 132, "ContactsPromoFragment.java");
        logger.q("enter");
        View rootView = inflater.inflate(R.layout.fragment_contacts_promo, container, false);
        promoView = (RelativeLayout) rootView.findViewById(R.id.layout);
        bottomSheetBehavior = BottomSheetBehavior.from(promoView);
        promoView.setOnClickListener(this);

        suggestionCountText = (TextView) promoView.findViewById(R.id.suggestion_count);
        View acceptButton = promoView.findViewById(R.id.accept);
        View dismissButton = promoView.findViewById(R.id.dismiss);
        acceptButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);

        // The saved sheet state is used only when the restored results can still bind a count;
        // otherwise STATE_HIDDEN is passed.
        if (savedInstanceState != null) {
            // Restore the promo results so the saved bottom sheet state is only reused when there
            // is still something to show.
            promoResults = savedInstanceState.getBundle(KEY_CONTACTS_PROMO_RESULTS);

            int bottomSheetState = BottomSheetBehavior.STATE_HIDDEN;
            // Runs after suggestionCountText is looked up above, since it writes the count text.
            if (bindSuggestionCount()) {
                bottomSheetState = savedInstanceState.getInt(KEY_BOTTOM_SHEET_STATE);
            }
            bottomSheetBehavior.B(bottomSheetState);

            promoShown = savedInstanceState.getBoolean(KEY_CONTACTS_PROMO_SHOWN);
        } else {
            bottomSheetBehavior.B(BottomSheetBehavior.STATE_HIDDEN);
        }

        // Hide the promoView when the bottom sheet is hidden.
        if (bottomSheetBehavior.n == BottomSheetBehavior.STATE_HIDDEN) {
            promoView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        LogBuilder logger = (LogBuilder) LOGGER.atInfo();
        logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "onSaveInstanceState", 197, "ContactsPromoFragment.java");
        logger.q("enter");
        // A null results bundle is stored as is, and getBundle returns null for it on restore.
        bundle.putBundle(KEY_CONTACTS_PROMO_RESULTS, promoResults);
        bundle.putInt(KEY_BOTTOM_SHEET_STATE, bottomSheetBehavior.n);
        bundle.putBoolean(KEY_CONTACTS_PROMO_SHOWN, promoShown);
    }

    @Override
    public final void onStart() {
        LogBuilder logger = (LogBuilder) LOGGER.atInfo();
        logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "onStart", 171, "ContactsPromoFragment.java");
        logger.q("enter");
        super.onStart();

        // Bind to the contacts suggestions service only if it is available, the promo dismissal
        // has expired and no results are held yet; otherwise drop the service messenger.
        String CONTACTS_PACKAGE = "com.google.android.contacts";
        String INTENT_COMPONENT = "com.google.android.apps.contacts.assistant.SuggestionsService";
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(CONTACTS_PACKAGE, INTENT_COMPONENT));

        List<ResolveInfo> infos =
                getContext().getPackageManager().queryIntentServices(intent, 131072);
        if (infos != null
                && !infos.isEmpty()
                && isDismissalExpired(getContext().getApplicationContext())
                && !hasPromoResults()) {
            // The bindService result is kept, so onStop unbinds only a connection that was
            // actually made.
            serviceBound =
                    getContext().bindService(intent, suggestionsConnection, Context.BIND_AUTO_CREATE);
        } else {
            suggestionsMessenger = null;
        }
    }

    @Override
    public final void onStop() {
        LogBuilder logger = (LogBuilder) LOGGER.atInfo();
        logger.X("com/android/dialer/contactspromo/ContactsPromoFragment", "onStop", 186, "ContactsPromoFragment.java");
        logger.q("enter");
        super.onStop();
        if (serviceBound) {
            getContext().unbindService(suggestionsConnection);
            serviceBound = false;
        }
        // Cleared on every stop, whether or not a bind happened.
        suggestionsMessenger = null;
    }
}
