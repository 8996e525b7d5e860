/*
 * Fills a promotion card's icon, title and details once, from the controller's UI config, when the
 * holder is created, and exposes the card's action button as a field.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class PromoCardViewHolder extends RecyclerViewHolder {
	
	public final PromotionController promoProvider;
	public final Button actionButton;

	public PromoCardViewHolder(View itemView, PromotionController promoProvider) {
		super(itemView);
		this.promoProvider = promoProvider;
		PromotionUiConfig config = promoProvider.getUiConfig();
		
		ImageView icon = itemView.findViewById(R.id.promo_card_icon);
		icon.setImageResource(config.iconRes);
        // With no tint colour, null is passed, which removes any tint list from the icon.
        icon.setImageTintList(config.iconTintColor.isPresent() ? 
        		ColorStateList.valueOf(config.iconTintColor.getAsInt()) : null);
        
        TextView title = itemView.findViewById(R.id.promo_card_title);
        title.setText(config.title);
		
	    TextView details = itemView.findViewById(R.id.promo_card_details);
	    details.setText(config.details);
	    // LinkMovementMethod makes links inside the details text respond to taps.
	    details.setMovementMethod(LinkMovementMethod.getInstance());
	    
	    actionButton = itemView.findViewById(R.id.promo_card_action);
	  }

}
