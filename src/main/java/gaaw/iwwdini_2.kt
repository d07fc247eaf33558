package gaaw

import java.util.concurrent.TimeUnit

/** A duration's unit (kotlin.time DurationUnit), backed by its [aa] TimeUnit. */
enum class iwwdini_2(@JvmField val aa: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS)
}
