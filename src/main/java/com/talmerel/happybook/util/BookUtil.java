package com.talmerel.happybook.util;

/**
 * Text helpers for laying out chapter text.
 */
public class BookUtil {

    /**
     * Punctuation that may not begin a line: closing brackets and closing quotes, sentence and
     * clause marks, ellipsis and dash, in their ASCII, CJK and full-width forms (BookTool.ToSBC
     * turns ASCII into the full-width ones). Straight quotes are left out, since they open as often
     * as they close.
     */
    private static final String LINE_START_FORBIDDEN =
            ",.;:?!)]}>%"
                    + "，。、；：？！）】》〉」』〕〗”’…—～·"
                    + "\uFF0C\uFF0E\uFF1B\uFF1A\uFF1F\uFF01\uFF09\uFF3D\uFF5D\uFF1E\uFF05";

    /**
     * Whether {@code c} is punctuation that must stay on the end of the previous line.
     */
    public static boolean isSymbol(char c) {
        return LINE_START_FORBIDDEN.indexOf(c) >= 0;
    }

    /**
     * Paragraph indent: two full-width spaces.
     */
    public static String getTwoSpaces() {
        return "\u3000\u3000";
    }
}
