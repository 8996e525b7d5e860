/*
 * Looks up a promotion by UI type among the promotions currently showing in a fixed list.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class PromotionFinder {
    private final ImmutableList promotions;

    public PromotionFinder(ImmutableList immutableList) {
        this.promotions = immutableList;
    }

    public final Optional findByType(int i) {
        List list = this.promotions;
        int size = list.size();
        int index = 0;
        while (index < size) {
            PromotionController promotionController = (PromotionController) list.get(index);
            index++;
            // Only the first showing promotion is considered.
            if (promotionController.isShowing()) {
                // For example, if the first showing promotion has type 2 and the caller asks for
                // 1, the result is empty even when a later showing promotion has type 1.
                return promotionController.getUiConfig().type == i ? Optional.of(promotionController) : Optional.empty();
            }
        }
        return Optional.empty();
    }
}
