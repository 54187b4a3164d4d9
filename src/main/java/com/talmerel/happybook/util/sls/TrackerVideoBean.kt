/*
 * Integer video, episode and book ids, plus playback progress and duration.
 */
package com.talmerel.happybook.util.sls

data class TrackerVideoBean constructor(
    var videoId:Int = 0,
    var episodeId:Int = 0,
    var bookId:Int = 0,
    var progress:Int = 0,
    var duration:Int = 0,
)
