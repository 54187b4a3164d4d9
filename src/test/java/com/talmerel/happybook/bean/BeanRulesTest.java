/*
 * Checks the texts and flags that beans parsed by Gson work out: word counts, the membership
 * expiry line and whether the saved user is a tourist.
 */
package com.talmerel.happybook.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vlibrary.util.GsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The texts and flags the beans work out for the screens. */
@RunWith(RobolectricTestRunner.class)
public class BeanRulesTest {

    private static UserInfoBean user(String json) {
        return GsonParser.getInstance().getBean(json, UserInfoBean.class);
    }

    @Test
    public void wordCountsShowInWholeTenThousandsAndZeroShowsNothing() {
        // The counts are cut down to whole ten-thousands, not rounded: 9999 gives 0 and 125000
        // gives 12. Only zero gives an empty string.
        assertEquals("", CategoryBookBean.convertNumber(0));
        assertEquals("0万字", CategoryBookBean.convertNumber(9999));
        assertEquals("1万字", CategoryBookBean.convertNumber(10000));
        assertEquals("12万字", CategoryBookBean.convertNumber(125000));

        BookDetailBean detail = new BookDetailBean();
        assertEquals("", detail.convertNumber());
        // 129999 also gives 12, which confirms that the detail bean truncates as well.
        detail.setWords(129999);
        assertEquals("12万字", detail.convertNumber());

        BookInfoBean info = new BookInfoBean();
        assertEquals("", info.convertNumber());
        // The info bean holds its word count as text and still reads a decimal string such as
        // "125000.0".
        info.setWords("125000.0");
        assertEquals("12万字", info.convertNumber());
    }

    @Test
    public void theMembershipLineNamesTheYearlyDateFirstThenTheMonthly() {
        // With is_vip "1" the yearly date is shown even though a monthly membership is also set.
        assertEquals("超级VIP有效期至2026-01-01", user("{\"is_vip\":\"1\",\"is_mothly_vip\":1,"
                + "\"year_surplus\":\"2026-01-01\",\"monthly_surplus\":\"2025-02-01\"}").remainStr());
        // With is_vip "0" and is_mothly_vip 1, the monthly date is shown instead.
        assertEquals("会员有效期至2025-02-01", user("{\"is_vip\":\"0\",\"is_mothly_vip\":1,"
                + "\"year_surplus\":\"2026-01-01\",\"monthly_surplus\":\"2025-02-01\"}").remainStr());
        // With neither membership set, the line is empty.
        assertEquals("", user("{\"is_vip\":\"0\",\"is_mothly_vip\":0}").remainStr());
    }

    @Test
    public void noSavedUserOrATouristLoginIsATourist() {
        // Nothing has been saved yet at this point, and that alone counts as a tourist.
        assertTrue(UserInfoBean.isTourist());
        user("{\"id\":\"7\",\"login_style\":\"tourist\"}").save2Local();
        assertTrue(UserInfoBean.isTourist());
        // Saving a second user replaces the first, and any login_style other than tourist ends
        // tourist status.
        user("{\"id\":\"8\",\"login_style\":\"google\"}").save2Local();
        assertFalse(UserInfoBean.isTourist());
    }
}
