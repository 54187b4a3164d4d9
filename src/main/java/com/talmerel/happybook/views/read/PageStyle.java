/*
 * Reader themes, each pairing a background color with a text color as 32-bit ARGB ints; the five
 * BG themes share one dark text color, while NIGHT pairs a dark background with gray text.
 */
package com.talmerel.happybook.views.read;

/*
 *具体阅读器的主题
 */
public enum PageStyle {

    BG_0(0xFFF6DBAB, 0xFF333333),
    BG_1(0xFFFFFFFF, 0xFF333333),
    BG_2(0xFFE4EDD9, 0xFF333333),
    BG_3(0xFFE5ECEF, 0xFF333333),
    BG_4(0xFFD9D1DB, 0xFF333333),
    NIGHT(0xFF121212, 0xFFA0A0A0);//夜间

    /**
     * Arguments come background first, then text, so BG_1 is a white background with 0xFF333333
     * text.
     */
    PageStyle(int bgColor, int fontColor) {
        this.fontColor = fontColor;
        this.bgColor = bgColor;
    }

    private int bgColor;
    private int fontColor;

    public int getBgColor() {
        return bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }


}
