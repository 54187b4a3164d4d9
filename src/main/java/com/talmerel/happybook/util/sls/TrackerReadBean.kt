/*
 * Carries the reading context for a tracking event: the book, the chapter, the content and
 * optional event values.
 */
package com.talmerel.happybook.util.sls

import com.talmerel.happybook.bean.ContentBean
import java.util.Locale

data class TrackerReadBean constructor(
    var book_id: String,
    var chapter_id: String?,
    var contentBean: ContentBean? = null,
    var gift_id: String? = null,
    var value: String? = null,
    var good_id: String? = null,
    var rbook_id: String? = null,
    var action_data: String? = null,
) {
    /**
     * When contentBean is null, or its book_id is null, book_id becomes the literal string "NaN".
     */
    constructor(contentBean: ContentBean?):this(contentBean?.book_id ?:"NaN",contentBean)
    constructor(book_id: String, contentBean: ContentBean?): this(book_id, null, contentBean, null, null, null, null, null)
    constructor(book_id: String, contentBean: ContentBean?, chapter_id: String?): this(book_id, chapter_id, contentBean, null, null, null, null, null)

    /**
     * Reads the chapter from contentBean, not from the chapter_id property, and returns null when
     * there is no content.
     */
    fun getChapterId():String?{
        return contentBean?.chapte_id
    }

    /**
     * Without content it returns "0.0", which has one decimal instead of the four used otherwise.
     */
    fun getProgress():String{
        val contentBean = contentBean
        // Four decimals, e.g. 0.12345 gives "0.1235", with a dot as the decimal separator.
        return if (contentBean == null) "0.0" else String.format(Locale.ROOT, "%.4f", contentBean.readProgress)
    }
}
