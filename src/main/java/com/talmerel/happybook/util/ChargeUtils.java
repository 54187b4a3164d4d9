/*
 * Keeps a per-book flag in SPUtils storage. The flag marks that an order was created for the book
 * the app was installed from.
 */
package com.talmerel.happybook.util;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.vlibrary.util.SPUtils;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.bean.CreateOrderBean;

public class ChargeUtils {
    /**
     * 创建订单时记录安装来源书籍的加入购物车事件
     */
    public static void logCreateOrder(final Context context, final String bookId, CreateOrderBean orderBean, final ProductDetails productDetails) {
        try {
            // The install-source book id; when it is empty, nothing is recorded.
            String cidId = SPUtils.getInstance(context).getString(GlobalConfig.STORE_INSTALL_BOOK_ID);
            if (!StringUtils.isEmpty(cidId)) {
                // The per-book flag key, for example "42-store_event_name_add_to_cart" when the
                // stored id is "42".
                String key = cidId + "-" + GlobalConfig.STORE_EVENT_NAME_ADD_TO_CART;
                int cartUpdate = SPUtils.getInstance(context).getInt(key, 0);
                if (cidId.equals(bookId)) {
                    // The flag is written only on the first matching order, so it changes from 0
                    // to 1 at most once. Any exception is swallowed, so the order flow never fails
                    // here.
                    if (cartUpdate == 0) {
                        SPUtils.getInstance(context).putInt(key, 1);
                    }
                }

            }
        } catch (Exception e) {

        }
    }

    public static void logConsumeOrder(final Context context, final String bookId, CreateOrderBean orderBean, final ProductDetails productDetails) {
    }
}
