/*
 * Wraps greenDAO DAOs from the application's DaoSession into one lazily created shared service
 * that reads and writes reading-progress data: shelf entries, collected books with their chapter
 * lists, per-chapter records and positions, book records and video records. Each DAO is fetched
 * once in the constructor and kept in a final field, so App's DaoSession must exist before the
 * first getInstance call. loadChapterRecord and loadCollectedBook return a fresh empty bean
 * instead of null when no row matches, while loadBookRecord and loadVideoRecord can return null.
 * Most writes use insertOrReplace, so saving a bean whose key already exists overwrites that row,
 * and saveCollectedBook runs its writes in an asynchronous transaction.
 */
package com.talmerel.happybook.dbservice;

import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.BookRecordBean;
import com.talmerel.happybook.bean.BookRecordBeanDao;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.BookShellBeanDao;
import com.talmerel.happybook.bean.ChapterBeanDao;
import com.talmerel.happybook.bean.ChapterPositionBean;
import com.talmerel.happybook.bean.ChapterPositionBeanDao;
import com.talmerel.happybook.bean.ChapterRecordBean;
import com.talmerel.happybook.bean.ChapterRecordBeanDao;
import com.talmerel.happybook.bean.CollectedBookBean;
import com.talmerel.happybook.bean.CollectedBookBeanDao;
import com.talmerel.happybook.util.ArrayUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BookDatabaseService {

    /**
     * Lazily created shared instance, assigned only inside the locked block of getInstance.
     */
    private static BookDatabaseService instance;
    private final BookRecordBeanDao bookRecordDao;
    private final BookShellBeanDao bookShellDao;
    private final ChapterBeanDao chapterDao;
    private final CollectedBookBeanDao collectedBookDao;
    private final ChapterPositionBeanDao chapterPositionDao;
    private final ChapterRecordBeanDao chapterRecordDao;

    private final VideoRecordDao videoRecordDao;

    public BookDatabaseService() {
        bookRecordDao = App.getInstance().getDaoSession().getBookRecordBeanDao();
        bookShellDao = App.getInstance().getDaoSession().getBookShellBeanDao();
        chapterDao = App.getInstance().getDaoSession().getChapterBeanDao();
        collectedBookDao = App.getInstance().getDaoSession().getCollectedBookBeanDao();
        chapterPositionDao = App.getInstance().getDaoSession().getChapterPositionBeanDao();
        chapterRecordDao = App.getInstance().getDaoSession().getChapterRecordBeanDao();

        videoRecordDao = App.getInstance().getDaoSession().getVideoRecordDao();
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building a
     * service.
     */
    public static BookDatabaseService getInstance() {
        if (instance == null) {
            synchronized (BookDatabaseService.class) {
                if (instance == null) {
                    instance = new BookDatabaseService();
                }
            }
        }
        return instance;
    }

    public void clearBookRecords() {
        bookRecordDao.deleteAll();
    }

    /**
     * Removes every shelf row whose Id is in bookIDs with one SQL DELETE;
     * executeDeleteWithoutDetachingEntities leaves any BookShellBean objects already loaded into
     * greenDAO's identity scope attached as they were.
     */
    public void deleteBookShells(List<String> bookIDs) {
        QueryBuilder<BookShellBean> predicate
                = bookShellDao.queryBuilder().where(
                        BookShellBeanDao.Properties.Id.in(bookIDs));
        predicate.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Looks up by primary key, so bookID is used as the ChapterPositionBean key; greenDAO's load
     * returns null when no row has that key.
     */
    public ChapterPositionBean loadChapterPosition(String bookID) {
        return chapterPositionDao.load(bookID);
    }

    /**
     * Expects at most one row per book and chapter pair; unique() throws if several match, and
     * that failure, like any other, is caught and turned into an empty ChapterRecordBean, the same
     * value returned when nothing matches, so callers cannot tell a missing record from a failed
     * query.
     */
    public ChapterRecordBean loadChapterRecord(String bookId, String chapterID) {

        try {
            ChapterRecordBean loadChapter
                    = chapterRecordDao
                    .queryBuilder()
                    .where(ChapterRecordBeanDao.Properties.BookId.eq(bookId))
                    .where(ChapterRecordBeanDao.Properties.ChapterId.eq(chapterID))
                    .unique();
            return loadChapter == null ? new ChapterRecordBean() : loadChapter;
        } catch (Exception e) {
            return new ChapterRecordBean();
        }

    }

    /**
     * Matches on the Book_id column rather than the primary key and returns an empty
     * CollectedBookBean when nothing matches; unlike loadChapterRecord, an exception from unique()
     * on duplicate rows reaches the caller.
     */
    public CollectedBookBean loadCollectedBook(String id) {
        CollectedBookBean book = collectedBookDao
                .queryBuilder()
                .where(CollectedBookBeanDao.Properties.Book_id.eq(id))
                .unique();

        return book == null ? new CollectedBookBean() : book;
    }

    /**
     * Returns null when no row matches both bookID and bookChapterID, and unique() throws if more
     * than one does.
     */
    public BookRecordBean loadBookRecord(String bookID, String bookChapterID) {
        return bookRecordDao.queryBuilder()
                .where(BookRecordBeanDao.Properties.BookId.eq(bookID))
                .where(BookRecordBeanDao.Properties.ChapterID.eq(bookChapterID)).unique();
    }

    public List<VideoRecord> listVideoRecords(int bookId) {
        QueryBuilder<VideoRecord> predicate = videoRecordDao.queryBuilder().where(
                VideoRecordDao.Properties.BookId.eq(bookId));
        return predicate.list();
    }

    /**
     * Sorts this book's records by UpdateTime descending so the first element is the most recent;
     * for rows updated at 1000 and 2000 the list is [2000, 1000] and the 2000 row is returned,
     * while an empty result gives null.
     */
    public VideoRecord loadVideoRecord(int bookId) {
        QueryBuilder<VideoRecord> predicate = videoRecordDao.queryBuilder().where(
                VideoRecordDao.Properties.BookId.eq(bookId)).orderDesc(VideoRecordDao.Properties.UpdateTime);
        List<VideoRecord> list = predicate.list();
        return list!=null&&list.size()>0 ? list.get(0) : null;
    }

    /**
     * greenDAO's save inserts or updates depending on whether the bean has a key; any exception is
     * swallowed and the same bean is returned either way, so the caller cannot tell whether it was
     * written.
     */
    public BookShellBean saveBookShell(BookShellBean bookShell) {
        try {
            bookShellDao.save(bookShell);
        } catch (Exception ignored) {
        }

        return bookShell;
    }

    public void saveChapterRecord(ChapterRecordBean bookChapter) {
        chapterRecordDao.insertOrReplace(bookChapter);
    }

    /**
     * limit(1) stops at the first match because only existence matters; a query exception is
     * swallowed and reported as false, the same as no match.
     */
    public boolean hasBookShell(String bookID) {

        try {
            List<BookShellBean> queryBuilder = bookShellDao
                    .queryBuilder()
                    .where(BookShellBeanDao.Properties.Id.eq(bookID))
                    .limit(1)
                    .list();
            if (!ArrayUtils.isEmpty(queryBuilder)) {
                return true;
            }
        } catch (Exception ignored) {
        }


        return false;
    }

    public CollectedBookBean findCollectedBook(String book_id) {
        return null;
    }

    /**
     * Returns every shelf entry ordered by BookID descending; the query applies no condition on
     * userId.
     */
    public List<BookShellBean> listBookShells(int userId) {
        QueryBuilder<BookShellBean> predicate = bookShellDao
                .queryBuilder();
        return predicate.orderDesc(BookShellBeanDao.Properties.BookID).list();
    }

    public void saveChapterPosition(ChapterPositionBean chapterPosition) {
        chapterPositionDao.insertOrReplace(chapterPosition);
    }

    /**
     * Queued on a greenDAO async session, so this method returns before the writes happen and
     * reports no errors; inside the one transaction the chapter list, when present, is written
     * first and then the book row, so both land or neither does.
     */
    public void saveCollectedBook(final CollectedBookBean collectedBook) {
        App.getInstance().getDaoSession().startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {
                if (null != collectedBook.getBookChapterList()) {
                    chapterDao.insertOrReplaceInTx(collectedBook.getBookChapterList());
                }
                collectedBookDao.insertOrReplace(collectedBook);
            }
        });
    }

    /**
     * Stamps the new record with the current time in milliseconds, which loadVideoRecord orders by
     * to pick a book's latest chapterIndex.
     */
    public void saveVideoRecord(int bookId, int chapterIndex) {
        VideoRecord builder = new VideoRecord();
        builder.setBookId(bookId);
        builder.setChapterIndex(chapterIndex);
        builder.setUpdateTime(System.currentTimeMillis());
        videoRecordDao.insertOrReplace(builder);
    }

    /**
     * Writes one record per call for a book and chapter; loadBookRecord reads it back by the same
     * bookId and chapterId pair.
     */
    public void saveBookRecord(String bookId, int chapter, String chapterId) {
        BookRecordBean builder = new BookRecordBean();
        builder.setBookId(bookId);
        builder.setChapter(chapter);
        builder.setChapterID(chapterId);
        bookRecordDao.insertOrReplace(builder);
    }
}
