/*
 * Gives each call-related event constant a fixed int code and converts in both directions. The
 * constructor stores the code, getNumber and toString expose it, and fromCode maps an int back to
 * a constant through an explicit switch. The declaration list and the switch are kept in step by
 * hand, so a constant added without a matching case still exists, but fromCode returns null for
 * its code. Declaration order does not follow code order, so ordinal(), values() and compareTo
 * follow the listing, not the numbers. getFactory returns the validator object tied to this enum.
 */
package unnamed;

/**
 * Call-related analytics event types, each identified by a fixed numeric code.
 */
public enum CallEventType implements CodedEnum {
    /**
     * UNKNOWN_EVENT_TYPE is an ordinary constant with code 100000 and ordinal 0. fromCode does not
     * return it for an unrecognised number; it returns null. A caller that wants this constant as
     * a fallback must substitute it itself after a null check.
     */
    UNKNOWN_EVENT_TYPE(100000),
    /**
     * From here through code 100139, codes rise by one in declaration order, so ordinal equals
     * code minus 100000. For example, SPAM_UPDATE_COMPLETE_LIST has code 100003 and ordinal 3.
     * That link breaks after 100139, so ordinal() can never stand in for getNumber().
     */
    SPAM_SYNC_GPRC_FAILED(100001),
    SPAM_SYNC_FAILED_TO_UPDATE_TO_BLACKLIST_VERSION(100002),
    SPAM_UPDATE_COMPLETE_LIST(100003),
    SPAM_UPDATE_DIFFERENCE_LIST(100004),
    TOTAL_REPORT_SPAM(100005),
    TOTAL_REPORT_NOT_SPAM(100006),
    EMPTY_SPAM_LIST_RETURNED_FROM_SERVER(100007),
    /**
     * The ENRICHED_CALL constants take the consecutive codes 100008 through 100017. Each one still
     * needs its own case in fromCode; nothing maps a range of codes to a group of constants.
     */
    ENRICHED_CALL_INVALID_CAPABILITIES_UPDATE(100008),
    ENRICHED_CALL_INVALID_SESSION_STATUS_UPDATE(100009),
    ENRICHED_CALL_INVALID_MESSAGE_STATUS_UPDATE(100010),
    ENRICHED_CALL_NO_SESSION_FOR_MESSAGE_STATUS_UPDATE(100011),
    ENRICHED_CALL_INVALID_INCOMING_CALL_COMPOSER_MESSAGE(100012),
    ENRICHED_CALL_NO_SESSION_FOR_INCOMING_CALL_COMPOSER_DATA(100013),
    ENRICHED_CALL_INVALID_INCOMING_POST_CALL_MESSAGE(100014),
    ENRICHED_CALL_NO_SESSION_FOR_INCOMING_POST_CALL_DATA(100015),
    ENRICHED_CALL_START_CALL_COMPOSER_SESSION(100016),
    ENRICHED_CALL_START_CALL_COMPOSER_SESSION_FAILED(100017),
    /**
     * The four CONTACTS_DUPLICATES_PROMO constants use 100018 through 100021, in the order shown,
     * expanded, accepted, dismissed. Only the explicit constructor arguments fix those numbers;
     * moving a line here does not change any code.
     */
    CONTACTS_DUPLICATES_PROMO_SHOWN(100018),
    CONTACTS_DUPLICATES_PROMO_EXPANDED(100019),
    CONTACTS_DUPLICATES_PROMO_ACCEPTED(100020),
    CONTACTS_DUPLICATES_PROMO_DISMISSED(100021),
    /**
     * The CS_FEEDBACK constants occupy 100022 through 100032. The ISSUE variants start at 100026,
     * so a specific issue such as CS_FEEDBACK_ISSUE_ECHO is 100029. Each code is written literally
     * here and again in fromCode.
     */
    CS_FEEDBACK_REQUESTED(100022),
    CS_FEEDBACK_POSITIVE(100023),
    CS_FEEDBACK_NEGATIVE(100024),
    CS_FEEDBACK_COMPLETED(100025),
    CS_FEEDBACK_ISSUE_NO_RINGING(100026),
    CS_FEEDBACK_ISSUE_DROPPED(100027),
    CS_FEEDBACK_ISSUE_NEVER_CONNECTED(100028),
    CS_FEEDBACK_ISSUE_ECHO(100029),
    CS_FEEDBACK_ISSUE_NO_AUDIO_LOCAL(100030),
    CS_FEEDBACK_ISSUE_NO_AUDIO_REMOTE(100031),
    CS_FEEDBACK_ISSUE_GARBLED_AUDIO(100032),
    @Deprecated
    SPEAK_EASY_USER_ACCEPTED_CALL(100033),
    @Deprecated
    SPEAK_EASY_USER_REJECTED_CALL(100034),
    /**
     * SPEAK_EASY_SESSION_CREATED (100035) and SPEAK_EASY_SESSION_PAUSED (100036) sit between
     * deprecated neighbours but are not deprecated themselves. Deprecation is decided per
     * constant, not by name prefix or code range.
     */
    SPEAK_EASY_SESSION_CREATED(100035),
    SPEAK_EASY_SESSION_PAUSED(100036),
    @Deprecated
    SPEAK_EASY_CALL_REMOVED(100037),
    @Deprecated
    SPEAK_EASY_REVIEW_GOOD(100038),
    @Deprecated
    SPEAK_EASY_REVIEW_BAD(100039),
    @Deprecated
    SPEAK_EASY_USER_FOLLOW_UP_ZERO(100040),
    @Deprecated
    SPEAK_EASY_USER_FOLLOW_UP_ONE(100041),
    @Deprecated
    SPEAK_EASY_USER_FOLLOW_UP_TWO(100042),
    @Deprecated
    SPEAK_EASY_USER_EDITED_FOLLOW_UP_ZERO(100043),
    @Deprecated
    SPEAK_EASY_USER_EDITED_FOLLOW_UP_ONE(100044),
    @Deprecated
    SPEAK_EASY_USER_EDITED_FOLLOW_UP_TWO(100045),
    @Deprecated
    SPEAK_EASY_USER_REQUESTED_BLOCK(100046),
    @Deprecated
    SPEAK_EASY_USER_REQUESTED_SPAM(100047),
    /**
     * The voice style and language change constants, 100048 and 100049, stay undeprecated inside a
     * run of deprecated SPEAK_EASY codes.
     */
    SPEAK_EASY_VOICE_STYLE_CHANGE(100048),
    SPEAK_EASY_VOICE_LANGUAGE_CHANGE(100049),
    @Deprecated
    SPEAK_EASY_WAS_PROBABLE_SPAM_CALL(100050),
    @Deprecated
    SPEAK_EASY_WAS_NOT_PROBABLE_SPAM_CALL(100051),
    @Deprecated
    SPEAK_EASY_TRANSCRIPTION_GOOD(100052),
    @Deprecated
    SPEAK_EASY_TRANSCRIPTION_BAD(100053),
    /**
     * The donation answers are a yes/no pair at 100054 and 100055. Like every other constant, they
     * carry no payload beyond their code.
     */
    SPEAK_EASY_TRANSCRIPTION_DONATION_YES(100054),
    SPEAK_EASY_TRANSCRIPTION_DONATION_NO(100055),
    SPEAK_EASY_SESSION_CLOSED_WITH_ZERO_EVENTS(100056),
    /**
     * The SPAM_SIP_HEADERS constants are five consecutive outcome codes, 100057 through 100061.
     * Each outcome is a separate constant rather than one constant with a parameter, so each needs
     * its own case in fromCode.
     */
    SPAM_SIP_HEADERS_QUERYABLE(100057),
    SPAM_SIP_HEADERS_NULL_CURSOR(100058),
    SPAM_SIP_HEADERS_EMPTY_CURSOR(100059),
    SPAM_SIP_HEADERS_NOT_MATCH_NUMBER(100060),
    SPAM_SIP_HEADERS_MATCH_NUMBER(100061),
    /**
     * The two SHOWN constants, 100062 and 100063, differ only in the button named. They are
     * separate codes, not variants of one value.
     */
    SPEAK_EASY_ANSWER_BUTTON_SHOWN(100062),
    SPEAK_EASY_NOTIFICATION_BUTTON_SHOWN(100063),
    /**
     * The satisfaction answers occupy 100064 through 100068 in the order ZERO to FOUR, so answer n
     * corresponds to code 100064 + n; THREE, for example, is 100067. Nothing in this enum computes
     * that sum. Each code is spelled out here and matched literally in fromCode.
     */
    SPEAK_EASY_SURVEY_SATISFACTION_ZERO(100064),
    SPEAK_EASY_SURVEY_SATISFACTION_ONE(100065),
    SPEAK_EASY_SURVEY_SATISFACTION_TWO(100066),
    SPEAK_EASY_SURVEY_SATISFACTION_THREE(100067),
    SPEAK_EASY_SURVEY_SATISFACTION_FOUR(100068),
    /**
     * The usefulness answers follow directly at 100069 through 100073, so answer n corresponds to
     * 100069 + n; FOUR is 100073. They share the ZERO to FOUR naming with the satisfaction run
     * just above but use their own codes.
     */
    SPEAK_EASY_SURVEY_USEFUL_ZERO(100069),
    SPEAK_EASY_SURVEY_USEFUL_ONE(100070),
    SPEAK_EASY_SURVEY_USEFUL_TWO(100071),
    SPEAK_EASY_SURVEY_USEFUL_THREE(100072),
    SPEAK_EASY_SURVEY_USEFUL_FOUR(100073),
    /**
     * Each action comes as a PRESENTED/RUN pair, where RUN's code is PRESENTED's code plus one:
     * 100074/100075 through 100096/100097 here, and later 100143/100144 and 100159/100160. No code
     * derives one member of a pair from the other. Both are listed and decoded individually.
     */
    SPEAK_EASY_ACTION_ASK_CALL_PRIORITY_PRESENTED(100074),
    SPEAK_EASY_ACTION_ASK_CALL_PRIORITY_RUN(100075),
    SPEAK_EASY_ACTION_ASK_CALL_TOPIC_PRESENTED(100076),
    SPEAK_EASY_ACTION_ASK_CALL_TOPIC_RUN(100077),
    SPEAK_EASY_ACTION_ASK_WHO_IS_CALLING_PRESENTED(100078),
    SPEAK_EASY_ACTION_ASK_WHO_IS_CALLING_RUN(100079),
    SPEAK_EASY_ACTION_JOIN_CALL_PRESENTED(100080),
    SPEAK_EASY_ACTION_JOIN_CALL_RUN(100081),
    SPEAK_EASY_ACTION_END_CALL_PRESENTED(100082),
    SPEAK_EASY_ACTION_END_CALL_RUN(100083),
    SPEAK_EASY_ACTION_MUTE_PRESENTED(100084),
    SPEAK_EASY_ACTION_MUTE_RUN(100085),
    SPEAK_EASY_ACTION_UNMUTE_PRESENTED(100086),
    SPEAK_EASY_ACTION_UNMUTE_RUN(100087),
    SPEAK_EASY_ACTION_REPORT_AS_SPAM_PRESENTED(100088),
    SPEAK_EASY_ACTION_REPORT_AS_SPAM_RUN(100089),
    SPEAK_EASY_ACTION_REQUEST_CALL_BACK_PRESENTED(100090),
    SPEAK_EASY_ACTION_REQUEST_CALL_BACK_RUN(100091),
    SPEAK_EASY_ACTION_REQUEST_EMAIL_PRESENTED(100092),
    SPEAK_EASY_ACTION_REQUEST_EMAIL_RUN(100093),
    SPEAK_EASY_ACTION_USER_WILL_CALL_BACK_PRESENTED(100094),
    SPEAK_EASY_ACTION_USER_WILL_CALL_BACK_RUN(100095),
    SPEAK_EASY_ACTION_USER_WILL_SEND_MESSAGE_PRESENTED(100096),
    SPEAK_EASY_ACTION_USER_WILL_SEND_MESSAGE_RUN(100097),
    /**
     * The personalization categories use 100098 through 100103. The UNKNOWN in
     * SPEAK_EASY_PERSONALIZATION_CATEGORY_UNKNOWN is a separate constant with code 100103. It has
     * no connection to UNKNOWN_EVENT_TYPE or to fromCode's null result.
     */
    SPEAK_EASY_PERSONALIZATION_CATEGORY_SPAM(100098),
    SPEAK_EASY_PERSONALIZATION_CATEGORY_FAVORITE(100099),
    SPEAK_EASY_PERSONALIZATION_CATEGORY_DEFAULT_CONTACT(100100),
    SPEAK_EASY_PERSONALIZATION_CATEGORY_OTHER_CONTACT(100101),
    SPEAK_EASY_PERSONALIZATION_CATEGORY_BUSINESS(100102),
    SPEAK_EASY_PERSONALIZATION_CATEGORY_UNKNOWN(100103),
    /**
     * These SPEAK_EASY state and constraint constants continue the contiguous run at 100104
     * through 100109, where ordinal still equals code minus 100000.
     */
    SPEAK_EASY_STATE_REMOTE_PARTY_DISCONNECTED(100104),
    SPEAK_EASY_FAILED_INTERNAL_CONSTRAINTS(100105),
    SPEAK_EASY_FAILED_WHISPER_CONSTRAINTS(100106),
    SPEAK_EASY_IS_AVAILABLE(100107),
    SPEAK_EASY_STATE_UNKNOWN_CALL_DISCONNECT(100108),
    SPEAK_EASY_DONATED_AUDIO(100109),
    /**
     * The GCORE_SPAM codes are scattered: 100110 through 100113 here, the timeout at 100151, call
     * reports at 100155 and 100156, and report outcomes at 100164 through 100167. Anything that
     * treats them as a group must list the codes explicitly rather than test a numeric range.
     */
    GCORE_SPAM_QUERIED(100110),
    GCORE_SPAM_SUCCESSFULLY_QUERIED(100111),
    GCORE_SPAM_FAILED_QUERY_UNSUPPORTED_API(100112),
    GCORE_SPAM_FAILED_QUERY_OTHER(100113),
    SPEAK_USER_SILENT_PAUSE(100114),
    SPEAK_EASY_SHOW_KNOWN_CONTACT_HEADER(100115),
    SPEAK_EASY_SHOW_UNKNOWN_CONTACT_HEADER(100116),
    SPEAK_EASY_CALL_FROM_RESTRICTED_NUMBER(100117),
    SPEAK_EASY_CALL_FROM_UNKNOWN_NUMBER(100118),
    SPEAK_EASY_CALL_FROM_PAYPHONE_NUMBER(100119),
    SPEAK_EASY_FOOTER_BUTTONS_ENABLED(100120),
    SPEAK_EASY_FOOTER_BUTTONS_DISABLED(100121),
    SPEAK_EASY_JOIN_CALL_TAPPED(100122),
    SPEAK_EASY_END_CALL_TAPPED(100123),
    SPEAK_EASY_SUGGESTION_BUTTONS_DISABLED(100124),
    SPEAK_EASY_SHOW_SUGGESTIONS(100125),
    SPEAK_EASY_TIMER_STARTED(100126),
    SPEAK_EASY_SUGGESTIONS_BUTTON_TAPPED(100127),
    SPEAK_EASY_UPDATE_SUGGESTIONS(100128),
    SPEAK_EASY_CONVERSATION_MESSAGE(100129),
    SPEAK_EASY_CALLER_MESSAGE_ALERT_LOW_CONFIDENCE(100130),
    SPEAK_EASY_CALLER_MESSAGE_SHOW_MESSAGE(100131),
    SPEAK_EASY_CALLER_MESSAGE_ALERT_NOT_SURE_WHAT_CALLER_IS_SAYING(100132),
    SPEAK_EASY_CALLER_MESSAGE_ALERT_NOT_SURE_WHAT_CALLER_SAID(100133),
    SPEAK_EASY_CALLER_MESSAGE_STATUS_UKNOWN(100134),
    SPEAK_EASY_CALLER_MESSAGE_STATUS_CALLER_IS_REPLYING(100135),
    SPEAK_EASY_CALLER_MESSAGE_STATUS_CALLER_REPLIED(100136),
    SPEAK_EASY_USER_MESSAGE_STATUS_UKNOWN(100137),
    SPEAK_EASY_USER_MESSAGE_STATUS_USER_IS_REPLYING(100138),
    /**
     * This is the last constant of the contiguous run, with code 100139 and ordinal 139.
     */
    SPEAK_EASY_USER_MESSAGE_STATUS_USER_REPLIED(100139),
    /**
     * Code 100140 belongs to no constant, so this constant jumps to 100141 while its ordinal is
     * 140. From here on, code minus 100000 is larger than ordinal, and fromCode(100140) falls
     * through to the default and returns null.
     */
    SPEAK_EASY_UI_REQUESTED_LISTENING(100141),
    SPEAK_EASY_CREATE_SPEAKEASY_VIEW(100142),
    /**
     * CANNOT_UNDERSTAND follows the same PRESENTED/RUN shape as the earlier action pairs, at
     * 100143 and 100144. The PRESENTED code is odd here, so parity does not tell the two halves of
     * a pair apart.
     */
    SPEAK_EASY_ACTION_CANNOT_UNDERSTAND_PRESENTED(100143),
    SPEAK_EASY_ACTION_CANNOT_UNDERSTAND_RUN(100144),
    SPEAK_EASY_BACKGROUND_CALL_DISCONNECT_OUTSIDE_UI(100145),
    SPEAK_EASY_AUDIO_DONATION_TOO_LONG(100146),
    SPEAK_EASY_HELP_CENTER_PROVIDED(100147),
    SPEAK_EASY_HELP_CENTER_LAUNCHED(100148),
    SPEAK_EASY_PRIVACY_TOUR_PROVIDED(100149),
    SPEAK_EASY_PRIVACY_TOUR_LAUNCHED(100150),
    /**
     * GCORE_SPAM_FAILED_QUERY_TIMEOUT (100151) sits among SPEAK_EASY codes. It belongs to the
     * GCORE_SPAM group only by name, not by any numeric range.
     */
    GCORE_SPAM_FAILED_QUERY_TIMEOUT(100151),
    SPEAK_EASY_DETAILS_TRANSCRIPTION_RATING_GOOD(100152),
    SPEAK_EASY_DETAILS_TRANSCRIPTION_RATING_BAD(100153),
    SPEAK_EASY_DETAILS_TRANSCRIPTION(100154),
    GCORE_SPAM_CALL_REPORTED_SPAM(100155),
    GCORE_SPAM_CALL_REPORTED_NOT_SPAM(100156),
    SPEAK_EASY_LISTEN_IN_TAPPED(100157),
    SPEAK_EASY_SHOW_EMPTY_SUGGESTIONS(100158),
    /**
     * WRONG_NUMBER is another PRESENTED/RUN pair, at 100159 and 100160.
     */
    SPEAK_EASY_ACTION_WRONG_NUMBER_PRESENTED(100159),
    SPEAK_EASY_ACTION_WRONG_NUMBER_RUN(100160),
    /**
     * The three deprecated constants at 100161 through 100163, and the one at 100170 below, keep
     * their cases in fromCode. Numbers already produced for them therefore still decode to a
     * constant instead of null.
     */
    @Deprecated
    UNEXPECTED_INCONSISTENCY_BETWEEN_SYSTEM_CALL_LOG_AND_ANNOTATED_CALL_LOG(100161), // Deprecated
    @Deprecated
    FAILED_PARSING_COALESCED_ROWS_PROTO(100162), // Deprecated
    @Deprecated
    FAILED_SAVING_COALESCED_ROWS_IO_EXCEPTION(100163), // Deprecated
    GCORE_SPAM_SUCCESSFULLY_REPORTED(100164),
    GCORE_SPAM_FAILED_REPORT_UNSUPPORTED_API(100165),
    GCORE_SPAM_FAILED_REPORT_TIMEOUT(100166),
    GCORE_SPAM_FAILED_REPORT_OTHER(100167),
    NUMBER_PRESENTATION_IS_NULL_IN_SYSTEM_CALL_LOG(100168),
    NUMBER_PRESENTATION_IS_ZERO_IN_SYSTEM_CALL_LOG(100169),
    @Deprecated
    FAILED_UPDATING_CACHED_COLUMNS_IN_SYSTEM_CALL_LOG(100170), // Deprecated
    /**
     * The SPAM_EMBEDDINGS constants take 100171 through 100176. SPAM_EMBEDDINGS_SYNC_GRPC_FAILED
     * and the earlier SPAM_SYNC_GPRC_FAILED are distinct constants with different codes.
     */
    NO_SPAM_EMBEDDINGS_LIST_RETURNED_FROM_SERVER(100171),
    EMPTY_SPAM_EMBEDDINGS_LIST_FOR_LATEST_VERSION(100172),
    SPAM_EMBEDDINGS_LIST_IS_ALREADY_LATEST_VERSION(100173),
    SPAM_EMBEDDINGS_UPDATE_COMPLETE(100174),
    SPAM_EMBEDDINGS_SYNC_FAILED_TO_COMPLETE(100175),
    SPAM_EMBEDDINGS_SYNC_GRPC_FAILED(100176),
    SPEAK_EASY_SURVEY_IS_SPAM(100177),
    SPEAK_EASY_SURVEY_NO_SPAM(100178),
    SIMULATOR_USED_BY_HUMAN(100179),
    SIMULATOR_USED_BY_ROBOT(100180),
    /**
     * These three deprecated constants, 100181 through 100183, each name one exception kind. They
     * remain decodable like every other deprecated entry.
     */
    @Deprecated
    ENGLISH_US_CALL_SCREEN_COORDINATOR_INIT_CANCELLATION_EXCEPTION(100181),
    @Deprecated
    ENGLISH_US_CALL_SCREEN_COORDINATOR_INIT_EOF_EXCEPTION(100182),
    @Deprecated
    ENGLISH_US_CALL_SCREEN_COORDINATOR_INIT_ILLEGAL_STATE_EXCEPTION(100183),
    REVELIO_PRIVACY_TOUR_PROVIDED(100184),
    REVELIO_PRIVACY_TOUR_LAUNCHED(100185),
    /**
     * The notification actions are grouped together in the source, but their codes split into
     * 100186–100188 here and 100254–100256 on the next lines. Grouping in the listing therefore
     * says nothing about numeric adjacency.
     */
    CALL_NOTIFICATION_SHOWN_OR_UPDATED(100186),
    ANSWER_INCOMING_CALL_FROM_NOTIFICATION(100187),
    SCREEN_INCOMING_CALL_FROM_NOTIFICATION(100188),
    /**
     * These constants are declared right after 100188 but carry codes 100254 through 100256, so
     * declaration order and code order diverge here. For example,
     * DISCONNECT_ONGOING_CALL_FROM_NOTIFICATION comes before
     * CEQUINT_CALLER_NAME_ID_LOOKUP_SUCCESSFULLY (100189) in values() and compares lower under
     * compareTo, even though its code is larger.
     */
    DISCONNECT_ONGOING_CALL_FROM_NOTIFICATION(100254),
    TURN_SPEAKER_ON_FROM_NOTIFICATION(100255),
    TURN_SPEAKER_OFF_FROM_NOTIFICATION(100256),
    /**
     * Codes resume at 100189 after the inserted notification constants. The ordinal keeps counting
     * from the position in the list, not from the code.
     */
    CEQUINT_CALLER_NAME_ID_LOOKUP_SUCCESSFULLY(100189),
    CEQUINT_CALLER_NAME_ID_LOOKUP_NOT_FOUND(100190),
    SPEAK_EASY_DONATED_AUDIO_KEY_SUCCESS(100191),
    SPEAK_EASY_DONATED_AUDIO_KEY_FAILED(100192),
    SPEAK_EASY_DONATED_AUDIO_SPATULA_SUCCESS(100193),
    SPEAK_EASY_DONATED_AUDIO_SPATULA_FAILED(100194),
    /**
     * The ATLAS_SURVEY launch constants are 100195 through 100197. The outcome constants continue
     * at 100199 below, after the STIR_SHAKEN constants are inserted.
     */
    ATLAS_SURVEY_LAUNCHED_VIA_NOTIFICATION(100195),
    ATLAS_SURVEY_LAUNCHED_VIA_CALL_LOG(100196),
    ATLAS_SURVEY_LAUNCHED_VIA_CALL_DETAILS(100197),
    STIR_SHAKEN_SPAM_QUERIED(100198),
    /**
     * STIR_SHAKEN_VERIFIED and STIR_SHAKEN_FAILED are declared next to STIR_SHAKEN_SPAM_QUERIED
     * (100198), but their codes are 100232 and 100233. In fromCode their cases sit by number,
     * between 100231 and 100234.
     */
    STIR_SHAKEN_VERIFIED(100232),
    STIR_SHAKEN_FAILED(100233),
    /**
     * The codes return to 100199 here and continue through 100206 for the ATLAS_SURVEY outcomes.
     */
    ATLAS_SURVEY_SUCCESSFULLY_CONNECTED_TO_AGENT(100199),
    ATLAS_SURVEY_FAILED_CONNECTING_TO_AGENT(100200),
    ATLAS_SURVEY_USER_NOTIFIED_TOO_EARLY(100201),
    ATLAS_SURVEY_CALL_ENDED_USER_NOT_NOTIFIED(100202),
    ATLAS_SURVEY_CALL_TOOK_TOO_LONG_USER_HUNG_UP(100203),
    ATLAS_SURVEY_UNSUCCESSFUL_OTHER_REASON(100204),
    ATLAS_SURVEY_USER_SHARED_AUDIO(100205),
    ATLAS_SURVEY_USER_SHARED_DIAGNOSTICS(100206),
    /**
     * The answer screen constants use 100207 through 100210, and the call recording constants use
     * 100211 through 100217. Both runs are contiguous in code and in declaration.
     */
    ANSWER_SCREEN_INCOMING_CALL_SHOWED(100207),
    ANSWER_SCREEN_ACCEPTED_CALL(100208),
    ANSWER_SCREEN_CALL_SCREEN(100209),
    INCOMING_CALL_SCREEN_OFF(100210),
    CALL_RECORDING_BUTTON_START(100211),
    CALL_RECORDING_BUTTON_STOP(100212),
    CALL_RECORDING_DIALOG_POSITIVE(100213),
    CALL_RECORDING_DIALOG_NEGATIVE(100214),
    CALL_RECORDING_EXPANDED(100215),
    CALL_RECORDING_PLAYED(100216),
    CALL_RECORDING_PLAYBACK_FAILED(100217),
    /**
     * The FLIP_TO_SILENCE constants are spread across 100218, 100223, 100224 and 100226, with the
     * PATRONUS_SPAM and RTT constants declared between them.
     */
    FLIP_TO_SILENCE(100218),
    /**
     * The four PATRONUS_SPAM constants take 100219 through 100222. Their order (queried, timeout,
     * other, success) differs from the order of the GCORE_SPAM query constants.
     */
    PATRONUS_SPAM_QUERIED(100219),
    PATRONUS_SPAM_FAILED_QUERY_TIMEOUT(100220),
    PATRONUS_SPAM_FAILED_QUERY_OTHER(100221),
    PATRONUS_SPAM_SUCCESSFULLY_QUERIED(100222),
    FLIP_TO_SILENCE_ENABLED_THROUGH_SETTING(100223),
    FLIP_TO_SILENCE_DISABLED_THROUGH_SETTING(100224),
    RTT_CONFIGURATION_CACHE_RETRIEVED_BEFORE_REFRESH(100225),
    FLIP_TO_SILENCE_DURING_REVELIO(100226),

    /**
     * The incoming video acceptance variants take 100227 through 100229. The blank lines between
     * them in the source have no effect on codes or ordinals.
     */
    INCOMING_VIDEO_CALL_ACCEPTED(100227),

    INCOMING_VIDEO_CALL_ACCEPTED_AS_RECEPTION_ONLY(100228),

    INCOMING_VIDEO_CALL_ACCEPTED_AS_AUDIO(100229),

    /**
     * The two session-modification message constants are 100230 and 100231. The next declared
     * constants jump ahead to 100257.
     */
    SHOW_SESSION_MODIFICATION_CAUSE_MESSAGE_NETWORK_FAILURE(100230),
    SHOW_SESSION_MODIFICATION_CAUSE_MESSAGE_REMOTE_REQUEST(100231),

    /**
     * VIDEO_CALL_HELD (100257) and VIDEO_CALL_UNHELD (100258) are declared before codes 100234
     * through 100256. This is another spot where values() order and numeric order disagree.
     */
    VIDEO_CALL_HELD(100257),
    VIDEO_CALL_UNHELD(100258),

    /**
     * This constant and the next one use 100261 and 100262. Their codes are higher than those of
     * the SCOOBY constants declared after them.
     */
    IMS_VIDEO_UPGRADE_TRANSMISSION_ONLY_REQUESTED(100261),

    VIDEO_CALL_UPGRADE_TO_TRANSMISSION_ONLY_REQUESTED(100262),

    /**
     * The code drops back to 100234 here. The SCOOBY_CALL_LOG constants fill 100234 through
     * 100236, the gap left between STIR_SHAKEN_FAILED and the VILTE constants.
     */
    SCOOBY_CALL_LOG_RATE_LIMITED(100234),
    SCOOBY_CALL_LOG_USER_LOCKED(100235),
    SCOOBY_CALL_LOG_SPAM_DISABLED(100236),

    /**
     * The VILTE_PRESENCE_OPTIN_DIALOG constants occupy 100237 through 100240, one constant per
     * dialog outcome.
     */
    VILTE_PRESENCE_OPTIN_DIALOG_SHOWN(100237),
    VILTE_PRESENCE_OPTIN_DIALOG_GO_TO_SETTINGS_BUTTON_CLICKED(100238),
    VILTE_PRESENCE_OPTIN_DIALOG_SKIP_BUTTON_CLICKED(100239),
    VILTE_PRESENCE_OPTIN_DIALOG_DO_NOT_SHOW_AGAIN_SELECTED(100240),

    SHOW_VOICEMAIL_SYNCING_NOTIFICATION(100241),

    SHOW_MISSED_CALL_CHECKING_NOTIFICATION(100242),

    /**
     * The REVELIO audio-processing and related constants run from 100243 through 100249. The
     * enabled and disabled states are separate codes, not one constant with a flag.
     */
    REVELIO_AUDIO_PROCESSING_SCREENING_ON_BLUETOOTH(100243),
    REVELIO_AUDIO_PROCESSING_SCREENING_ON_BLUETOOTH_DISABLED(100244),
    REVELIO_AUDIO_PROCESSING_SCREENING_ON_HEADSET(100245),
    REVELIO_AUDIO_PROCESSING_SCREENING_ON_HEADSET_DISABLED(100246),
    CALL_SCREENING_SERVICE_REVELIO_USING_NON_AUDIO_PROCESSING_API(100247),
    NO_REVELIO_BLUETOOTH_CONNECTED_BUT_NO_AUDIO_PROCESSING_SUPPORT(100248),
    NO_REVELIO_HEADSET_CONNECTED_BUT_NO_AUDIO_PROCESSING_SUPPORT(100249),
    PROXIMITY_GUARDED_VIEW_CANCELLED_PRESS(100250),

    /**
     * The CALL_ANNOUNCER constants take 100251 through 100253. The two caller-ID feedback
     * constants after them are coded 100259 and 100260, skipping the notification and video codes
     * declared earlier.
     */
    CALL_ANNOUNCER_ENABLED_THROUGH_SETTINGS(100251),
    CALL_ANNOUNCER_DISABLED_THROUGH_SETTINGS(100252),
    CALL_ANNOUNCER_ANNOUNCEMENT_MADE(100253),
    USER_ACTION_POSITIVE_CALLER_ID_FEEDBACK(100259),
    USER_ACTION_NEGATIVE_CALLER_ID_FEEDBACK(100260),

    /**
     * The caller-ID feedback constants are 100263, 100264, 100270 and 100275, declared in this
     * block but interleaved numerically with the conference and REVELIO codes below. 100275 on
     * CONVERSATION_HISTORY_CALLER_ID_FEEDBACK_CHIP_CLICKED is the largest code in the enum.
     */
    CONVERSATION_HISTORY_CALLER_ID_FEEDBACK_CHIP_SHOWN(100263),
    CONTEXT_MENU_CALLER_ID_FEEDBACK_CLICKED(100264),

    CONVERSATION_HISTORY_CALL_DETAILS_CALLER_ID_FEEDBACK_CLICKED(100270),

    CONVERSATION_HISTORY_CALLER_ID_FEEDBACK_CHIP_CLICKED(100275),

    /**
     * The VIDEO_CALL_CONFERENCE constants take 100265 through 100269, filling the space between
     * the feedback codes 100264 and 100270.
     */
    VIDEO_CALL_CONFERENCE_CREATED(100265),

    VIDEO_CALL_CONFERENCE_ADD_PARTICIPANT_VIDEO(100266),

    VIDEO_CALL_CONFERENCE_ADD_PARTICIPANT_VOICE(100267),

    VIDEO_CALL_CONFERENCE_FALLBACK_TO_VOICE(100268),

    VIDEO_CALL_CONFERENCE_TURN_OFF_CAMERA(100269),

    /**
     * The three REVELIO click constants use 100271 through 100273.
     */
    REVELIO_VIEW_TRANSCRIPT_CLICKED(100271),

    REVELIO_ACCEPT_CALL_CLICKED(100272),

    REVELIO_REJECT_CALL_CLICKED(100273),

    /**
     * This is the last declared constant, and the semicolon ending the list is required because
     * fields and methods follow. Its code 100274 is not the maximum, since 100275 is declared
     * above. Any new code has to be checked against the whole list and given a matching case in
     * fromCode.
     */
    CONVERSATION_HISTORY_REPORT_SPAM_CHIP_CLICKED(100274);

    /**
     * This field holds the value passed in each constant's declaration. It is public and final, so
     * callers can read it directly, and getNumber returns the same int.
     */
    public final int code;

    /**
     * Enum constructors are implicitly private and run once per constant while the class
     * initialises. The code is stored without any range or uniqueness check. If two constants
     * shared a code, both would still construct, but only one of them could appear in fromCode,
     * because duplicate case labels do not compile.
     */
    CallEventType(int code) {
        this.code = code;
    }

    /** Returns the event type for the given code, or null if the code is not known. */
    public static CallEventType fromCode(int eventCode) {
        // Each lookup goes through this switch instead of scanning values(), so no array copy is
        // made per call. Every case returns immediately, so there is no fall-through. Each case
        // must return the constant declared with that exact code, or fromCode(x.getNumber()) would
        // yield a different constant than x.
        switch (eventCode) {
            case 100000:
                return CallEventType.UNKNOWN_EVENT_TYPE;
            case 100001:
                return CallEventType.SPAM_SYNC_GPRC_FAILED;
            case 100002:
                return CallEventType.SPAM_SYNC_FAILED_TO_UPDATE_TO_BLACKLIST_VERSION;
            case 100003:
                return CallEventType.SPAM_UPDATE_COMPLETE_LIST;
            case 100004:
                return CallEventType.SPAM_UPDATE_DIFFERENCE_LIST;
            case 100005:
                return CallEventType.TOTAL_REPORT_SPAM;
            case 100006:
                return CallEventType.TOTAL_REPORT_NOT_SPAM;
            case 100007:
                return CallEventType.EMPTY_SPAM_LIST_RETURNED_FROM_SERVER;
            case 100008:
                return CallEventType.ENRICHED_CALL_INVALID_CAPABILITIES_UPDATE;
            case 100009:
                return CallEventType.ENRICHED_CALL_INVALID_SESSION_STATUS_UPDATE;
            case 100010:
                return CallEventType.ENRICHED_CALL_INVALID_MESSAGE_STATUS_UPDATE;
            case 100011:
                return CallEventType.ENRICHED_CALL_NO_SESSION_FOR_MESSAGE_STATUS_UPDATE;
            case 100012:
                return CallEventType.ENRICHED_CALL_INVALID_INCOMING_CALL_COMPOSER_MESSAGE;
            case 100013:
                return CallEventType.ENRICHED_CALL_NO_SESSION_FOR_INCOMING_CALL_COMPOSER_DATA;
            case 100014:
                return CallEventType.ENRICHED_CALL_INVALID_INCOMING_POST_CALL_MESSAGE;
            case 100015:
                return CallEventType.ENRICHED_CALL_NO_SESSION_FOR_INCOMING_POST_CALL_DATA;
            case 100016:
                return CallEventType.ENRICHED_CALL_START_CALL_COMPOSER_SESSION;
            case 100017:
                return CallEventType.ENRICHED_CALL_START_CALL_COMPOSER_SESSION_FAILED;
            case 100018:
                return CallEventType.CONTACTS_DUPLICATES_PROMO_SHOWN;
            case 100019:
                return CallEventType.CONTACTS_DUPLICATES_PROMO_EXPANDED;
            case 100020:
                return CallEventType.CONTACTS_DUPLICATES_PROMO_ACCEPTED;
            case 100021:
                return CallEventType.CONTACTS_DUPLICATES_PROMO_DISMISSED;
            case 100022:
                return CallEventType.CS_FEEDBACK_REQUESTED;
            case 100023:
                return CallEventType.CS_FEEDBACK_POSITIVE;
            case 100024:
                return CallEventType.CS_FEEDBACK_NEGATIVE;
            case 100025:
                return CallEventType.CS_FEEDBACK_COMPLETED;
            case 100026:
                return CallEventType.CS_FEEDBACK_ISSUE_NO_RINGING;
            case 100027:
                return CallEventType.CS_FEEDBACK_ISSUE_DROPPED;
            case 100028:
                return CallEventType.CS_FEEDBACK_ISSUE_NEVER_CONNECTED;
            case 100029:
                return CallEventType.CS_FEEDBACK_ISSUE_ECHO;
            case 100030:
                return CallEventType.CS_FEEDBACK_ISSUE_NO_AUDIO_LOCAL;
            case 100031:
                return CallEventType.CS_FEEDBACK_ISSUE_NO_AUDIO_REMOTE;
            case 100032:
                return CallEventType.CS_FEEDBACK_ISSUE_GARBLED_AUDIO;
            // The deprecated constants have cases like any other. Removing one of these cases
            // would make its code decode to null while the constant itself still existed.
            case 100033:
                return CallEventType.SPEAK_EASY_USER_ACCEPTED_CALL;
            case 100034:
                return CallEventType.SPEAK_EASY_USER_REJECTED_CALL;
            case 100035:
                return CallEventType.SPEAK_EASY_SESSION_CREATED;
            case 100036:
                return CallEventType.SPEAK_EASY_SESSION_PAUSED;
            case 100037:
                return CallEventType.SPEAK_EASY_CALL_REMOVED;
            case 100038:
                return CallEventType.SPEAK_EASY_REVIEW_GOOD;
            case 100039:
                return CallEventType.SPEAK_EASY_REVIEW_BAD;
            case 100040:
                return CallEventType.SPEAK_EASY_USER_FOLLOW_UP_ZERO;
            case 100041:
                return CallEventType.SPEAK_EASY_USER_FOLLOW_UP_ONE;
            case 100042:
                return CallEventType.SPEAK_EASY_USER_FOLLOW_UP_TWO;
            case 100043:
                return CallEventType.SPEAK_EASY_USER_EDITED_FOLLOW_UP_ZERO;
            case 100044:
                return CallEventType.SPEAK_EASY_USER_EDITED_FOLLOW_UP_ONE;
            case 100045:
                return CallEventType.SPEAK_EASY_USER_EDITED_FOLLOW_UP_TWO;
            case 100046:
                return CallEventType.SPEAK_EASY_USER_REQUESTED_BLOCK;
            case 100047:
                return CallEventType.SPEAK_EASY_USER_REQUESTED_SPAM;
            case 100048:
                return CallEventType.SPEAK_EASY_VOICE_STYLE_CHANGE;
            case 100049:
                return CallEventType.SPEAK_EASY_VOICE_LANGUAGE_CHANGE;
            case 100050:
                return CallEventType.SPEAK_EASY_WAS_PROBABLE_SPAM_CALL;
            case 100051:
                return CallEventType.SPEAK_EASY_WAS_NOT_PROBABLE_SPAM_CALL;
            case 100052:
                return CallEventType.SPEAK_EASY_TRANSCRIPTION_GOOD;
            case 100053:
                return CallEventType.SPEAK_EASY_TRANSCRIPTION_BAD;
            case 100054:
                return CallEventType.SPEAK_EASY_TRANSCRIPTION_DONATION_YES;
            case 100055:
                return CallEventType.SPEAK_EASY_TRANSCRIPTION_DONATION_NO;
            case 100056:
                return CallEventType.SPEAK_EASY_SESSION_CLOSED_WITH_ZERO_EVENTS;
            case 100057:
                return CallEventType.SPAM_SIP_HEADERS_QUERYABLE;
            case 100058:
                return CallEventType.SPAM_SIP_HEADERS_NULL_CURSOR;
            case 100059:
                return CallEventType.SPAM_SIP_HEADERS_EMPTY_CURSOR;
            case 100060:
                return CallEventType.SPAM_SIP_HEADERS_NOT_MATCH_NUMBER;
            case 100061:
                return CallEventType.SPAM_SIP_HEADERS_MATCH_NUMBER;
            case 100062:
                return CallEventType.SPEAK_EASY_ANSWER_BUTTON_SHOWN;
            case 100063:
                return CallEventType.SPEAK_EASY_NOTIFICATION_BUTTON_SHOWN;
            case 100064:
                return CallEventType.SPEAK_EASY_SURVEY_SATISFACTION_ZERO;
            case 100065:
                return CallEventType.SPEAK_EASY_SURVEY_SATISFACTION_ONE;
            case 100066:
                return CallEventType.SPEAK_EASY_SURVEY_SATISFACTION_TWO;
            case 100067:
                return CallEventType.SPEAK_EASY_SURVEY_SATISFACTION_THREE;
            case 100068:
                return CallEventType.SPEAK_EASY_SURVEY_SATISFACTION_FOUR;
            case 100069:
                return CallEventType.SPEAK_EASY_SURVEY_USEFUL_ZERO;
            case 100070:
                return CallEventType.SPEAK_EASY_SURVEY_USEFUL_ONE;
            case 100071:
                return CallEventType.SPEAK_EASY_SURVEY_USEFUL_TWO;
            case 100072:
                return CallEventType.SPEAK_EASY_SURVEY_USEFUL_THREE;
            case 100073:
                return CallEventType.SPEAK_EASY_SURVEY_USEFUL_FOUR;
            case 100074:
                return CallEventType.SPEAK_EASY_ACTION_ASK_CALL_PRIORITY_PRESENTED;
            case 100075:
                return CallEventType.SPEAK_EASY_ACTION_ASK_CALL_PRIORITY_RUN;
            case 100076:
                return CallEventType.SPEAK_EASY_ACTION_ASK_CALL_TOPIC_PRESENTED;
            case 100077:
                return CallEventType.SPEAK_EASY_ACTION_ASK_CALL_TOPIC_RUN;
            case 100078:
                return CallEventType.SPEAK_EASY_ACTION_ASK_WHO_IS_CALLING_PRESENTED;
            case 100079:
                return CallEventType.SPEAK_EASY_ACTION_ASK_WHO_IS_CALLING_RUN;
            case 100080:
                return CallEventType.SPEAK_EASY_ACTION_JOIN_CALL_PRESENTED;
            case 100081:
                return CallEventType.SPEAK_EASY_ACTION_JOIN_CALL_RUN;
            case 100082:
                return CallEventType.SPEAK_EASY_ACTION_END_CALL_PRESENTED;
            case 100083:
                return CallEventType.SPEAK_EASY_ACTION_END_CALL_RUN;
            case 100084:
                return CallEventType.SPEAK_EASY_ACTION_MUTE_PRESENTED;
            case 100085:
                return CallEventType.SPEAK_EASY_ACTION_MUTE_RUN;
            case 100086:
                return CallEventType.SPEAK_EASY_ACTION_UNMUTE_PRESENTED;
            case 100087:
                return CallEventType.SPEAK_EASY_ACTION_UNMUTE_RUN;
            case 100088:
                return CallEventType.SPEAK_EASY_ACTION_REPORT_AS_SPAM_PRESENTED;
            case 100089:
                return CallEventType.SPEAK_EASY_ACTION_REPORT_AS_SPAM_RUN;
            case 100090:
                return CallEventType.SPEAK_EASY_ACTION_REQUEST_CALL_BACK_PRESENTED;
            case 100091:
                return CallEventType.SPEAK_EASY_ACTION_REQUEST_CALL_BACK_RUN;
            case 100092:
                return CallEventType.SPEAK_EASY_ACTION_REQUEST_EMAIL_PRESENTED;
            case 100093:
                return CallEventType.SPEAK_EASY_ACTION_REQUEST_EMAIL_RUN;
            case 100094:
                return CallEventType.SPEAK_EASY_ACTION_USER_WILL_CALL_BACK_PRESENTED;
            case 100095:
                return CallEventType.SPEAK_EASY_ACTION_USER_WILL_CALL_BACK_RUN;
            case 100096:
                return CallEventType.SPEAK_EASY_ACTION_USER_WILL_SEND_MESSAGE_PRESENTED;
            case 100097:
                return CallEventType.SPEAK_EASY_ACTION_USER_WILL_SEND_MESSAGE_RUN;
            case 100098:
                return CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_SPAM;
            case 100099:
                return CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_FAVORITE;
            case 100100:
                return CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_DEFAULT_CONTACT;
            case 100101:
                return CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_OTHER_CONTACT;
            case 100102:
                return CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_BUSINESS;
            case 100103:
                return CallEventType.SPEAK_EASY_PERSONALIZATION_CATEGORY_UNKNOWN;
            case 100104:
                return CallEventType.SPEAK_EASY_STATE_REMOTE_PARTY_DISCONNECTED;
            case 100105:
                return CallEventType.SPEAK_EASY_FAILED_INTERNAL_CONSTRAINTS;
            case 100106:
                return CallEventType.SPEAK_EASY_FAILED_WHISPER_CONSTRAINTS;
            case 100107:
                return CallEventType.SPEAK_EASY_IS_AVAILABLE;
            case 100108:
                return CallEventType.SPEAK_EASY_STATE_UNKNOWN_CALL_DISCONNECT;
            case 100109:
                return CallEventType.SPEAK_EASY_DONATED_AUDIO;
            case 100110:
                return CallEventType.GCORE_SPAM_QUERIED;
            case 100111:
                return CallEventType.GCORE_SPAM_SUCCESSFULLY_QUERIED;
            case 100112:
                return CallEventType.GCORE_SPAM_FAILED_QUERY_UNSUPPORTED_API;
            case 100113:
                return CallEventType.GCORE_SPAM_FAILED_QUERY_OTHER;
            case 100114:
                return CallEventType.SPEAK_USER_SILENT_PAUSE;
            case 100115:
                return CallEventType.SPEAK_EASY_SHOW_KNOWN_CONTACT_HEADER;
            case 100116:
                return CallEventType.SPEAK_EASY_SHOW_UNKNOWN_CONTACT_HEADER;
            case 100117:
                return CallEventType.SPEAK_EASY_CALL_FROM_RESTRICTED_NUMBER;
            case 100118:
                return CallEventType.SPEAK_EASY_CALL_FROM_UNKNOWN_NUMBER;
            case 100119:
                return CallEventType.SPEAK_EASY_CALL_FROM_PAYPHONE_NUMBER;
            case 100120:
                return CallEventType.SPEAK_EASY_FOOTER_BUTTONS_ENABLED;
            case 100121:
                return CallEventType.SPEAK_EASY_FOOTER_BUTTONS_DISABLED;
            case 100122:
                return CallEventType.SPEAK_EASY_JOIN_CALL_TAPPED;
            case 100123:
                return CallEventType.SPEAK_EASY_END_CALL_TAPPED;
            case 100124:
                return CallEventType.SPEAK_EASY_SUGGESTION_BUTTONS_DISABLED;
            case 100125:
                return CallEventType.SPEAK_EASY_SHOW_SUGGESTIONS;
            case 100126:
                return CallEventType.SPEAK_EASY_TIMER_STARTED;
            case 100127:
                return CallEventType.SPEAK_EASY_SUGGESTIONS_BUTTON_TAPPED;
            case 100128:
                return CallEventType.SPEAK_EASY_UPDATE_SUGGESTIONS;
            case 100129:
                return CallEventType.SPEAK_EASY_CONVERSATION_MESSAGE;
            case 100130:
                return CallEventType.SPEAK_EASY_CALLER_MESSAGE_ALERT_LOW_CONFIDENCE;
            case 100131:
                return CallEventType.SPEAK_EASY_CALLER_MESSAGE_SHOW_MESSAGE;
            case 100132:
                return CallEventType.SPEAK_EASY_CALLER_MESSAGE_ALERT_NOT_SURE_WHAT_CALLER_IS_SAYING;
            case 100133:
                return CallEventType.SPEAK_EASY_CALLER_MESSAGE_ALERT_NOT_SURE_WHAT_CALLER_SAID;
            case 100134:
                return CallEventType.SPEAK_EASY_CALLER_MESSAGE_STATUS_UKNOWN;
            case 100135:
                return CallEventType.SPEAK_EASY_CALLER_MESSAGE_STATUS_CALLER_IS_REPLYING;
            case 100136:
                return CallEventType.SPEAK_EASY_CALLER_MESSAGE_STATUS_CALLER_REPLIED;
            case 100137:
                return CallEventType.SPEAK_EASY_USER_MESSAGE_STATUS_UKNOWN;
            case 100138:
                return CallEventType.SPEAK_EASY_USER_MESSAGE_STATUS_USER_IS_REPLYING;
            case 100139:
                return CallEventType.SPEAK_EASY_USER_MESSAGE_STATUS_USER_REPLIED;
            // There is no case for 100140, so that value reaches the default branch.
            case 100141:
                return CallEventType.SPEAK_EASY_UI_REQUESTED_LISTENING;
            case 100142:
                return CallEventType.SPEAK_EASY_CREATE_SPEAKEASY_VIEW;
            case 100143:
                return CallEventType.SPEAK_EASY_ACTION_CANNOT_UNDERSTAND_PRESENTED;
            case 100144:
                return CallEventType.SPEAK_EASY_ACTION_CANNOT_UNDERSTAND_RUN;
            case 100145:
                return CallEventType.SPEAK_EASY_BACKGROUND_CALL_DISCONNECT_OUTSIDE_UI;
            case 100146:
                return CallEventType.SPEAK_EASY_AUDIO_DONATION_TOO_LONG;
            case 100147:
                return CallEventType.SPEAK_EASY_HELP_CENTER_PROVIDED;
            case 100148:
                return CallEventType.SPEAK_EASY_HELP_CENTER_LAUNCHED;
            case 100149:
                return CallEventType.SPEAK_EASY_PRIVACY_TOUR_PROVIDED;
            case 100150:
                return CallEventType.SPEAK_EASY_PRIVACY_TOUR_LAUNCHED;
            case 100151:
                return CallEventType.GCORE_SPAM_FAILED_QUERY_TIMEOUT;
            case 100152:
                return CallEventType.SPEAK_EASY_DETAILS_TRANSCRIPTION_RATING_GOOD;
            case 100153:
                return CallEventType.SPEAK_EASY_DETAILS_TRANSCRIPTION_RATING_BAD;
            case 100154:
                return CallEventType.SPEAK_EASY_DETAILS_TRANSCRIPTION;
            case 100155:
                return CallEventType.GCORE_SPAM_CALL_REPORTED_SPAM;
            case 100156:
                return CallEventType.GCORE_SPAM_CALL_REPORTED_NOT_SPAM;
            case 100157:
                return CallEventType.SPEAK_EASY_LISTEN_IN_TAPPED;
            case 100158:
                return CallEventType.SPEAK_EASY_SHOW_EMPTY_SUGGESTIONS;
            case 100159:
                return CallEventType.SPEAK_EASY_ACTION_WRONG_NUMBER_PRESENTED;
            case 100160:
                return CallEventType.SPEAK_EASY_ACTION_WRONG_NUMBER_RUN;
            // These three deprecated codes still decode normally, so a number recorded for them
            // maps back to its constant rather than to null.
            case 100161:
                return CallEventType.UNEXPECTED_INCONSISTENCY_BETWEEN_SYSTEM_CALL_LOG_AND_ANNOTATED_CALL_LOG;
            case 100162:
                return CallEventType.FAILED_PARSING_COALESCED_ROWS_PROTO;
            case 100163:
                return CallEventType.FAILED_SAVING_COALESCED_ROWS_IO_EXCEPTION;
            case 100164:
                return CallEventType.GCORE_SPAM_SUCCESSFULLY_REPORTED;
            case 100165:
                return CallEventType.GCORE_SPAM_FAILED_REPORT_UNSUPPORTED_API;
            case 100166:
                return CallEventType.GCORE_SPAM_FAILED_REPORT_TIMEOUT;
            case 100167:
                return CallEventType.GCORE_SPAM_FAILED_REPORT_OTHER;
            case 100168:
                return CallEventType.NUMBER_PRESENTATION_IS_NULL_IN_SYSTEM_CALL_LOG;
            case 100169:
                return CallEventType.NUMBER_PRESENTATION_IS_ZERO_IN_SYSTEM_CALL_LOG;
            case 100170:
                return CallEventType.FAILED_UPDATING_CACHED_COLUMNS_IN_SYSTEM_CALL_LOG;
            case 100171:
                return CallEventType.NO_SPAM_EMBEDDINGS_LIST_RETURNED_FROM_SERVER;
            case 100172:
                return CallEventType.EMPTY_SPAM_EMBEDDINGS_LIST_FOR_LATEST_VERSION;
            case 100173:
                return CallEventType.SPAM_EMBEDDINGS_LIST_IS_ALREADY_LATEST_VERSION;
            case 100174:
                return CallEventType.SPAM_EMBEDDINGS_UPDATE_COMPLETE;
            case 100175:
                return CallEventType.SPAM_EMBEDDINGS_SYNC_FAILED_TO_COMPLETE;
            case 100176:
                return CallEventType.SPAM_EMBEDDINGS_SYNC_GRPC_FAILED;
            case 100177:
                return CallEventType.SPEAK_EASY_SURVEY_IS_SPAM;
            case 100178:
                return CallEventType.SPEAK_EASY_SURVEY_NO_SPAM;
            case 100179:
                return CallEventType.SIMULATOR_USED_BY_HUMAN;
            case 100180:
                return CallEventType.SIMULATOR_USED_BY_ROBOT;
            case 100181:
                return CallEventType.ENGLISH_US_CALL_SCREEN_COORDINATOR_INIT_CANCELLATION_EXCEPTION;
            case 100182:
                return CallEventType.ENGLISH_US_CALL_SCREEN_COORDINATOR_INIT_EOF_EXCEPTION;
            case 100183:
                return CallEventType.ENGLISH_US_CALL_SCREEN_COORDINATOR_INIT_ILLEGAL_STATE_EXCEPTION;
            case 100184:
                return CallEventType.REVELIO_PRIVACY_TOUR_PROVIDED;
            case 100185:
                return CallEventType.REVELIO_PRIVACY_TOUR_LAUNCHED;
            case 100186:
                return CallEventType.CALL_NOTIFICATION_SHOWN_OR_UPDATED;
            case 100187:
                return CallEventType.ANSWER_INCOMING_CALL_FROM_NOTIFICATION;
            case 100188:
                return CallEventType.SCREEN_INCOMING_CALL_FROM_NOTIFICATION;
            case 100189:
                return CallEventType.CEQUINT_CALLER_NAME_ID_LOOKUP_SUCCESSFULLY;
            case 100190:
                return CallEventType.CEQUINT_CALLER_NAME_ID_LOOKUP_NOT_FOUND;
            case 100191:
                return CallEventType.SPEAK_EASY_DONATED_AUDIO_KEY_SUCCESS;
            case 100192:
                return CallEventType.SPEAK_EASY_DONATED_AUDIO_KEY_FAILED;
            case 100193:
                return CallEventType.SPEAK_EASY_DONATED_AUDIO_SPATULA_SUCCESS;
            case 100194:
                return CallEventType.SPEAK_EASY_DONATED_AUDIO_SPATULA_FAILED;
            case 100195:
                return CallEventType.ATLAS_SURVEY_LAUNCHED_VIA_NOTIFICATION;
            case 100196:
                return CallEventType.ATLAS_SURVEY_LAUNCHED_VIA_CALL_LOG;
            case 100197:
                return CallEventType.ATLAS_SURVEY_LAUNCHED_VIA_CALL_DETAILS;
            case 100198:
                return CallEventType.STIR_SHAKEN_SPAM_QUERIED;
            case 100199:
                return CallEventType.ATLAS_SURVEY_SUCCESSFULLY_CONNECTED_TO_AGENT;
            case 100200:
                return CallEventType.ATLAS_SURVEY_FAILED_CONNECTING_TO_AGENT;
            case 100201:
                return CallEventType.ATLAS_SURVEY_USER_NOTIFIED_TOO_EARLY;
            case 100202:
                return CallEventType.ATLAS_SURVEY_CALL_ENDED_USER_NOT_NOTIFIED;
            case 100203:
                return CallEventType.ATLAS_SURVEY_CALL_TOOK_TOO_LONG_USER_HUNG_UP;
            case 100204:
                return CallEventType.ATLAS_SURVEY_UNSUCCESSFUL_OTHER_REASON;
            case 100205:
                return CallEventType.ATLAS_SURVEY_USER_SHARED_AUDIO;
            case 100206:
                return CallEventType.ATLAS_SURVEY_USER_SHARED_DIAGNOSTICS;
            case 100207:
                return CallEventType.ANSWER_SCREEN_INCOMING_CALL_SHOWED;
            case 100208:
                return CallEventType.ANSWER_SCREEN_ACCEPTED_CALL;
            case 100209:
                return CallEventType.ANSWER_SCREEN_CALL_SCREEN;
            case 100210:
                return CallEventType.INCOMING_CALL_SCREEN_OFF;
            case 100211:
                return CallEventType.CALL_RECORDING_BUTTON_START;
            case 100212:
                return CallEventType.CALL_RECORDING_BUTTON_STOP;
            case 100213:
                return CallEventType.CALL_RECORDING_DIALOG_POSITIVE;
            case 100214:
                return CallEventType.CALL_RECORDING_DIALOG_NEGATIVE;
            case 100215:
                return CallEventType.CALL_RECORDING_EXPANDED;
            case 100216:
                return CallEventType.CALL_RECORDING_PLAYED;
            case 100217:
                return CallEventType.CALL_RECORDING_PLAYBACK_FAILED;
            case 100218:
                return CallEventType.FLIP_TO_SILENCE;
            case 100219:
                return CallEventType.PATRONUS_SPAM_QUERIED;
            case 100220:
                return CallEventType.PATRONUS_SPAM_FAILED_QUERY_TIMEOUT;
            case 100221:
                return CallEventType.PATRONUS_SPAM_FAILED_QUERY_OTHER;
            case 100222:
                return CallEventType.PATRONUS_SPAM_SUCCESSFULLY_QUERIED;
            case 100223:
                return CallEventType.FLIP_TO_SILENCE_ENABLED_THROUGH_SETTING;
            case 100224:
                return CallEventType.FLIP_TO_SILENCE_DISABLED_THROUGH_SETTING;
            case 100225:
                return CallEventType.RTT_CONFIGURATION_CACHE_RETRIEVED_BEFORE_REFRESH;
            case 100226:
                return CallEventType.FLIP_TO_SILENCE_DURING_REVELIO;
            case 100227:
                return CallEventType.INCOMING_VIDEO_CALL_ACCEPTED;
            case 100228:
                return CallEventType.INCOMING_VIDEO_CALL_ACCEPTED_AS_RECEPTION_ONLY;
            case 100229:
                return CallEventType.INCOMING_VIDEO_CALL_ACCEPTED_AS_AUDIO;
            case 100230:
                return CallEventType.SHOW_SESSION_MODIFICATION_CAUSE_MESSAGE_NETWORK_FAILURE;
            case 100231:
                return CallEventType.SHOW_SESSION_MODIFICATION_CAUSE_MESSAGE_REMOTE_REQUEST;
            // The cases are ordered by number, so STIR_SHAKEN_VERIFIED appears here next to 100231
            // even though it is declared next to 100198. A new case goes by its code, wherever its
            // constant is declared.
            case 100232:
                return CallEventType.STIR_SHAKEN_VERIFIED;
            case 100233:
                return CallEventType.STIR_SHAKEN_FAILED;
            case 100234:
                return CallEventType.SCOOBY_CALL_LOG_RATE_LIMITED;
            case 100235:
                return CallEventType.SCOOBY_CALL_LOG_USER_LOCKED;
            case 100236:
                return CallEventType.SCOOBY_CALL_LOG_SPAM_DISABLED;
            case 100237:
                return CallEventType.VILTE_PRESENCE_OPTIN_DIALOG_SHOWN;
            case 100238:
                return CallEventType.VILTE_PRESENCE_OPTIN_DIALOG_GO_TO_SETTINGS_BUTTON_CLICKED;
            case 100239:
                return CallEventType.VILTE_PRESENCE_OPTIN_DIALOG_SKIP_BUTTON_CLICKED;
            case 100240:
                return CallEventType.VILTE_PRESENCE_OPTIN_DIALOG_DO_NOT_SHOW_AGAIN_SELECTED;
            case 100241:
                return CallEventType.SHOW_VOICEMAIL_SYNCING_NOTIFICATION;
            case 100242:
                return CallEventType.SHOW_MISSED_CALL_CHECKING_NOTIFICATION;
            case 100243:
                return CallEventType.REVELIO_AUDIO_PROCESSING_SCREENING_ON_BLUETOOTH;
            case 100244:
                return CallEventType.REVELIO_AUDIO_PROCESSING_SCREENING_ON_BLUETOOTH_DISABLED;
            case 100245:
                return CallEventType.REVELIO_AUDIO_PROCESSING_SCREENING_ON_HEADSET;
            case 100246:
                return CallEventType.REVELIO_AUDIO_PROCESSING_SCREENING_ON_HEADSET_DISABLED;
            case 100247:
                return CallEventType.CALL_SCREENING_SERVICE_REVELIO_USING_NON_AUDIO_PROCESSING_API;
            case 100248:
                return CallEventType.NO_REVELIO_BLUETOOTH_CONNECTED_BUT_NO_AUDIO_PROCESSING_SUPPORT;
            case 100249:
                return CallEventType.NO_REVELIO_HEADSET_CONNECTED_BUT_NO_AUDIO_PROCESSING_SUPPORT;
            case 100250:
                return CallEventType.PROXIMITY_GUARDED_VIEW_CANCELLED_PRESS;
            case 100251:
                return CallEventType.CALL_ANNOUNCER_ENABLED_THROUGH_SETTINGS;
            case 100252:
                return CallEventType.CALL_ANNOUNCER_DISABLED_THROUGH_SETTINGS;
            case 100253:
                return CallEventType.CALL_ANNOUNCER_ANNOUNCEMENT_MADE;
            // The notification constants declared after 100188 are matched here by their codes,
            // 100254 through 100256.
            case 100254:
                return CallEventType.DISCONNECT_ONGOING_CALL_FROM_NOTIFICATION;
            case 100255:
                return CallEventType.TURN_SPEAKER_ON_FROM_NOTIFICATION;
            case 100256:
                return CallEventType.TURN_SPEAKER_OFF_FROM_NOTIFICATION;
            case 100257:
                return CallEventType.VIDEO_CALL_HELD;
            case 100258:
                return CallEventType.VIDEO_CALL_UNHELD;
            case 100259:
                return CallEventType.USER_ACTION_POSITIVE_CALLER_ID_FEEDBACK;
            case 100260:
                return CallEventType.USER_ACTION_NEGATIVE_CALLER_ID_FEEDBACK;
            case 100261:
                return CallEventType.IMS_VIDEO_UPGRADE_TRANSMISSION_ONLY_REQUESTED;
            case 100262:
                return CallEventType.VIDEO_CALL_UPGRADE_TO_TRANSMISSION_ONLY_REQUESTED;
            case 100263:
                return CallEventType.CONVERSATION_HISTORY_CALLER_ID_FEEDBACK_CHIP_SHOWN;
            case 100264:
                return CallEventType.CONTEXT_MENU_CALLER_ID_FEEDBACK_CLICKED;
            case 100265:
                return CallEventType.VIDEO_CALL_CONFERENCE_CREATED;
            case 100266:
                return CallEventType.VIDEO_CALL_CONFERENCE_ADD_PARTICIPANT_VIDEO;
            case 100267:
                return CallEventType.VIDEO_CALL_CONFERENCE_ADD_PARTICIPANT_VOICE;
            case 100268:
                return CallEventType.VIDEO_CALL_CONFERENCE_FALLBACK_TO_VOICE;
            case 100269:
                return CallEventType.VIDEO_CALL_CONFERENCE_TURN_OFF_CAMERA;
            case 100270:
                return CallEventType.CONVERSATION_HISTORY_CALL_DETAILS_CALLER_ID_FEEDBACK_CLICKED;
            case 100271:
                return CallEventType.REVELIO_VIEW_TRANSCRIPT_CLICKED;
            case 100272:
                return CallEventType.REVELIO_ACCEPT_CALL_CLICKED;
            case 100273:
                return CallEventType.REVELIO_REJECT_CALL_CLICKED;
            case 100274:
                return CallEventType.CONVERSATION_HISTORY_REPORT_SPAM_CHIP_CLICKED;
            // 100275 is the highest code handled; any larger int goes to the default branch.
            case 100275:
                return CallEventType.CONVERSATION_HISTORY_CALLER_ID_FEEDBACK_CHIP_CLICKED;
            // Any other int returns null rather than UNKNOWN_EVENT_TYPE. That includes 0, negative
            // numbers, 100140 and anything above 100275, so callers must handle a null result.
            default:
                return null;
        }
    }

    /**
     * This static method returns whatever CallEventTypeValidator.INSTANCE holds, typed as
     * EnumValidator. It reads that static field on each call and creates no new object itself.
     */
    public static EnumValidator getFactory() {
        return CallEventTypeValidator.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // This satisfies CodedEnum by returning the stored code, for example 100227 for
        // INCOMING_VIDEO_CALL_ACCEPTED. Because the method is final and the constants have no
        // bodies, every constant answers with its own constructor argument.
        return this.code;
    }

    @Override
    public final String toString() {
        // This replaces Enum's default of returning the constant name, so string concatenation and
        // logging show the decimal code, such as "100000" for UNKNOWN_EVENT_TYPE. name() still
        // gives the identifier. valueOf expects that name, so valueOf("100000") throws
        // IllegalArgumentException; use fromCode(Integer.parseInt(s)) to turn this string back
        // into a constant.
        return Integer.toString(this.code);
    }
}
