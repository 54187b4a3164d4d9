/*
 * Holds a book id, recommendation module and position for mall tracking.
 */
package com.talmerel.happybook.util.sls

data class TrackerMallBean constructor(
    var book_id:String? = null,
    var module:String? = null,//推荐模块,如：选择页推荐模块
    var order:String? = null,//这个就是顺序数
)
