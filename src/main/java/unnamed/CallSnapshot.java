package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * What is known about a caller at one moment: the caller ID lookup's response together with the
 * caller details that came with the call (its callee ID). The call's own details win; the
 * response adds what only a lookup knows (spam, verification, the spoken announcement).
 */
public final class CallSnapshot {
  public final CallerIdResponse response;
  public final CalleeIdMessage calleeId;
  /** Where the name comes from. Only a lookup with its details names a source other than the first. */
  public final NameSourceType nameSourceType;
  public final NameSourceDetails nameSourceDetails;
  /**
   * Which form the snapshot's value takes. Only the list kinds (call log entries, voicemail
   * entries, strings) can hold more than one value; a snapshot built from a lookup is single.
   */
  public final Kind kind;
  /** The lists behind a list kind; nothing makes a list snapshot yet, so it stays unset. */
  public Lists details;

  /** The forms of a snapshot's value, in their stored order. */
  public enum Kind {
    SINGLE, CALL_LOG_ENTRIES, VOICEMAIL_ENTRIES, SINGLE_3, SINGLE_4, SINGLE_5, SINGLE_6, STRING_LIST
  }

  /** The lists of the list kinds. */
  public static final class Lists {
    public EntryList callLogEntries;
    public EntryList voicemailEntries;
    public StringList stringList;
  }

  public CallSnapshot(CallerIdResponse response, CalleeIdMessage calleeId) {
    this.response = response != null ? response : CallerIdResponse.DEFAULT_INSTANCE;
    this.calleeId = calleeId != null ? calleeId : CalleeIdMessage.DEFAULT_INSTANCE;
    this.nameSourceType = NameSourceType.values()[0];
    this.nameSourceDetails = null;
    this.kind = Kind.SINGLE;
  }

  private CallDetailsProto info() {
    return calleeId.callerInfo != null ? calleeId.callerInfo : CallDetailsProto.DEFAULT_INSTANCE;
  }

  private static String firstNonEmpty(String first, String second) {
    return !TextUtils.isEmpty(first) ? first : (second == null ? "" : second);
  }

  /**
   * The first contact that the lookup found for the number (default directory first), or the
   * empty entry. Its fields as the contacts lookup fills them: number holds the display name,
   * transcription the phone label, countryIso the photo uri, callType the lookup uri and
   * isFavorite whether the contact is starred.
   */
  private CallLogEntry2 contact() {
    for (CallLogEntryList2 contacts : new CallLogEntryList2[] {response.defaultContacts, response.otherContacts}) {
      if (contacts != null && !contacts.entries.isEmpty()) {
        return (CallLogEntry2) contacts.entries.get(0);
      }
    }
    return CallLogEntry2.DEFAULT_INSTANCE;
  }

  public String getName() {
    return firstNonEmpty(firstNonEmpty(calleeId.name, info().name), contact().number);
  }

  public String getDisplayName() {
    return firstNonEmpty(info().displayName, getName());
  }

  public String getNumber() {
    return firstNonEmpty(calleeId.number, info().number);
  }

  public String getLabel() {
    return firstNonEmpty(firstNonEmpty(calleeId.label, info().label), contact().transcription);
  }

  /** The label of the caller details alone, for when the callee ID gives none. */
  public String getFallbackLabel() {
    return firstNonEmpty(info().label, "");
  }

  /** A description of the caller or number, such as where it is from. */
  public String getNumberDescription() {
    return firstNonEmpty(info().callerInfo, "");
  }

  public String getCallerInfo() {
    return firstNonEmpty(info().callerInfo, "");
  }

  public String getFormattedText() {
    return firstNonEmpty(info().formattedNumber, getNumber());
  }

  /** The spoken announcement of the lookup, else the display name. */
  public String getDisplayInformation() {
    List<?> items = response.announcement == null ? null : response.announcement.items;
    if (items != null && !items.isEmpty()) {
      return TextUtils.join(", ", items);
    }
    return getDisplayName();
  }

  public long getTimestamp() {
    return info().timestamp;
  }

  public long getLastUpdated() {
    return info().lastUpdated;
  }

  /** The caller ID response's identity flags. */
  public int getId() {
    return response.flags;
  }

  public boolean isContact() {
    return info().isContact;
  }

  public boolean isLocal() {
    return info().isLocal;
  }

  public boolean isVoicemail() {
    return info().isVoicemail || info().voicemail;
  }

  public boolean isSpam() {
    return info().isSpam || (response.spamInfo != null && response.spamInfo.isSpam);
  }

  public boolean isPhoto() {
    return !TextUtils.isEmpty(info().photoUri);
  }

  /** Whether the call's own details name the caller, so no lookup result is needed. */
  public boolean isPrimary() {
    return !TextUtils.isEmpty(calleeId.name);
  }

  public boolean hasFlag() {
    return response.flagState != null && response.flagState.enabled;
  }

  /** The verification level of the lookup; 3 is verified. */
  public int getVerificationStatus() {
    return response.flagState == null ? 0 : response.flagState.level;
  }

  /** The type of the label: 3 marks a favourite contact, 1 any other contact, 0 none. */
  public int getLabelType() {
    if (!isContact()) {
      return 0;
    }
    return contact().isFavorite ? 3 : 1;
  }

  public SourceType getSourceType() {
    return info().isBusiness ? SourceType.SOURCE_TYPE_PLACES : SourceType.SOURCE_TYPE_PROFILE;
  }

  public String getPhotoUri() {
    return firstNonEmpty(info().photoUri, contact().countryIso);
  }

  public String getFallbackPhotoUri() {
    return firstNonEmpty(info().image, "");
  }

  public String getContactUri() {
    return firstNonEmpty(info().contactUri, contact().callType);
  }

  /** The lookup key inside a contact lookup URI, or "" when there is none. */
  public String getLookupKey() {
    String contactUri = getContactUri();
    if (contactUri.isEmpty()) {
      return "";
    }
    List<String> segments = Uri.parse(contactUri).getPathSegments();
    int index = segments.indexOf("lookup");
    return index >= 0 && index + 1 < segments.size() ? segments.get(index + 1) : "";
  }
}
