/*
 * Converts the suggested contacts into the immutable list shown in the video FAB. The list holds
 * an optional promotion item first, then a suggested header when any contacts exist. One contact
 * model follows per suggestion, in input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a list of suggested contacts into the list of items shown in the video FAB, led by the
 * promotion item and a header where they apply.
 */
final class VideoFabModelListTransform implements Function {
  private final VideoFabContactsQuery query;
  private final boolean showPromotion;

  public VideoFabModelListTransform(VideoFabContactsQuery query, boolean showPromotion) {
    this.query = query;
    this.showPromotion = showPromotion;
  }

  @Override
  public Object apply(Object rawSuggestedContacts) {
    VideoFabContactsQuery query = this.query;
    boolean showPromotion = this.showPromotion;
    ImmutableList suggestedContacts = (ImmutableList) rawSuggestedContacts;
    List models = new ArrayList();

    VideoFabPromotionConfig promoConfig = query.promoConfig;
    // The promotion model is built even when showPromotion is false, so an unrecognized flag value
    // throws here in either case.
    VideoFabPromotionModel promoModel = new VideoFabPromotionModel(promoConfig.promoTypeFlag);
    // Type 1 comes from the flag value "NONE". For example, showPromotion true, flag SIMPLE and
    // three contacts give five items: promotion, header, then three contacts.
    if (showPromotion && promoModel.promotionType != 1) {
      models.add(promoModel);
    }

    if (!suggestedContacts.isEmpty()) {
      models.add(VideoFabHeaderModel.of(1));
    }
    for (int i = 0; i < suggestedContacts.size(); i++) {
      SuggestedContact suggestedContact = (SuggestedContact) suggestedContacts.get(i);
      VideoFabContactModelBuilder builder = VideoFabContactModel.newBuilder();
      // Suggested contacts get type 1, while cursor-built contacts use 2.
      builder.contactType = 1;
      builder.setRowId(suggestedContact.dataId);
      builder.number = suggestedContact.number;
      builder.displayName = suggestedContact.displayName;
      builder.setPhotoId(suggestedContact.photoId);
      builder.thumbnailPhotoUri = suggestedContact.thumbnailPhotoUri;
      builder.lookupKey = suggestedContact.lookupKey;
      builder.setCarrierPresence(suggestedContact.carrierPresence);
      builder.setContactId(suggestedContact.contactId);
      models.add(builder.build());
    }
    return ImmutableList.copyOf(models);
  }
}
