/*
 * Keeps bookmarks in the BookMarkBean table through a lazily created shared manager. A page is
 * identified by book id, chapter id and the word range it covers: hasBookMark and deleteBookMark
 * both select marks whose startWords lies between startWord and endWord inclusive, so they agree
 * on which marks belong to a page. For example, a page spanning words 200 to 450 matches marks
 * saved with startWords 200 or 300 but not 451. getBookMarks lists one book's marks, highest id
 * first.
 */
package com.talmerel.happybook.dbservice;

import com.talmerel.happybook.App;
import com.talmerel.happybook.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class BookMarkManager {
    private static BookMarkManager instance;
    private final BookMarkBeanDao bookMarkDao;

    public BookMarkManager() {
        bookMarkDao = App.getInstance().getDaoSession().getBookMarkBeanDao();
    }

    public static BookMarkManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    instance = new BookMarkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加书签
     */
    public void addBookMark(BookMarkBean searchHistory) {
        // Uses insert, not insertOrReplace, so a bean whose id already exists makes the insert
        // fail; that exception, like any other, is swallowed and the mark is not added.
        try {
            bookMarkDao.insert(searchHistory);
        } catch (Exception ignored) {
        }
    }


    /**
     * 判断是否存在页签
     */
    public boolean hasBookMark(String bookId,String chapterId,int startWord,int endWord) {
        // All four conditions are joined with AND; both range ends are inclusive, so a mark
        // starting exactly at endWord still counts for this page.
        QueryBuilder<BookMarkBean> predicate
                = bookMarkDao.queryBuilder().where(
                BookMarkBeanDao.Properties.BookId.eq(bookId),
                BookMarkBeanDao.Properties.ChapterId.eq(chapterId),
                BookMarkBeanDao.Properties.StartWords.ge(startWord),
                BookMarkBeanDao.Properties.StartWords.le(endWord));
        return !ArrayUtils.isEmpty(predicate.build().list());
    }


    /**
     * 获取所有书签
     */
    public List<BookMarkBean> getBookMarks(String bookId) {
        // Ordering by Id descending puts the most recently inserted marks first.
        QueryBuilder<BookMarkBean> predicate
                = bookMarkDao.queryBuilder().where(
                        BookMarkBeanDao.Properties.BookId.eq(bookId));
        List<BookMarkBean> list = predicate
                 .orderDesc(BookMarkBeanDao.Properties.Id)
                .list();
        // Falls back to an empty list so callers can iterate without a null check.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Uses the same conditions as hasBookMark, so every mark that call would report for the page
     * is deleted in one SQL DELETE.
     */
    public void deleteBookMark(  String bookId,String chapterId,int startWord,int endWord) {
        QueryBuilder<BookMarkBean> predicate
                = bookMarkDao.queryBuilder().where(
                       BookMarkBeanDao.Properties.BookId.eq(bookId),
                       BookMarkBeanDao.Properties.ChapterId.eq(chapterId),
                       BookMarkBeanDao.Properties.StartWords.ge(startWord),
                       BookMarkBeanDao.Properties.StartWords.le(endWord));
        predicate.buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
