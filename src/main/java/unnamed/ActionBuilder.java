/*
 * Gathers the menu actions for one call entry and builds a single Action from a text and a
 * listener. The two-argument constructor takes its services from the application component that it
 * resolves through the context. buildItems then fills the action list from the entry's flags, and
 * getActions hands out a copy of that list. setText and setListener must both be called before
 * build, which throws otherwise.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ActionBuilder {
  public final Context context;
  public final ActionParams entry;
  /**
   * Only buildItems adds to this list, and the no-argument constructor leaves it null.
   */
  public final List actions;
  public final FlagReader callResources;
  public final DuoManager blockChecker;
  public final ContactEventLogger eventLogger;
  public final CallProvider callProvider;
  /**
   * text and listener stay null until their setters run, and build checks both.
   */
  private String text;
  private View.OnClickListener listener;

  /** Creates {@link Action} objects. */
  public ActionBuilder() {
    this.context = null;
    this.entry = null;
    this.actions = null;
    this.callResources = null;
    this.blockChecker = null;
    this.eventLogger = null;
    this.callProvider = null;
  }

  /**
   * Each service is read once here, from the component that ComponentLocator resolves for the
   * context's application, and item classes such as CopyNumberItem and NotifyItem use these
   * fields.
   */
  public ActionBuilder(Context context, ActionParams params) {
    this.context = context;
    this.entry = params;
    this.actions = new ArrayList();
    AppComponent2 appComponent = ComponentLocator.getAppComponent(context);
    this.callResources = appComponent.getCallResources();
    this.blockChecker = appComponent.getDuoManager();
    this.eventLogger = appComponent.getEventLogger();
    this.callProvider = appComponent.getCallProvider();
  }

  /**
   * Returns a new list holding the current items, so a caller that adds to it leaves this
   * builder's list unchanged.
   */
  public final List getActions() {
    return new ArrayList(actions);
  }

  /**
   * True only with WRITE_CONTACTS granted per PermissionUtil.hasPermission, a number that is not
   * private, emergency, spam or voicemail, non-empty numbers and no valid photo URI.
   */
  public final boolean canAddToContacts() {
    if (PermissionUtil.hasPermission(context, "android.permission.WRITE_CONTACTS")) {
      ActionParams params = this.entry;
      if (!params.isPrivateNumber
          && !params.isEmergency
          && !params.isSpam
          && !params.isVoicemail
          && !params.numbers.isEmpty()
          && !isContact()) {
        return true;
      }
    }
    return false;
  }

  /**
   * True when photoUri is non-empty and its parsed Uri is not one that
   * CallIntentFactory.isEncodedUri accepts. An empty photoUri gives false without any parsing.
   */
  public final boolean isContact() {
    return !entry.photoUri.isEmpty()
        && !CallIntentFactory.isEncodedUri(Uri.parse(entry.photoUri));
  }

  public final void buildItems() {
    ReportRequest build;
    ActionParams currentParams;
    ActionItem createBlockAndReportItem;
    // Private and emergency numbers get no items at all. Otherwise a spam entry gets two items and
    // any other entry gets one.
    ActionParams params = this.entry;
    if (!params.isPrivateNumber && !params.isEmergency) {
      MessageBuilder createFormat = ReportRequest.DEFAULT_INSTANCE.newBuilder();
      String number = params.number;
      if (createFormat.c) {
        createFormat.l();
        createFormat.c = false;
      }
      ReportRequest request = (ReportRequest) createFormat.b;
      // getClass() throws NullPointerException on a null number before anything is stored, and the
      // same guard applies to normalizedNumber below.
      number.getClass();
      // Each setter ORs its own presence bit into bitField0: number 1, normalizedNumber 2,
      // slotIndex 4, numberType 8 and sourceType 16, so a fully built request has 31 set.
      int i = request.bitField0 | 1;
      request.bitField0 = i;
      request.number = number;
      String str = params.normalizedNumber;
      str.getClass();
      int i2 = i | 2;
      request.bitField0 = i2;
      request.normalizedNumber = str;
      int i3 = params.slotIndex;
      int i4 = i2 | 4;
      request.bitField0 = i4;
      request.slotIndex = i3;
      request.numberType = 1;
      request.bitField0 = i4 | 8;
      // A source code that fromCode does not recognise (it returns null) is recorded as
      // UNKNOWN_SOURCE_TYPE instead of being left unset.
      SourceType fromCode = SourceType.fromCode(params.sourceCode);
      if (fromCode == null) {
        fromCode = SourceType.UNKNOWN_SOURCE_TYPE;
      }
      if (createFormat.c) {
        createFormat.l();
        createFormat.c = false;
      }
      ReportRequest request3 = (ReportRequest) createFormat.b;
      request3.sourceType = fromCode.code;
      request3.bitField0 |= 16;
      build = (ReportRequest) createFormat.build();
      currentParams = this.entry;
      // A spam entry gets a block item plus a second item, the block-and-report item for voicemail
      // and a report item otherwise. The return skips the non-spam branch below.
      if (currentParams.isSpam) {
        this.actions.add(new BlockNumberItem(this.context, build));
        List list = this.actions;
        if (this.entry.isVoicemail) {
          createBlockAndReportItem = ComponentLocator.createBlockAndReportItem(this.context, build);
        } else {
          createBlockAndReportItem = new ReportNumberItem(this.context, build);
        }
        list.add(createBlockAndReportItem);
        return;
      }
      // Voicemail that is not spam gets the block-and-report item, and every other number gets
      // SpamReportItem.
      if (currentParams.isVoicemail) {
        this.actions.add(ComponentLocator.createBlockAndReportItem(this.context, build));
      } else {
        this.actions.add(new SpamReportItem(this.context, build));
      }
    } else {
      return;
    }
  }

  /**
   * Example: with neither value set, missing becomes " text listener" and the message reads
   * "Missing required properties: text listener".
   */
  public final Action build() {
    String missing = "";
    if (text == null) {
      missing = " text";
    }
    if (listener == null) {
      missing = missing.concat(" listener");
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    return new Action(text, listener);
  }

  /**
   * Null is rejected here with NullPointerException, so a missing listener at build time can only
   * mean setListener was never called. setText follows the same rule.
   */
  public final void setListener(View.OnClickListener listener) {
    if (listener == null) {
      throw new NullPointerException("Null listener");
    }
    this.listener = listener;
  }

  public final void setText(String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }
}
