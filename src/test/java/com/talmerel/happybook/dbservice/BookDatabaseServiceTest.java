/*
 * Robolectric tests of BookDatabaseService that write reading progress and read it back by book id
 * and chapter id. The first test checks that the running application is App before it builds the
 * service, then saves a chapter record and a book record and loads each back. A load that matches
 * nothing gives null for a book record but an empty bean for a chapter record.
 */
package com.talmerel.happybook.dbservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.BookRecordBean;
import com.talmerel.happybook.bean.ChapterRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookDatabaseServiceTest {

    @Test
    public void appOpensTheDatabaseAndReadingProgressIsWrittenAndReadBack() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        BookDatabaseService service = new BookDatabaseService();

        service.saveChapterRecord(new ChapterRecordBean("7", "70", 2, 1000L, 3));
        ChapterRecordBean record = service.loadChapterRecord("7", "70");
        // From the constructor's arguments, 3 comes back as the page position and 2 as the
        // position.
        assertEquals(3, record.getPagePosition());
        assertEquals(2, record.getPosition());

        service.saveBookRecord("7", 4, "74");
        BookRecordBean book = service.loadBookRecord("7", "74");
        assertEquals(4, book.getChapter());
        // The book record was saved under chapter id 74, so asking for 75 finds nothing and
        // returns null.
        assertNull(service.loadBookRecord("7", "75"));
    }

    @Test
    public void aMissingChapterRecordIsAnEmptyBean() {
        ChapterRecordBean record = new BookDatabaseService().loadChapterRecord("8", "1");
        // With nothing saved for book 8, the result is still a bean; only its fields are empty.
        assertNull(record.getBookId());
    }
}
