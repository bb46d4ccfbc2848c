package com.beltavik.app.modules.findride.model

import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.baselibrary.utils.DateUtils
import java.util.concurrent.TimeUnit

/**
 * Ride start time and the time spent paused, for a count-up TimerManager. While paused the time
 * since the last pause counts as pause time.
 */
class RideTimerInfo(ride: RideStartResp.Data?, val isPaused: Boolean) {
    val timeInMillis: Long = DateUtils.getTimeStampUtc(ride?.startDateTime)
    val totalPauseTimeInMillis: Long

    init {
        var pause = TimeUnit.SECONDS.toMillis(ride?.stopOverTrack?.sumOf { it.duration ?: 0L } ?: 0L)
        val pausedAt = DateUtils.getTimeStampUtc(ride?.stopOverTrack?.lastOrNull()?.pauseTime)
        if (isPaused && pausedAt > 0) pause += System.currentTimeMillis() - pausedAt
        totalPauseTimeInMillis = pause
    }
}
