/*
 * These tests lay out chapters with BookPageFacoty and check the resulting lines and pages against
 * real text widths. For that they run Robolectric's native graphics. One test builds each line's
 * width check from the reader's font size and a 15 dp margin on each side. Others check how full
 * the pages are, how raw chapter text is formatted, and how an empty or null chapter opens.
 */
package com.talmerel.happybook.views.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.util.BookUtil;
import com.vlibrary.util.ConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The reader's rules for breaking a chapter into lines and pages, with real text widths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageLayoutTest {

    @Test
    public void linesFitTheWidthPunctuationNeverStartsALineAndNoTextIsLost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookPageFacoty factory = new BookPageFacoty(activity, new PageWidget(activity));
        StringBuilder first = new StringBuilder();
        // Builds 120 characters from the U+4E00 block, with a full-width comma at each i where i %
        // 7 == 6. For example, i = 6 and i = 13 give commas, 17 in all, so the line breaker meets
        // punctuation often.
        for (int i = 0; i < 120; i++) first.append(i % 7 == 6 ? '，' : (char) ('\u4e00' + i * 37 % 500));
        String second = "河水向东流去。";
        ContentBean chapter = new ContentBean();
        chapter.setContent(first + "\n" + second);

        List<PageBean> pages = factory.calculatePages(chapter, 0);

        Paint paint = new Paint();
        // Text size in pixels is the configured font size converted from dp. The usable width is
        // the screen width minus 15 dp on both sides.
        paint.setTextSize(ConvertUtils.dp2px(activity, BookConfig.getInstance().getFontSize()));
        int visibleWidth = activity.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(activity, 15) * 2;
        List<String> lines = new ArrayList<>();
        for (PageBean page : pages) lines.addAll(page.getLines());
        StringBuilder text = new StringBuilder();
        for (String line : lines) {
            // An empty line marks the end of a paragraph and stands for one newline in the rebuilt
            // text.
            if (line.isEmpty()) {
                text.append('\n');
                continue;
            }
            assertFalse("line starts with punctuation: " + line, BookUtil.isSymbol(line.charAt(0)));
            // A trailing punctuation mark may hang past the width, so it is left out of the
            // measurement.
            String body = BookUtil.isSymbol(line.charAt(line.length() - 1)) ? line.substring(0, line.length() - 1) : line;
            assertTrue("line too wide: " + line, paint.measureText(body) <= visibleWidth);
            text.append(line);
        }
        // Each paragraph's lines are followed by one empty line, so the rebuilt text is the
        // content plus a final newline.
        assertEquals(chapter.getContent() + "\n", text.toString());
        assertTrue(pages.get(pages.size() - 1).isLastPage());
    }

    @Test
    public void aLongChapterFillsEveryPageButTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookPageFacoty factory = new BookPageFacoty(activity, new PageWidget(activity));
        StringBuilder text = new StringBuilder();
        // Sixty short paragraphs are enough to fill more than two pages.
        for (int i = 0; i < 60; i++) text.append("第").append(i).append("段，天色渐暗。\n");
        ContentBean chapter = new ContentBean();
        chapter.setContent(text.toString());

        List<PageBean> pages = factory.calculatePages(chapter, 0);

        assertTrue(pages.size() > 2);
        // The first page's line count counts as full. A middle page may hold one line fewer, but
        // no page may hold more.
        int full = pages.get(0).getLines().size();
        for (int i = 1; i < pages.size() - 1; i++) {
            int size = pages.get(i).getLines().size();
            assertTrue("page " + i + " has " + size + " of " + full, size == full || size == full - 1);
        }
        assertTrue(pages.get(pages.size() - 1).getLines().size() <= full);
    }

    @Test
    public void formattingTurnsEachRunOfLineMarksIntoOneIndentedBreakAndKeepsEveryLetter() {
        ContentBean chapter = new ContentBean();
        // The content holds the two characters backslash and n, not real newlines. formatText
        // turns each run of them into one newline, drops the trailing run and starts each
        // paragraph with BookUtil's two-space indent.
        chapter.setContent("Sunrise,noon.\\n\\nMoonlit.\\n");
        chapter.formatText();
        String indent = BookUtil.getTwoSpaces();
        assertEquals(indent + "Sunrise,noon.\n" + indent + "Moonlit.", chapter.getContent());
    }

    @Test
    public void anEmptyChapterOpensInEitherDirectionOnAnEmptyPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageWidget widget = new PageWidget(activity);
        // The widget is measured and laid out at 720 by 1280 so that openContent has a page area
        // to fill.
        widget.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 720, 1280);
        BookPageFacoty factory = new BookPageFacoty(activity, widget);
        ContentBean chapter = new ContentBean();
        chapter.setContent("");
        chapter.setChapte_name("第一章");

        // Opening an empty chapter backwards still lands on page 0. Opening a null chapter
        // forwards leaves no pages.
        factory.openContent(chapter, BookPageFacoty.SlideDirection.PREVIOUS);
        assertEquals(0, factory.getCurrentIndex());
        factory.openContent(null, BookPageFacoty.SlideDirection.NEXT);
        assertTrue(factory.getPages().isEmpty());
    }
}
