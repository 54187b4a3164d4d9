/*
 * Stands in for Google Play's purchase check on the server's side (which cannot be had): it
 * refuses every purchase token, so no order is ever paid. Only tests replace it.
 */
package happybook.server;

import java.util.function.BiPredicate;

public final class GooglePlay {

    /** Whether Google Play knows a paid purchase of the product (product id, purchase token). */
    public static BiPredicate<String, String> purchaseCheck = (productId, token) -> false;

    private GooglePlay() {
    }
}
