/*
 * Picks the dialog, if any, to show for a voicemail status by testing its configuration, data
 * channel and notification channel states in a fixed order. A status with all three at 0 goes to
 * the quota check, which may yield a full or almost-full error or an archive promotion. Later
 * branches cover configuration 3, notification channel state 1, configurations 5 and 4 and data
 * channel states 1 to 6, each building an ErrorDialog from string resources and actions; anything
 * else is logged and yields empty.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.telecom.PhoneAccountHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Class for constructing {@link ErrorDialog ErrorDialogs} for OMTP visual voicemail.
 */
public final class VoicemailMessageCreator {

  /**
   * Percentages are compared as fractions of quota used: 90 becomes 0.9f and 99 becomes 0.99f.
   */
  private static final int ALMOST_FULL_PERCENTAGE = 90;
  private static final int FULL_PERCENTAGE = 99;

  private final Context context;
  /**
   * Supplies the shared primary and secondary actions and, through its context, the labels of
   * actions built here.
   */
  private final PromoActionFactory resources;
  private final ContactEventLogger eventRecorder;
  /**
   * Consulted only in the quota branch, to withhold the promotion when archiving is disabled for
   * the account or unsupported.
   */
  private final OmtpConfig voicemailSettings;

  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/voicemail/tab/impl/dataservice/impl/OmtpVoicemailMessageCreator");

  public VoicemailMessageCreator(Context context,
      PromoActionFactory resources, ContactEventLogger eventRecorder, OmtpConfig omtpVoicemailSettings) {
    this.context = context;
    this.resources = resources;
    this.eventRecorder = eventRecorder;
    this.voicemailSettings = omtpVoicemailSettings;
  }

  /**
   * False only when both channels are 0 and configuration is 0 or 3; e.g. configuration 4 with
   * both channels 0 gives true, and any nonzero channel gives true.
   */
  private static boolean isArchivable(VoicemailStatus status) {
    if (status.notificationChannelState == 0 && status.dataChannelState == 0) {
      return status.configurationState != 0 && status.configurationState != 3;
    } else {
      return true;
    }
  }

  /**
   * Branches are tried in order and the first match wins, so a status matching several, like
   * configuration 4 with data channel 1, gets the earlier dialog.
   */
  final Optional<ErrorDialog> createMessage(VoicemailStatus status) {
    // When the system detects that the visual voicemail quota might be filled up, it will prompt
    // the user that they might be running of out space.
    if (status.configurationState == 0
        && status.dataChannelState == 0
        && status.notificationChannelState == 0) {
      // Only -1 in either field counts as unknown; the event is logged and nothing is shown.
      if (status.quotaOccupied == -1 || status.quotaTotal == -1) {
        // Quota information is not available.
        eventRecorder.logPrimaryEvent(DialerEventType.VVM_QUOTA_CHECK_UNAVAILABLE);
        return Optional.empty();
      }
      // E.g. 46 of 50 gives 0.92, the almost-full level, and 50 of 50 gives 1.0, the full level.
      // With quotaTotal 0 a positive count gives Infinity, read as full, while 0/0 gives NaN,
      // which fails both comparisons and is read as almost full.
      float used = (float) status.quotaOccupied / status.quotaTotal;
      if (used < ALMOST_FULL_PERCENTAGE / 100.0f) {
        // Quota is not low, nothing to display.
        return Optional.empty();
      } else {
        // Quota is almost full, show the promotion for visual voicemail archive.
        PhoneAccountHandle phoneAccount =
            PhoneAccountUtils.getPhoneAccountHandle(
                status.phoneAccountComponentName, status.phoneAccountId);
        // Dismissal flags are read from default shared preferences through a store built with the
        // phone account taken from the status.
        PreferenceStore preferenceStore =
            new PreferenceStore(phoneAccount, PreferenceManager.getDefaultSharedPreferences(context));
        boolean shouldPromote = false;

        // Each level has its own dismissal key, so the full promotion's dismissal is checked
        // separately from the almost-full one.
        if (used >= FULL_PERCENTAGE / 100.0f) {
          if (!preferenceStore
              .wasDismissed("voicemail_archive_promo_was_dismissed")) {
            shouldPromote = true;
          }
        } else {
          if (!preferenceStore
              .wasDismissed("voicemail_archive_almost_full_promo_was_dismissed")) {
            shouldPromote = true;
          }
        }
        // An undismissed promotion is still withheld when archiving is disabled for this account
        // or not supported at all.
        if (shouldPromote
            && (voicemailSettings.isArchiveDisabled(context, phoneAccount)
                || !voicemailSettings.isArchiveSupported())) {
          shouldPromote = false;
        }

        // Without a promotion the user still sees a plain full or almost-full message with no
        // actions, and the matching event is logged.
        if (!shouldPromote) {
          if (used >= FULL_PERCENTAGE / 100.0f) {
            eventRecorder.logPrimaryEvent(
                DialerEventType.VVM_USER_SHOWN_VM_FULL_ERROR_MESSAGE);
            ErrorDialog.Builder builder = ErrorDialog.builder();
            builder.setStatus(status);
            builder.setTitle(context.getString(2132018763));
            builder.setMessage(context.getString(2132018762));
            builder.archivable = isArchivable(status);
            return Optional.of(builder.build());
          } else {
            eventRecorder.logPrimaryEvent(
                DialerEventType.VVM_USER_SHOWN_VM_ALMOST_FULL_ERROR_MESSAGE);
            ErrorDialog.Builder builder = ErrorDialog.builder();
            builder.setStatus(status);
            builder.setTitle(context.getString(2132018767));
            builder.setMessage(context.getString(2132018766));
            builder.archivable = isArchivable(status);
            return Optional.of(builder.build());
          }
        }

        String title;
        CharSequence messageBody;

        // The promotion uses the same level split: 0.99 and above shows the full promotion,
        // otherwise the almost-full one.
        if (used >= FULL_PERCENTAGE / 100.0f) {
          eventRecorder.logPrimaryEvent(
              DialerEventType.VVM_USER_SHOWN_VM_FULL_PROMO);
          title = context.getString(2132018765);
          messageBody = context.getText(2132018764);
        } else {
          eventRecorder.logPrimaryEvent(
              DialerEventType.VVM_USER_SHOWN_VM_ALMOST_FULL_PROMO);
          title = context.getString(2132018761);
          messageBody = context.getText(2132018760);
        }

        ErrorDialog.Builder builder = ErrorDialog.builder();
        builder.setStatus(status);
        builder.setTitle(title);
        builder.setMessage(messageBody);
        builder.archivable = isArchivable(status);
        // The promotion always carries two actions, of types 6 and 7, labelled from the resources
        // context.
        ActionOption.Builder primaryAction = ActionOption.builder();
        primaryAction.actionType = 6;
        primaryAction.setText(resources.context.getString(2132018725));
        builder.setPrimaryAction(primaryAction.build());
        ActionOption.Builder secondaryAction = ActionOption.builder();
        secondaryAction.actionType = 7;
        secondaryAction.setText(resources.context.getString(2132018721));
        builder.setSecondaryAction(secondaryAction.build());
        return Optional.of(builder.build());
      }
    }

    // Configuration 3 with both channels 0 gets a single primary action, and isArchivable is false
    // for this exact state.
    if (status.configurationState == 3
        && status.dataChannelState == 0
        && status.notificationChannelState == 0) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018751));
      builder.setMessage(context.getString(2132018750));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      return Optional.of(builder.build());
    }

    // Collected actions fill the primary then secondary slot in order; with configuration 0, a
    // data channel other than 2 and airplane mode on, retry becomes primary and the airplane
    // action secondary.
    if (status.notificationChannelState == 1) {
      List<ActionOption> actions = new ArrayList<>();
      String title;
      String body;
      // Configuration 0 has its own title; data channel 2 omits the retry action, otherwise the
      // body depends on airplane mode.
      if (status.configurationState == 0) {
        title = context.getString(2132018774);
        if (status.dataChannelState == 2) {
          body = context.getString(2132018772);
        } else {
          body = status.airplaneMode
              ? context.getString(2132018771)
              : context.getString(2132018773);
          ActionOption.Builder retryAction = ActionOption.builder();
          retryAction.actionType = 4;
          retryAction.setText(resources.context.getString(2132018724));
          actions.add(retryAction.build());
        }
      } else {
        // Other configurations add the shared secondary action only outside airplane mode, so in
        // airplane mode the airplane action alone becomes primary.
        title = context.getString(2132018777);
        if (status.airplaneMode) {
          body = context.getString(2132018775);
        } else {
          body = context.getString(2132018776);
          actions.add(resources.getSecondaryAction());
        }
      }
      // Appended last, so it is secondary when a retry action came first and primary otherwise.
      if (status.airplaneMode) {
        ActionOption.Builder airplaneModeAction = ActionOption.builder();
        airplaneModeAction.actionType = 1;
        airplaneModeAction.setText(resources.context.getString(2132018726));
        actions.add(airplaneModeAction.build());
      }
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(title);
      builder.setMessage(body);
      builder.archivable = isArchivable(status);
      // An empty list leaves both action slots unset; the branches above add at most two actions.
      if (actions.size() > 0) {
        builder.setPrimaryAction(actions.get(0));
      }
      if (actions.size() >= 2) {
        builder.setSecondaryAction(actions.get(1));
      }
      return Optional.of(builder.build());
    }

    // Configurations 5 and 4 are checked before any data channel state; only 4 adds the shared
    // secondary action.
    if (status.configurationState == 5) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018753));
      builder.setMessage(context.getString(2132018752));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      return Optional.of(builder.build());
    }
    if (status.configurationState == 4) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018755));
      builder.setMessage(context.getString(2132018754));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      builder.setSecondaryAction(resources.getSecondaryAction());
      return Optional.of(builder.build());
    }

    // Data channel states 1 and 2 share a title and differ only in message.
    if (status.dataChannelState == 1) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018770));
      builder.setMessage(context.getString(2132018769));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      builder.setSecondaryAction(resources.getSecondaryAction());
      return Optional.of(builder.build());
    }
    if (status.dataChannelState == 2) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018770));
      builder.setMessage(context.getString(2132018768));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      builder.setSecondaryAction(resources.getSecondaryAction());
      return Optional.of(builder.build());
    }
    // Data channel states 3 through 6 each get their own title and message, with both shared
    // actions.
    if (status.dataChannelState == 3) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018757));
      builder.setMessage(context.getString(2132018756));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      builder.setSecondaryAction(resources.getSecondaryAction());
      return Optional.of(builder.build());
    }
    if (status.dataChannelState == 4) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018759));
      builder.setMessage(context.getString(2132018758));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      builder.setSecondaryAction(resources.getSecondaryAction());
      return Optional.of(builder.build());
    }
    if (status.dataChannelState == 5) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018783));
      builder.setMessage(context.getString(2132018782));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      builder.setSecondaryAction(resources.getSecondaryAction());
      return Optional.of(builder.build());
    }
    if (status.dataChannelState == 6) {
      ErrorDialog.Builder builder = ErrorDialog.builder();
      builder.setStatus(status);
      builder.setTitle(context.getString(2132018781));
      builder.setMessage(context.getString(2132018780));
      builder.archivable = isArchivable(status);
      builder.setPrimaryAction(resources.getPrimaryAction());
      builder.setSecondaryAction(resources.getSecondaryAction());
      return Optional.of(builder.build());
    }
    // Reached for combinations no branch covers, e.g. configuration 1 with both channels 0; it is
    // logged as severe and no dialog is shown.
    LogBuilder logEntry = (LogBuilder) logger.atSevere();
    logEntry.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/OmtpVoicemailMessageCreator",
        "create", 202, "OmtpVoicemailMessageCreator.java");
    logEntry.log("Unhandled status: %s", status);
    return Optional.empty();
  }

}
