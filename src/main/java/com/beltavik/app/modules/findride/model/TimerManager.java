/*
 * Runs a once-a-second loop on the main looper. startTimer posts the tick runnable. Each tick
 * calls validateTime to recompute timerValue and its text in timerVal from the wall clock, then
 * runs the tick callback, and posts itself again while started. A count-down timer stops itself
 * and invokes the finish callback with true once the target time is reached. Each value is taken
 * from System.currentTimeMillis rather than by counting ticks, so late ticks never make the
 * display drift. Call setTimerValue and setPauseTime before startTimer so the first tick already
 * shows the right value.
 */
package com.beltavik.app.modules.findride.model;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Ticks once a second on the main thread. Type 1 counts down to the epoch time given to
 * setTimerValue (reservation, wallet expiry, pause limit); type 2 counts up from it, less the
 * pause time (ride time). timerVal holds the formatted text, timerValue the current millis.
 */
public class TimerManager {
    public static final int TYPE_COUNT_DOWN = 1;
    public static final int TYPE_COUNT_UP = 2;
    private static final long TICK = 1000L;

    private final int type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ObservableField<String> timerVal = new ObservableField<>("");
    private long baseTime;
    private long pauseTime;
    private long timerValue;
    private boolean started;
    private boolean timeFinished;
    private Function0<Unit> tickCallBack;
    private Function1<Boolean, Unit> countDownFinishCallBack;

    /**
     * Order matters here. validateTime runs before the callback so the callback reads a fresh
     * timerVal. The finish check comes after the callback, so the last tick still shows 00:00
     * before the timer stops.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            validateTime();
            if (tickCallBack != null) tickCallBack.invoke();
            if (type == TYPE_COUNT_DOWN && timeFinished) {
                stopTimer();
                if (countDownFinishCallBack != null) countDownFinishCallBack.invoke(true);
            } else if (started) {
                // Posts again only while started, so a stopTimer called from inside the tick
                // callback ends the loop.
                handler.postDelayed(this, TICK);
            }
        }
    };

    public TimerManager(int type) {
        this.type = type;
    }

    /**
     * Clears timeFinished so a count-down can be reused with a new target. It does not start the
     * loop.
     */
    public void setTimerValue(long value) {
        baseTime = value;
        timeFinished = false;
    }

    public long getTimerValue() {
        return timerValue;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public ObservableField<String> getTimerVal() {
        return timerVal;
    }

    public Function0<Unit> getTickCallBack() {
        return tickCallBack;
    }

    public void setTickCallBack(Function0<Unit> tickCallBack) {
        this.tickCallBack = tickCallBack;
    }

    public void setCountDownFinishCallBack(Function1<Boolean, Unit> callBack) {
        this.countDownFinishCallBack = callBack;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isTimeFinished() {
        return timeFinished;
    }

    /** Recomputes the current value and its text from the clock. */
    public void validateTime() {
        long now = System.currentTimeMillis();
        if (type == TYPE_COUNT_DOWN) {
            // Clamped at zero: a baseTime 5 000 ms in the past gives 0, not -5 000, and marks the
            // timer finished.
            timerValue = Math.max(0L, baseTime - now);
            timeFinished = timerValue == 0L;
        } else {
            // Example: a ride started 10 minutes ago with 2 minutes paused gives 480 000 ms, shown
            // as 08:00.
            timerValue = Math.max(0L, now - baseTime - pauseTime);
        }
        timerVal.set(format(timerValue));
    }

    public void startTimer() {
        // Removing first keeps a second start from running two tick loops at once.
        handler.removeCallbacks(tick);
        started = true;
        // Uses post rather than postDelayed so the first value shows at once.
        handler.post(tick);
    }

    public void stopTimer() {
        started = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Hours appear only from one hour up: 3 725 000 ms gives 01:02:05 and 65 000 ms gives 01:05.
     * Hours are not wrapped, so 25 hours shows as 25. Locale.US keeps ASCII digits.
     */
    static String format(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        if (hours > 0) return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
