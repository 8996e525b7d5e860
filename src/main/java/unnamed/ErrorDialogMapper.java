/*
 * Maps a VoicemailStatus to an optional error dialog, choosing the builder by the status source
 * type. Default statuses and devices below API 25 get Optional.empty(). vvm3 statuses pass through
 * an ordered chain of state checks that picks a title, a body and an action group. vvm3 MVNO
 * statuses are rewritten into other state codes and handed to the account store's message creator.
 * advvm statuses get a terms dialog or a set-PIN dialog, and every other type goes to the module's
 * shared message creator.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Optional;

public final class ErrorDialogMapper implements Function {
    /**
     * Holds the per-type helpers; each branch fetches only the helper it needs through get() and
     * casts it to the expected type.
     */
    private final VoicemailModule voicemailModule;
    /**
     * Fixed at construction; only the advvm terms dialog reads it.
     */
    private final boolean showLearnMore;

    public ErrorDialogMapper(VoicemailModule voicemailModule, boolean showLearnMore) {
        this.voicemailModule = voicemailModule;
        this.showLearnMore = showLearnMore;
    }

    @Override
    public final Object apply(Object obj) {
        VoicemailModule voicemailModule = this.voicemailModule;
        boolean showLearnMore = this.showLearnMore;
        VoicemailStatus voicemailStatus = (VoicemailStatus) obj;
        // Both conditions return before the source type is read, so below API level 25 no source
        // type ever gets a dialog.
        if (VoicemailStatus.DEFAULT_INSTANCE.equals(voicemailStatus) || Build.VERSION.SDK_INT < 25) {
            return Optional.empty();
        }
        String str = voicemailStatus.sourceType;
        switch (str) {
            case "vvm_type_vvm3": {
                // This factory supplies the strings, the action objects and the impression logger
                // for the whole vvm3 branch.
                PromoMessageFactory promoMessageFactory = (PromoMessageFactory) voicemailModule.messageFactory.get();
                int dataChannelState = voicemailStatus.dataChannelState;
                int configurationState = voicemailStatus.configurationState;
                int titleRes;
                int bodyRes;
                // 0: call voicemail action plus default action, 1: support action plus default action,
                // 2: default action only
                int actionGroup;
                // The checks run in a fixed order and the first match wins, mixing data channel,
                // configuration and notification channel states. For example, a status with
                // dataChannelState -9001 and configurationState -100 gets this first dialog, not
                // the set-PIN one. Reordering the branches changes which dialog a status with
                // several failing states sees.
                if (dataChannelState == -9001) {
                    titleRes = 2132018861;
                    bodyRes = 2132018860;
                    actionGroup = 0;
                } else if (configurationState == -9002) {
                    titleRes = 2132018855;
                    bodyRes = 2132018854;
                    actionGroup = 0;
                } else if (configurationState == -9003) {
                    titleRes = 2132018839;
                    bodyRes = 2132018838;
                    actionGroup = 0;
                } else if (dataChannelState == -9004) {
                    titleRes = 2132018863;
                    bodyRes = 2132018862;
                    actionGroup = 0;
                } else if (configurationState == -9005) {
                    titleRes = 2132018857;
                    bodyRes = 2132018856;
                    actionGroup = 0;
                } else if (configurationState == -9006) {
                    titleRes = 2132018841;
                    bodyRes = 2132018840;
                    actionGroup = 0;
                } else if (dataChannelState == -9007) {
                    titleRes = 2132018865;
                    bodyRes = 2132018864;
                    actionGroup = 0;
                } else if (configurationState == -9008) {
                    titleRes = 2132018859;
                    bodyRes = 2132018858;
                    actionGroup = 0;
                } else if (voicemailStatus.notificationChannelState == -9009) {
                    titleRes = 2132018843;
                    bodyRes = 2132018842;
                    actionGroup = 0;
                } else if (configurationState == -9990) {
                    titleRes = 2132018845;
                    bodyRes = 2132018844;
                    actionGroup = 0;
                } else if (configurationState == -9991) {
                    titleRes = 2132018851;
                    bodyRes = 2132018850;
                    actionGroup = 1;
                } else if (configurationState == -9992) {
                    titleRes = 2132018849;
                    bodyRes = 2132018848;
                    actionGroup = 1;
                } else if (configurationState == -9993) {
                    titleRes = 2132018831;
                    bodyRes = 2132018830;
                    actionGroup = 1;
                } else if (configurationState == -9994) {
                    titleRes = 2132018833;
                    bodyRes = 2132018832;
                    actionGroup = 2;
                } else if (configurationState == -9995) {
                    titleRes = 2132018837;
                    bodyRes = 2132018836;
                    actionGroup = 2;
                } else if (configurationState == -9996) {
                    titleRes = 2132018835;
                    bodyRes = 2132018834;
                    actionGroup = 2;
                } else if (configurationState == -9998) {
                    titleRes = 2132018853;
                    bodyRes = 2132018852;
                    actionGroup = 2;
                } else if (configurationState == -99) {
                    titleRes = 2132018847;
                    bodyRes = 2132018846;
                    actionGroup = 1;
                } else if (dataChannelState == -9997) {
                    titleRes = 2132018827;
                    bodyRes = 2132018826;
                    actionGroup = 1;
                } else if (dataChannelState == -9989) {
                    titleRes = 2132018829;
                    bodyRes = 2132018828;
                    actionGroup = 1;
                } else if (dataChannelState == -9999) {
                    titleRes = 2132018825;
                    bodyRes = 2132018824;
                    actionGroup = 1;
                } else if (configurationState == -100) {
                    promoMessageFactory.logger.logImpression(DialerEventType.VOICEMAIL_ALERT_SET_PIN_SHOWN);
                    ErrorDialog.Builder setPinBuilder = ErrorDialog.builder();
                    setPinBuilder.setStatus(voicemailStatus);
                    setPinBuilder.setTitle(promoMessageFactory.context.getString(R.string.vvm_error_set_pin_subject));
                    setPinBuilder.setMessage(promoMessageFactory.getMessageString(R.string.vvm_error_set_pin_body));
                    setPinBuilder.archivable = PromoMessageFactory.hasValidAccountState(voicemailStatus);
                    setPinBuilder.setPrimaryAction(promoMessageFactory.actionFactory.createSetPinAction());
                    return Optional.of(setPinBuilder.build());
                } else {
                    // Any state combination not listed above goes to the shared message creator,
                    // and its Optional is returned unchanged.
                    return promoMessageFactory.messageCreator.createMessage(voicemailStatus);
                }
                // Reached only from the listed cases, each of which assigned titleRes, bodyRes and
                // actionGroup. The dialog is archivable only when hasValidAccountState accepts the
                // original status.
                ErrorDialog.Builder errorBuilder = ErrorDialog.builder();
                errorBuilder.setStatus(voicemailStatus);
                errorBuilder.setTitle(promoMessageFactory.context.getString(titleRes));
                errorBuilder.setMessage(promoMessageFactory.getMessageString(bodyRes));
                errorBuilder.archivable = PromoMessageFactory.hasValidAccountState(voicemailStatus);
                // Trace for configurationState -9991: actionGroup is 1, so getSecondaryAction()
                // becomes the primary button and createDefaultAction() the secondary one. Group 2
                // sets no secondary action at all.
                if (actionGroup == 0) {
                    errorBuilder.setPrimaryAction(promoMessageFactory.actionFactory.getPrimaryAction());
                    errorBuilder.setSecondaryAction(promoMessageFactory.createDefaultAction());
                } else if (actionGroup == 1) {
                    errorBuilder.setPrimaryAction(promoMessageFactory.actionFactory.getSecondaryAction());
                    errorBuilder.setSecondaryAction(promoMessageFactory.createDefaultAction());
                } else {
                    errorBuilder.setPrimaryAction(promoMessageFactory.createDefaultAction());
                }
                return Optional.of(errorBuilder.build());
            }
            case "vvm_type_vvm3_mvno": {
                // The MVNO branch rewrites the state codes in a copy of the status and lets the
                // account store build the message.
                PromoServices promoServices = (PromoServices) voicemailModule.promoServices.get();
                // A configuration state of -100 skips all rewriting and goes to the set-PIN dialog
                // below.
                if (voicemailStatus.configurationState != -100) {
                    // dynamicMethod(5) yields a builder, and mergeFrom fills it with the original
                    // status so that fields not rewritten below keep their values. The switches
                    // read from voicemailStatus, while every write goes into the builder's
                    // message.
                    MessageBuilder messageBuilder = (MessageBuilder) voicemailStatus.dynamicMethod(5);
                    messageBuilder.mergeFrom(voicemailStatus);
                    int configurationState = voicemailStatus.configurationState;
                    // Every configuration state in this list collapses to 4; for example, -9991
                    // becomes 4. Any other value is copied through unchanged.
                    switch (configurationState) {
                        case -9998:
                        case -9008:
                        case -301:
                        case -99:
                        case -1:
                        case -9006:
                        case -9005:
                        case -9003:
                        case -9002:
                        case -9996:
                        case -9995:
                        case -9994:
                        case -9993:
                        case -9992:
                        case -9991:
                        case -9990:
                        case -103:
                        case -102:
                        case -101: {
                            // built is cleared before the first write. The later notification and
                            // data channel writes go to messageBuilder.message directly, without
                            // repeating this check.
                            if (messageBuilder.built) {
                                messageBuilder.copyOnWrite();
                                messageBuilder.built = false;
                            }
                            VoicemailStatus voicemailStatus3 = (VoicemailStatus) messageBuilder.message;
                            // Each field write is paired with its own bit in bitField: 16 for
                            // configurationState, 64 for notificationChannelState and 32 for
                            // dataChannelState.
                            voicemailStatus3.bitField |= 16;
                            voicemailStatus3.configurationState = 4;
                            break;
                        }
                        default: {
                            if (messageBuilder.built) {
                                messageBuilder.copyOnWrite();
                                messageBuilder.built = false;
                            }
                            VoicemailStatus voicemailStatus2 = (VoicemailStatus) messageBuilder.message;
                            voicemailStatus2.bitField |= 16;
                            voicemailStatus2.configurationState = configurationState;
                            break;
                        }
                    }
                    int notificationChannelState = voicemailStatus.notificationChannelState;
                    // Only -9009 is translated, to 1; every other notification state passes
                    // through.
                    if (notificationChannelState == -9009) {
                        VoicemailStatus voicemailStatus4 = (VoicemailStatus) messageBuilder.message;
                        voicemailStatus4.bitField |= 64;
                        voicemailStatus4.notificationChannelState = 1;
                    } else {
                        VoicemailStatus voicemailStatus5 = (VoicemailStatus) messageBuilder.message;
                        voicemailStatus5.bitField |= 64;
                        voicemailStatus5.notificationChannelState = notificationChannelState;
                    }
                    int dataChannelState = voicemailStatus.dataChannelState;
                    // Data channel states map as follows: -9999, -9997 and -9989 become 5, -9007
                    // becomes 6, -9004 becomes 2 and -9001 becomes 4; other values are kept. Each
                    // case builds the rewritten status and returns the account store's result
                    // directly.
                    switch (dataChannelState) {
                        case -9999:
                        case -9997:
                        case -9989:
                            VoicemailStatus voicemailStatus6 = (VoicemailStatus) messageBuilder.message;
                            voicemailStatus6.bitField |= 32;
                            voicemailStatus6.dataChannelState = 5;
                            return promoServices.accountStore.createMessage((VoicemailStatus) messageBuilder.build());
                        case -9007:
                            VoicemailStatus voicemailStatus7 = (VoicemailStatus) messageBuilder.message;
                            voicemailStatus7.bitField |= 32;
                            voicemailStatus7.dataChannelState = 6;
                            return promoServices.accountStore.createMessage((VoicemailStatus) messageBuilder.build());
                        case -9004:
                            VoicemailStatus voicemailStatus8 = (VoicemailStatus) messageBuilder.message;
                            voicemailStatus8.bitField |= 32;
                            voicemailStatus8.dataChannelState = 2;
                            return promoServices.accountStore.createMessage((VoicemailStatus) messageBuilder.build());
                        case -9001:
                            VoicemailStatus voicemailStatus9 = (VoicemailStatus) messageBuilder.message;
                            voicemailStatus9.bitField |= 32;
                            voicemailStatus9.dataChannelState = 4;
                            return promoServices.accountStore.createMessage((VoicemailStatus) messageBuilder.build());
                        default:
                            VoicemailStatus voicemailStatus10 = (VoicemailStatus) messageBuilder.message;
                            voicemailStatus10.bitField |= 32;
                            voicemailStatus10.dataChannelState = dataChannelState;
                            return promoServices.accountStore.createMessage((VoicemailStatus) messageBuilder.build());
                    }
                }
                // Unlike the vvm3 set-PIN dialog, this body comes straight from context.getString
                // rather than getMessageString, and the action comes from the data store.
                promoServices.settings.logImpression(DialerEventType.VOICEMAIL_ALERT_SET_PIN_SHOWN);
                Context context = promoServices.context;
                ErrorDialog.Builder setPinBuilder = ErrorDialog.builder();
                setPinBuilder.setStatus(voicemailStatus);
                setPinBuilder.setTitle(context.getString(R.string.vvm_error_set_pin_subject));
                setPinBuilder.setMessage(context.getString(R.string.vvm_error_set_pin_body));
                setPinBuilder.archivable = PromoMessageFactory.hasValidAccountState(voicemailStatus);
                setPinBuilder.setPrimaryAction(promoServices.dataStore.createSetPinAction());
                return Optional.of(setPinBuilder.build());
            }
            case "vvm_type_advvm": {
                TosDialogModule tosDialogModule = (TosDialogModule) voicemailModule.tosDialogModule.get();
                int configurationState = voicemailStatus.configurationState;
                // -7001 gets the terms dialog below and -100 gets the set-PIN dialog. Any other
                // state is delegated to this module's own message creator.
                if (configurationState != -7001) {
                    if (configurationState != -100) {
                        return tosDialogModule.messageCreator.createMessage(voicemailStatus);
                    }
                    ErrorDialog.Builder setPinBuilder = ErrorDialog.builder();
                    setPinBuilder.setStatus(voicemailStatus);
                    setPinBuilder.setTitle(tosDialogModule.resources.getString(R.string.vvm_error_set_pin_subject));
                    setPinBuilder.setMessage(tosDialogModule.resources.getString(R.string.vvm_error_set_pin_body));
                    // This set-PIN dialog is never archivable, unlike the vvm3 and MVNO ones,
                    // which ask hasValidAccountState.
                    setPinBuilder.archivable = false;
                    setPinBuilder.setPrimaryAction(tosDialogModule.actionFactory.createSetPinAction());
                    return Optional.of(setPinBuilder.build());
                }
                ErrorDialog.Builder tosBuilder = ErrorDialog.builder();
                tosBuilder.setStatus(voicemailStatus);
                tosBuilder.setTitle(tosDialogModule.resources.getString(R.string.vmErrorDialogAdTranscriptionsTosTitle));
                // The terms dialog is always archivable and carries only a primary action.
                tosBuilder.archivable = true;
                tosBuilder.setMessage(tosDialogModule.resources.getString(R.string.vvmErrorDialogAdTranscriptionsBody));
                PromoActionFactory actionFactory4 = tosDialogModule.actionFactory;
                ActionOption.Builder actionOptionBuilder;
                // true gives action type 8 with the learn-more label; false gives type 9 with the
                // review-terms label.
                if (showLearnMore) {
                    actionOptionBuilder = ActionOption.builder();
                    actionOptionBuilder.actionType = 8;
                    actionOptionBuilder.setText(actionFactory4.context.getString(R.string.voicemailLearnMore));
                } else {
                    actionOptionBuilder = ActionOption.builder();
                    actionOptionBuilder.actionType = 9;
                    actionOptionBuilder.setText(actionFactory4.context.getString(R.string.vmActionTextReviewTos));
                }
                tosBuilder.setPrimaryAction(actionOptionBuilder.build());
                return Optional.of(tosBuilder.build());
            }
            default:
                // All types other than the three above use the shared messageCreator.
                return ((VoicemailMessageCreator) voicemailModule.messageCreator.get()).createMessage(voicemailStatus);
        }
    }
}
