// Stand-in for the app's Chinese text converter library (not served by any registry): turns
// simplified Chinese into traditional Chinese, handing the work to opencc4j.
package TextTools;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.io.IOException;

public class Converter {

    private static final Converter INSTANCE = new Converter();

    private Converter() {
    }

    public static Converter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the text in traditional characters; null stays null. Callers catch IOException, so
     * a failure of the conversion tables comes out as one.
     */
    public String convert(String text) throws IOException {
        if (text == null) {
            return null;
        }
        try {
            return ZhConverterUtil.toTraditional(text);
        } catch (RuntimeException e) {
            throw new IOException("Chinese conversion failed", e);
        }
    }
}
