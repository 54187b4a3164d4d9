/*
 * Cursor over one chapter's text, copied into a char array. It steps backward and forward one
 * character at a time and reads the line before the cursor. It also offers static half-width to
 * full-width conversion. preLine is built on pre, and both next and pre keep position within 0 to
 * the text length.
 */
package com.talmerel.happybook.views.read;

import com.talmerel.happybook.bean.ContentBean;

public class BookTool {

    //文本
    private ContentBean mContent;
    //文本长度
    private final int bookLength;
    //位置标示
    private int position;
    private char[] data;

    public BookTool(ContentBean content) {
        this.mContent = content;
        this.bookLength = content.getContent().length();
        data = content.getContent().toCharArray();
    }


    /**
     * 转全角的函数(SBC case)<br/>
     *
     * @param input 任意字符串
     * @return 全角字符串
     * @全角字符unicode编码从65281~65374 （十六进制 0xFF01 ~ oxFF5E）
     * @半角字符unicode编码从33~126 （十六进制 0x21~0x7E）
     * 空格比较特殊，全角为 12288（0x3000），半角为 32（0x20）
     */
    public static String ToSBC(String input) {
        // Printable ASCII from 33 to 126 is shifted by 65248 into the full-width block ('\177' is
        // 127 and is excluded). For example, '!' (33) becomes 65281, and other characters pass
        // through unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > ' ' && c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 半角转全角，与ToSBC相同
     */
    public static String TOSBC(String content) {
        char[] c = content.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > ' ' && c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    //获取当前的字符
    private char current() {
        return data[position];
    }

    //获取文本的长度
    public int getBookLength() {
        return bookLength;
    }

    //获取当前的的位置
    public int getPosition() {
        return position;
    }


    /**
     * Advances the cursor and returns the character now under it. At the end it returns -1 and
     * clamps position to the length. With isMove true the cursor steps back again, so the call
     * only peeks.
     */
    public int next(boolean isMove) {
        position++;
        if (position >= bookLength) {
            position = bookLength;
            return -1;
        }
        int c = current();
        if (isMove)
            position--;
        return c;
    }

    /**
     * Steps back and returns the character before the old position, or -1 with position held at 0.
     * With isMove true the position is restored afterwards.
     */
    public int pre(boolean isMove) {
        position--;
        if (position < 0) {
            position = 0;
            return -1;
        }
        int c = current();
        if (isMove)
            position++;
        return c;
    }

    /**
     * Reads backward from the character before the cursor to the previous newline or the start,
     * prepending each character so the result reads forward. The newline is consumed but not
     * returned. Example: "ab\ncd" at position 5 gives "cd" and leaves position at 2. Returns null
     * at position 0.
     */
    public char[] preLine() {
        if (position <= 0)
            return null;
        String line = "";
        int c;
        while (true) {
            c = pre(false);
            if (c == -1)
                break;
            if ("\n".equals("" + (char) c))
                break;
            line = (char) c + line;
        }
        return line.toCharArray();
    }


    public void setPostition(int pos) {
        position = pos;
    }
}
