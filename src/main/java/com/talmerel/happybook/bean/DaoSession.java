/*
 * Builds one greenDAO session over a single Database that owns a DAO for each of thirteen entity
 * types. The constructor copies each DAO's config from the map it is given and gives each copy its
 * own identity scope. It then creates each DAO on its copy and registers it under its entity
 * class, so the session's generic entity calls can find it. clear empties those identity scopes,
 * and the getters hand out the DAOs for typed queries.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.dbservice.BookMarkBean;
import com.talmerel.happybook.dbservice.BookMarkBeanDao;
import com.talmerel.happybook.dbservice.KeyValueRecord;
import com.talmerel.happybook.dbservice.LatestReadDao;
import com.talmerel.happybook.dbservice.LocalBookDao;
import com.talmerel.happybook.dbservice.VideoRecordDao;
import com.talmerel.happybook.dbservice.BookDetail;
import com.talmerel.happybook.dbservice.VideoRecord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the shared configs. Each one carries the identity scope (entity cache)
     * that the matching DAO uses and that clear empties.
     */
    private final DaoConfig bookRecentBeanDaoConfig;
    private final DaoConfig bookRecordBeanDaoConfig;
    private final DaoConfig bookShellBeanDaoConfig;
    private final DaoConfig chapterBeanDaoConfig;
    private final DaoConfig chapterPositionBeanDaoConfig;
    private final DaoConfig chapterRecordBeanDaoConfig;
    private final DaoConfig collectedBookBeanDaoConfig;
    private final DaoConfig noticeBeanDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;

    private final DaoConfig bookMarkBeanDaoConfig;

    private final DaoConfig latestReadDaoConfig;

    private final DaoConfig localBookDaoConfig;

    private final DaoConfig videoRecordDaoConfig;

    /**
     * Created once in the constructor and shared by every caller of the matching getter for the
     * life of the session.
     */
    private final BookRecentBeanDao bookRecentBeanDao;
    private final BookRecordBeanDao bookRecordBeanDao;
    private final BookShellBeanDao bookShellBeanDao;
    private final ChapterBeanDao chapterBeanDao;
    private final ChapterPositionBeanDao chapterPositionBeanDao;
    private final ChapterRecordBeanDao chapterRecordBeanDao;
    private final CollectedBookBeanDao collectedBookBeanDao;
    private final NoticeBeanDao noticeBeanDao;
    private final SearchHistoryDao searchHistoryDao;

    private final BookMarkBeanDao bookMarkBeanDao;

    private final LatestReadDao latestReadDao;

    private final LocalBookDao localBookDao;

    private final VideoRecordDao videoRecordDao;

    /**
     * daoConfigMap must hold an entry for each of the thirteen DAO classes read below; a missing
     * entry makes get return null and the following clone throw NullPointerException. type chooses
     * the kind of identity scope set up on each copied config.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
                DaoConfig> daoConfigMap) {
        super(db);

        // Cloning means the scope this session creates is set on a copy, not on the config in the
        // shared map, so separate sessions built from one map do not share cached entities.
        bookRecentBeanDaoConfig = daoConfigMap.get(BookRecentBeanDao.class).clone();
        bookRecentBeanDaoConfig.initIdentityScope(type);

        bookRecordBeanDaoConfig = daoConfigMap.get(BookRecordBeanDao.class).clone();
        bookRecordBeanDaoConfig.initIdentityScope(type);

        bookShellBeanDaoConfig = daoConfigMap.get(BookShellBeanDao.class).clone();
        bookShellBeanDaoConfig.initIdentityScope(type);

        chapterBeanDaoConfig = daoConfigMap.get(ChapterBeanDao.class).clone();
        chapterBeanDaoConfig.initIdentityScope(type);

        chapterPositionBeanDaoConfig = daoConfigMap.get(ChapterPositionBeanDao.class).clone();
        chapterPositionBeanDaoConfig.initIdentityScope(type);

        chapterRecordBeanDaoConfig = daoConfigMap.get(ChapterRecordBeanDao.class).clone();
        chapterRecordBeanDaoConfig.initIdentityScope(type);

        collectedBookBeanDaoConfig = daoConfigMap.get(CollectedBookBeanDao.class).clone();
        collectedBookBeanDaoConfig.initIdentityScope(type);

        noticeBeanDaoConfig = daoConfigMap.get(NoticeBeanDao.class).clone();
        noticeBeanDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        bookMarkBeanDaoConfig = daoConfigMap.get(BookMarkBeanDao.class).clone();
        bookMarkBeanDaoConfig.initIdentityScope(type);

        latestReadDaoConfig = daoConfigMap.get(LatestReadDao.class).clone();
        latestReadDaoConfig.initIdentityScope(type);

        localBookDaoConfig = daoConfigMap.get(LocalBookDao.class).clone();
        localBookDaoConfig.initIdentityScope(type);

        videoRecordDaoConfig = daoConfigMap.get(VideoRecordDao.class).clone();
        videoRecordDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, since each DAO is constructed
        // on its config; passing this links each DAO back to the session.
        bookRecentBeanDao = new BookRecentBeanDao(bookRecentBeanDaoConfig, this);
        bookRecordBeanDao = new BookRecordBeanDao(bookRecordBeanDaoConfig, this);
        bookShellBeanDao = new BookShellBeanDao(bookShellBeanDaoConfig, this);
        chapterBeanDao = new ChapterBeanDao(chapterBeanDaoConfig, this);
        chapterPositionBeanDao = new ChapterPositionBeanDao(chapterPositionBeanDaoConfig, this);
        chapterRecordBeanDao = new ChapterRecordBeanDao(chapterRecordBeanDaoConfig, this);
        collectedBookBeanDao = new CollectedBookBeanDao(collectedBookBeanDaoConfig, this);
        noticeBeanDao = new NoticeBeanDao(noticeBeanDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);

        bookMarkBeanDao = new BookMarkBeanDao(bookMarkBeanDaoConfig, this);

        latestReadDao = new LatestReadDao(latestReadDaoConfig, this);

        localBookDao = new LocalBookDao(localBookDaoConfig, this);

        videoRecordDao = new VideoRecordDao(videoRecordDaoConfig, this);

        // Registration maps an entity class to its DAO for AbstractDaoSession's class-based
        // methods such as insert or load; a class not registered here cannot be used through them.
        registerDao(BookRecentBean.class, bookRecentBeanDao);
        registerDao(BookRecordBean.class, bookRecordBeanDao);
        registerDao(BookShellBean.class, bookShellBeanDao);
        registerDao(ChapterBean.class, chapterBeanDao);
        registerDao(ChapterPositionBean.class, chapterPositionBeanDao);
        registerDao(ChapterRecordBean.class, chapterRecordBeanDao);
        registerDao(CollectedBookBean.class, collectedBookBeanDao);
        registerDao(NoticeBean.class, noticeBeanDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(BookMarkBean.class, bookMarkBeanDao);
        // KeyValueRecord rows go through latestReadDao and BookDetail rows through localBookDao,
        // so generic calls for those classes land on DAOs whose names differ from the entity
        // names.
        registerDao(KeyValueRecord.class, latestReadDao);
        registerDao(BookDetail.class, localBookDao);
        registerDao(VideoRecord.class, videoRecordDao);
    }
    
    /**
     * Drops the cached entities in all thirteen identity scopes so later loads read rows from the
     * database again; it deletes nothing from the tables.
     */
    public void clear() {
        bookRecentBeanDaoConfig.clearIdentityScope();
        bookRecordBeanDaoConfig.clearIdentityScope();
        bookShellBeanDaoConfig.clearIdentityScope();
        chapterBeanDaoConfig.clearIdentityScope();
        chapterPositionBeanDaoConfig.clearIdentityScope();
        chapterRecordBeanDaoConfig.clearIdentityScope();
        collectedBookBeanDaoConfig.clearIdentityScope();
        noticeBeanDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();

        bookMarkBeanDaoConfig.clearIdentityScope();

        latestReadDaoConfig.clearIdentityScope();

        localBookDaoConfig.clearIdentityScope();

        videoRecordDaoConfig.clearIdentityScope();

    }

    /**
     * Each getter returns the single DAO made in the constructor, never a new instance.
     */
    public BookMarkBeanDao getBookMarkBeanDao() {
        return bookMarkBeanDao;
    }

    public BookRecentBeanDao getBookRecentBeanDao() {
        return bookRecentBeanDao;
    }

    public BookRecordBeanDao getBookRecordBeanDao() {
        return bookRecordBeanDao;
    }

    public BookShellBeanDao getBookShellBeanDao() {
        return bookShellBeanDao;
    }

    public ChapterBeanDao getChapterBeanDao() {
        return chapterBeanDao;
    }

    public ChapterPositionBeanDao getChapterPositionBeanDao() {
        return chapterPositionBeanDao;
    }

    public ChapterRecordBeanDao getChapterRecordBeanDao() {
        return chapterRecordBeanDao;
    }

    public CollectedBookBeanDao getCollectedBookBeanDao() {
        return collectedBookBeanDao;
    }

    public LatestReadDao getLatestReadDao() {
        return latestReadDao;
    }

    public LocalBookDao getLocalBookDao() {
        return localBookDao;
    }

    public NoticeBeanDao getNoticeBeanDao() {
        return noticeBeanDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public VideoRecordDao getVideoRecordDao() {
        return videoRecordDao;
    }
}
