package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Whether a call-log row counts as a verified call, from its lookup record and contact info, and
 * when the record built from a lookup marks a favorite.
 */
@RunWith(RobolectricTestRunner.class)
public class CallUtilsVerifiedCallTest {

  private static RealtimeRow row(int labelType, boolean favorite, String infoLabel) {
    PhoneLookupRecord record =
        (PhoneLookupRecord) PhoneLookupRecord.DEFAULT_INSTANCE.newBuilder().instance;
    record.labelType = labelType;
    record.isFavorite = favorite;
    ContactInfo info = (ContactInfo) ContactInfo.DEFAULT_INSTANCE.newBuilder().instance;
    info.label = infoLabel;
    RealtimeRow row = (RealtimeRow) RealtimeRow.DEFAULT_INSTANCE.newBuilder().instance;
    row.lookupRecord = record;
    row.info = info;
    return row;
  }

  @Test
  public void labelCategoryDecidesBeforeFavoriteAndContactInfo() {
    // Label type 2 is category 3 (verified) and type 1 is category 2 (not verified), whatever
    // the rest of the row says.
    assertTrue(CallUtils.isVerifiedCall(row(2, false, "")));
    assertFalse(CallUtils.isVerifiedCall(row(1, true, "Pizza place")));
    // Otherwise a favorite counts, and then a row whose contact info names the caller.
    assertTrue(CallUtils.isVerifiedCall(row(0, true, "")));
    assertTrue(CallUtils.isVerifiedCall(row(0, false, "Pizza place")));
    assertFalse(CallUtils.isVerifiedCall(row(0, false, "")));
  }

  @Test
  public void aContactCallerIsAFavoriteWhenStarredNotWhenLabelled() {
    CallDetailsProto details =
        (CallDetailsProto) CallDetailsProto.DEFAULT_INSTANCE.newBuilder().instance;
    details.isContact = true;
    CalleeIdMessage calleeId =
        (CalleeIdMessage) CalleeIdMessage.DEFAULT_INSTANCE.newBuilder().instance;
    calleeId.callerInfo = details;
    calleeId.label = "Mobile";
    CallLogEntry2 contact = (CallLogEntry2) CallLogEntry2.DEFAULT_INSTANCE.newBuilder().instance;
    CallLogEntryList2 contacts =
        (CallLogEntryList2) CallLogEntryList2.DEFAULT_INSTANCE.newBuilder().instance;
    contacts.makeListImmutable();
    contacts.entries.add(contact);
    CallerIdResponse response =
        (CallerIdResponse) CallerIdResponse.DEFAULT_INSTANCE.newBuilder().instance;
    response.defaultContacts = contacts;
    assertFalse(
        ((PhoneLookupRecord) CallUtils.buildCallerInfo(response, calleeId).build()).isFavorite);
    contact.isFavorite = true;
    assertTrue(
        ((PhoneLookupRecord) CallUtils.buildCallerInfo(response, calleeId).build()).isFavorite);
  }
}
