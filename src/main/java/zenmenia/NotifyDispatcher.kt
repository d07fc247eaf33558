/*
 * Schedules and posts reminder notifications from a JSON config that is cached in MMKV.
 * applyConfig parses or reloads the config and starts a repeating coroutine on the IO scope, which
 * calls tryNotify roughly every one to two minutes; startUnlockNotify makes a single delayed call
 * with the unlock section. tryNotify checks the pause flag, screen interactivity, time since a
 * stored start time, time since the last try and a per-day count, then builds a custom-view
 * notification from the rotating notifyInfos list. The per-prefix MMKV keys (last try time, daily
 * date and count, rotation index) are the state shared between calls, and they persist across
 * launches. application, notificationManager and powerManager must be assigned before any
 * notification can be shown.
 */
package zenmenia

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.d.r.a.ardrawing.notify.NotifyConfig
import com.d.r.a.ardrawing.notify.NotifyConfigDetail
import com.d.r.a.ardrawing.notify.NotifyInfo
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AdLog
import notification.NotifyAction

object NotifyDispatcher {


    /**
     * Must be set from outside; while it is null, tryNotify still advances its counters but posts
     * nothing.
     */
    var notificationManager: NotificationManager? = null

    /**
     * While this is null, isInteractive compares as not true, so every tryNotify attempt stops
     * before any other check.
     */
    var powerManager: PowerManager? = null

    /**
     * MMKV key holding the last config JSON that parsed, reused when applyConfig gets no input.
     */
    private val configKey = StringDecoder.decode("", "")

    /**
     * Channel id used both when creating the channel (Android O and later) and by the builder, so
     * the two must stay equal.
     */
    private val channelId = StringDecoder.decode("", "")

    /**
     * Group key set on every posted notification; this object never posts a summary for the group.
     */
    private val groupKey = StringDecoder.decode("", "")


    /**
     * When true, tryNotify stops at its first check, so neither the counters nor the notifications
     * change.
     */
    var paused = false

    /**
     * Supplies the context for strings, the channel and the notification; while it is null nothing
     * is posted, but the counters still advance.
     */
    var application: Application? = null

    /**
     * Non-blank input is parsed first and stored only if parsing succeeds, so malformed JSON never
     * overwrites the cached copy; a parse error is logged and the current config and timer are
     * left as they were. Null or blank input falls back to the cached string, and if nothing is
     * cached nothing happens.
     */
    fun applyConfig(cacheString: String?) {
        if (cacheString.isNullOrBlank().not()) {
            runCatching { Gson().fromJson(cacheString, NotifyConfig::class.java) }.apply {

                exceptionOrNull()?.run {
                    AdLog.log(
                        StringDecoder.decode("", ""),
                        this
                    )
                }
            }.getOrNull()?.run {
                // Stored before the timer starts, so a later call with blank input restores this
                // same config.
                MMKV.defaultMMKV().encode(
                    configKey,
                    cacheString
                )

                config = this


                // startTimeNotify cancels any earlier loop, so only one loop keeps running.
                startTimeNotify()
            }
        } else {
            MMKV.defaultMMKV().decodeString(
                configKey
            )?.run {

                // A cached string that no longer parses is only logged; config keeps its default
                // or earlier value.
                runCatching { Gson().fromJson(this, NotifyConfig::class.java) }.apply {

                    exceptionOrNull()?.run {
                        AdLog.log(
                            StringDecoder.decode("", ""),
                            this
                        )
                    }
                }.getOrNull()?.run {

                    config = this

                    startTimeNotify()
                }
            }
        }
    }

    /**
     * Handle of the repeating loop, kept so that a new config can cancel the previous loop before
     * launching another.
     */
    private var timerJob: Job? = null


    /**
     * Read on every loop pass and by startUnlockNotify, so a replaced config takes effect on the
     * next attempt.
     */
    var config: NotifyConfig = NotifyConfig()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later loops can still be
     * launched on it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun startTimeNotify() {

        // An ar_push of 0 means no timed loop is launched by this call.
        if (config.ar_push == 0) {
            return
        }


        // Cancelling before relaunching keeps repeated applyConfig calls from leaving two loops
        // posting at once.
        timerJob?.cancel()
        timerJob = scope.launch {

            // Short wait before the first attempt after a config is applied.
            delay(1500)

            while (true) {

                // After cancellation isActive is false and the loop exits; delay also throws on
                // cancellation, so the loop ends either way.
                if (isActive) {
                    // A copy carrying the fixed prefix is made on each pass, so the timer's MMKV
                    // keys come from that prefix and the config's own ar_time object is left
                    // unchanged.
                    config.ar_time.copy(
                        prefix = StringDecoder.decode("", "")
                    ).run {
                        tryNotify(this)
                    }

                    // The wait is time_ask minutes clamped to between one and two minutes. For
                    // example, time_ask 0 gives 0, which is raised to 60000 ms, and time_ask 5
                    // gives 300000, which is cut to 120000 ms. The time_ask gate inside tryNotify
                    // then decides whether a given pass posts.
                    delay(
                        max(
                            min(
                                120000L,
                                config.ar_time.time_ask.times(60000)
                            ), 60000L
                        )
                    )
                } else {
                    break
                }
            }
        }
    }


    /**
     * Makes at most one notification attempt for one config section. The do/while(false) block
     * lets each failed gate break to the final log line, while an attempt that passes every gate
     * returns early and skips that log. Every time comparison uses the currentTimeMillis value
     * read once at the start.
     */
    private fun tryNotify(notifyConfigDetail: NotifyConfigDetail) {

        val currentTimeMillis = System.currentTimeMillis()


        // Each key joins the section's prefix to a fixed suffix, so every prefix keeps its own
        // last-try time, daily record and rotation index.
        val askKey = notifyConfigDetail.prefix + askKeySuffix

        val dailyKey = notifyConfigDetail.prefix + dailyCountKey

        val indexKey = notifyConfigDetail.prefix + indexKeySuffix

        do {

            if (paused) {
                break
            }

            // Attempts go ahead only while the screen is interactive.
            if (powerManager?.isInteractive != true) {
                break
            }


            notifyConfigDetail.run {

                // Minutes since the time stored under the decoded key. decodeLong returns 0 for a
                // missing key, so with nothing stored this value is very large and the time_fir
                // gate passes; abs keeps it non-negative if the clock moves back.
                val minutesSinceFirstLaunch = Math.abs(

                    currentTimeMillis

                            -
                            MMKV.defaultMMKV().decodeLong(
                                StringDecoder.decode("", "")
                            )

                ).div(
                    60000L
                )



                AdLog.log(
                    StringDecoder.decode("", "") + prefix + StringDecoder.decode("", "") + minutesSinceFirstLaunch + StringDecoder.decode("", "") + time_fir
                )

                // Example: a stored time 90 minutes ago with time_fir 60 gives 90 >= 60, so the
                // attempt continues; with time_fir 120 it ends at the final log.
                if (
                    minutesSinceFirstLaunch >= time_fir
                ) {
                    // A missing askKey reads as 0, so the first attempt for a prefix sees a huge
                    // gap and passes.
                    val lastTryMillis =
                        currentTimeMillis -
                                MMKV.defaultMMKV().decodeLong(
                                    askKey
                                )

                    val minutesSinceLastTry = Math.abs(lastTryMillis).div(
                        60000L
                    )

                    AdLog.log(
                        StringDecoder.decode("", "") + askKey + StringDecoder.decode("", "") + minutesSinceLastTry + StringDecoder.decode("", "") + time_ask
                    )

                    // The comparison is strict: with time_ask 30, a try 30 minutes ago fails and
                    // one 31 minutes ago passes.
                    if (minutesSinceLastTry > time_ask) {

                        // The daily record is kept as date, separator, count; a missing record is
                        // read as an empty string.
                        val count =
                            MMKV.defaultMMKV().decodeString(
                                dailyKey
                            )
                                ?:
                                ""
                        val split = count.split(separator)

                        // Any record that does not split into exactly two parts is treated as no
                        // record, and the notification is allowed.
                        val shouldNotify = if (split.size != 2) {
                            AdLog.log(
                                StringDecoder.decode("", "") + dailyKey + StringDecoder.decode("", "") + time_up
                            )
                            true
                        } else {
                            val currentDate = dateFormat.format(currentTimeMillis)
                            // On the same day the notification is allowed while the count is below
                            // time_up: count 2 with time_up 3 passes, count 3 does not. A count
                            // that cannot be parsed also allows it.
                            if (split[0] == currentDate) {
                                runCatching {
                                    AdLog.log(
                                        StringDecoder.decode("", "") + dailyKey + StringDecoder.decode("", "") + split[1].toLong() + StringDecoder.decode("", "") + time_up
                                    )
                                    split[1].toLong() < time_up
                                }.getOrDefault(true)
                            } else {
                                AdLog.log(
                                    StringDecoder.decode("", "") + dailyKey + StringDecoder.decode("", "") + time_up
                                )
                                // On a new day the record is rewritten as today's date followed by
                                // the decoded string before the notification is allowed.
                                MMKV.defaultMMKV().encode(
                                    dailyKey,
                                    currentDate + StringDecoder.decode("", "")
                                )
                                true
                            }
                        }

                        if (shouldNotify) {

                            // decodeInt gives 0 for a missing key, so the rotation starts at the
                            // first notifyInfos entry.
                            val index = MMKV.defaultMMKV().decodeInt(
                                indexKey
                            )

                            // The modulo keeps a stored index inside the six entries; for example,
                            // 7 picks index 1.
                            val notifyInfo = notifyInfos[index % notifyInfos.size]

                            // Posting happens only when application and notificationManager are
                            // set and notifications are enabled; the bookkeeping after this block
                            // runs either way.
                            application?.applicationContext?.run {
                                // areNotificationsEnabled is consulted only from Android N; below
                                // that version notifications are treated as enabled.
                                notificationManager?.let { manager ->

                                    if (Build.VERSION.SDK_INT < Build
                                            .VERSION_CODES.N ||
                                        manager.areNotificationsEnabled()
                                    ) {

                                        // Channels exist only from Android O; creating a channel
                                        // again with the same id is permitted, so this runs on
                                        // every post.
                                        if (Build.VERSION.SDK_INT >= Build
                                                .VERSION_CODES.O
                                        ) {

                                            val notificationChannel = NotificationChannel(
                                                channelId,
                                                getString(R.string.app_name),
                                                NotificationManager
                                                    .IMPORTANCE_DEFAULT
                                            )

                                            notificationChannel.run {
                                                description = StringDecoder.decode("", "")
                                                lockscreenVisibility =
                                                    Notification.VISIBILITY_PUBLIC
                                            }

                                            manager.createNotificationChannel(notificationChannel)
                                        }

                                        // The builder targets channelId; setPriority matters only
                                        // below Android O, where channels do not apply.
                                        val notificationBuilder =
                                            NotificationCompat.Builder(this, channelId)
                                                .setStyle(
                                                    NotificationCompat.DecoratedCustomViewStyle()
                                                )

                                                .setContentTitle(
                                                    getString(R.string.app_name)
                                                )

                                                .setContentText(
                                                    getString(notifyInfo.descTextRes)
                                                )

                                                .setSmallIcon(
                                                    R.drawable.`icon_pure`
                                                )

                                                .setGroup(
                                                    groupKey
                                                )

                                                .setGroupSummary(
                                                    false
                                                )

                                                .setPriority(
                                                    NotificationCompat
                                                        .PRIORITY_HIGH
                                                )

                                                .setContentIntent(

                                                    PendingIntent.getActivity(
                                                        this,
                                                        0,
                                                        Intent(
                                                            this,
                                                            MainActivity::class.java
                                                        )
                                                            .setFlags(
                                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                            )
                                                            .putExtras(
                                                                Bundle().apply {
                                                                    // The chosen NotifyAction travels as a serializable
                                                                    // extra in the intent that launches MainActivity on
                                                                    // tap.
                                                                    putSerializable(
                                                                        StringDecoder.decode("", ""),
                                                                        notifyInfo.action
                                                                    )
                                                                })
                                                        ,
                                                        if (Build.VERSION.SDK_INT >= Build
                                                                .VERSION_CODES
                                                                .M
                                                        ) {
                                                            // Android S and later require an explicit mutability
                                                            // flag. Because the request code is always 0,
                                                            // FLAG_UPDATE_CURRENT makes the newest extras
                                                            // replace those of any earlier pending intent.
                                                            PendingIntent.FLAG_IMMUTABLE or PendingIntent
                                                                .FLAG_UPDATE_CURRENT
                                                        } else
                                                            PendingIntent.FLAG_UPDATE_CURRENT
                                                    )
                                                )

                                                .setAutoCancel(
                                                    true
                                                )

                                        // Below Android S the big layout, with its image, is the
                                        // only custom view; from S on, the layout without the
                                        // image is shown collapsed and the big layout when
                                        // expanded.
                                        when {
                                            Build.VERSION.SDK_INT < Build
                                                .VERSION_CODES.S
                                            -> {
                                                notificationBuilder.setContent(
                                                    buildRemoteViews(
                                                        this,
                                                        R.layout.`big_notify`,
                                                        notifyInfo,
                                                        true
                                                    )
                                                )
                                            }

                                            Build.VERSION.SDK_INT >= Build
                                                .VERSION_CODES.S
                                            -> {
                                                notificationBuilder
                                                    .setCustomContentView(
                                                        buildRemoteViews(
                                                            this,
                                                            R.layout.`normal_notify`,
                                                            notifyInfo,
                                                            false
                                                        )
                                                    )

                                                    .setCustomBigContentView(
                                                        buildRemoteViews(
                                                            this,
                                                            R.layout.`big_notify`,
                                                            notifyInfo,
                                                            true
                                                        )
                                                    )
                                            }
                                        }

                                        // With a fixed id, each new notification replaces the
                                        // previous one instead of stacking.
                                        NotificationManagerCompat.from(this)
                                            .notify(
                                                11323,
                                                notificationBuilder.build()
                                            )
                                    }
                                }
                            }

                            // The rotation advances even if nothing was posted above; for example,
                            // index 5 of six wraps to 0.
                            MMKV.defaultMMKV().encode(
                                indexKey,
                                (index + 1).rem(notifyInfos.size)
                            )

                            // Recording the attempt time starts the time_ask wait for this prefix.
                            MMKV.defaultMMKV().encode(
                                askKey,
                                currentTimeMillis
                            )
                            // The record is read again here because the check above may have
                            // rewritten it for a new day.
                            val currentDate = dateFormat.format(currentTimeMillis)

                            val dailyRaw =
                                MMKV.defaultMMKV().decodeString(
                                    dailyKey
                                )
                                    ?:
                                    ""

                            dailyRaw.split(
                                separator
                            ).run {
                                // On the same day the stored count is incremented; a non-numeric
                                // count throws inside runCatching, which leaves the record
                                // unchanged.
                                if (size == 2 && (get(0)
                                        .equals(
                                            currentDate,
                                            false
                                        ))
                                ) {
                                    runCatching {
                                        MMKV.defaultMMKV().encode(
                                            dailyKey,
                                            currentDate + separator + (get(1).toLong()
                                                .inc())
                                        )
                                    }
                                } else {
                                    // Any other record is replaced with today's date followed by
                                    // the decoded string.
                                    MMKV.defaultMMKV().encode(
                                        dailyKey,
                                        currentDate + StringDecoder.decode("", "")
                                    )
                                }
                            }

                            // Returning skips the final log, so that log marks only attempts that
                            // stopped at a gate.
                            return
                        }
                    }
                }
            }
        } while (
            false
        )

        // Reached whenever a gate fails: pause, screen not interactive, either time gate, or the
        // daily limit.
        AdLog.log(StringDecoder.decode("", "") + notifyConfigDetail.prefix + StringDecoder.decode("", ""))
    }

    /**
     * These suffixes are appended to a section prefix to form its MMKV keys.
     */
    private val indexKeySuffix = StringDecoder.decode("", "")

    private val askKeySuffix = StringDecoder.decode("", "")

    private val dailyCountKey = StringDecoder.decode("", "")

    /**
     * Splits the daily record into date and count; both the check and the update split on it.
     */
    private val separator = StringDecoder.decode("", "")


    /**
     * Rotation order of notification content; the stored index cycles through these entries, and
     * only the second entry carries NEW_PICTURE as its action.
     */
    private val notifyInfos = listOf(
        NotifyInfo(
            R.string.notify_desc_gallery_update, R.string.check_text,
            R.drawable.notify_img_one, NotifyAction.DEFAULT
        ),

        NotifyInfo(
            R.string.notify_desc_new_picture, R.string.start_draw_text,
            R.drawable.notify_img_two, NotifyAction.NEW_PICTURE
        ),

        NotifyInfo(
            R.string.notify_desc_draw_everyday, R.string.start_draw_text,
            R.drawable.notify_img_three, NotifyAction.DEFAULT
        ),

        NotifyInfo(
            R.string.notify_desc_paint_picture, R.string.start_draw_text,
            R.drawable.notify_img_four, NotifyAction.DEFAULT
        ),

        NotifyInfo(
            R.string.notify_desc_dancer_of_soul, R.string.start_draw_text,
            R.drawable.notify_img_five, NotifyAction.DEFAULT
        ),

        NotifyInfo(
            R.string.notify_desc_draw_more, R.string.start_draw_text,
            R.drawable.notify_img_six, NotifyAction.DEFAULT
        )
    )

    /**
     * Fills a RemoteViews from the given layout with title and description. The bitmap flag sets
     * the img view only when true, so only layouts passed with true need an img view.
     */
    private fun buildRemoteViews(
        context: Context,
        layoutId: Int,
        notifyInfo: NotifyInfo,
        bitmap: Boolean
    ) = RemoteViews(
        context.packageName,
        layoutId
    )
        .apply {
            setTextViewText(
                R.id.`title`,
                context.getString(notifyInfo.titleTextRes)
            )
            setTextViewText(
                R.id.`desc`,
                context.getString(notifyInfo.descTextRes)
            )
            if (bitmap) {
                setImageViewResource(R.id.img, notifyInfo.imgRes)
            }
        }

    /**
     * Pattern for the date part of the daily record; Locale.US keeps the formatted date
     * independent of the device locale.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)

    /**
     * Makes one attempt with the ar_unlock section after a 3 s wait, running in the caller's
     * coroutine. It uses the same gates, and its keys are built from the prefix given here.
     */
    suspend fun startUnlockNotify() {
        delay(3000L)
        tryNotify(
            config.ar_unlock.copy(prefix =  StringDecoder.decode("", "")), );
    }
}
