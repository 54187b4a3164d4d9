/*
 * Shared string keys and pick section titles. As interface constants they are implicitly public
 * static final, so callers compiled against them copy the text in.
 */
package app.constants;

public interface BookKeys {
    String IS_SPLASH_AD = "is_splash_ad";
    String TARGET = "target";
    String PUSH_ID = "push_id";
    String IS_EROTICA = "is_erotica";
    String LOGIN_CAN_SKIP = "login_can_skip";
    String SKIP_TRACKER = "skip_tracker";

    /**
     * The value is the constant name itself in upper case, not lower case like most keys here.
     */
    String AD_ID_EMPTY_TEST = "AD_ID_EMPTY_TEST";

    // pick book section header identifier
    String SECTION_EDITOR_PICK = "EDITOR'S PICK";
    String SECTION_YOU_MIGHT_ALSO_LIKE = "YOU MIGHT ALSO LIKE";
    String SECTION_OTHER_READERS_READING = "WHAT OTHER READERS ARE READING";
    String SECTION_EDITOR_PICK_MALELEAD = "EDITOR'S PICK FOR MALELEAD";
    String SECTION_MALELEAD_URBAN_MAGIC = "MALELEAD URBAN MAGIC";
    String SECTION_MALELEAD_READERS_SEEKING = "WHAT MALELEAD READERS ARE SEEKING";
    String SECTION_EDITOR_PICK_FEMALELEAD = "EDITOR'S PICK FOR FEMALELEAD";
    String SECTION_FEMALELEAD_BILLIONAIRE_CEO = "FEMALELEAD BILLIONAIRE CEO";
    String SECTION_FEMALELEAD_READERS_SEEKING = "WHAT FEMALELEAD READERS ARE SEEKING";

    String PICK_LIST_TAG = "pick_list_tag";
    String PICK_TITLE = "pick_title";

    // Feedback Key
    String FEEDBACK_BEAN = "feedback_bean";

    String CHAPTER_POSITION = "chapter_position";
    String CHAPTER_ID = "chapter_id";
    String BOOK_ID = "book_id";
    String BOOK_COVER = "book_cover";
    String BOOK_CONTENT = "book_content";
    String BOOK_NAME = "book_name";
    /**
     * Unlike its neighbours, this value is not the lower-cased constant name, so always refer to
     * it through the constant.
     */
    String BOOK_STATUS = "book_s_status";
    String BOOK_SOURCE = "book_source";
    String CHAPTER_NAME = "chapter_name";
    String IS_READ_FORM = "is_read_form";
    String IS_RECOMMEND_NOTICE = "is_recommend_notice";

    String IS_LOCAL_NOTIFICATION = "is_local_notification";
    String IS_LOCAL_REDIRECT = "is_local_redirect";
}
