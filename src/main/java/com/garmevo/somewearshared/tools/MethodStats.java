/*
 * Sums timing samples for one method into a call count, a running total and the first recorded
 * sample, and computes averages from these.
 */
package com.garmevo.somewearshared.tools;

import org.jetbrains.annotations.NotNull;

public final class MethodStats {
    private int count;
    private long totalTime;
    private long startTime;

    public final void add(long t) {
        // startTime keeps the first nonzero sample; zero samples leave it at zero, so a later
        // sample can still replace it.
        if (this.startTime == 0L) {
            this.startTime = t;
        }

        this.totalTime += t;
        ++this.count;
    }

    public final long average() {
        // Integer division truncates: a total of 10 over 3 calls gives 3, and with zero calls the
        // division throws ArithmeticException.
        return this.totalTime / this.count;
    }

    @NotNull
    public final String averageHuman() {
        // Same truncated average as average(), with " ms" appended and no unit conversion.
        return this.totalTime / this.count + " ms";
    }

    public final int calls() {
        return this.count;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final long getTotalTime() {
        return this.totalTime;
    }

    public final void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
