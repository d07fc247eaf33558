/*
 * Reads the file names in a folder and turns each name with a matching marker into a dated
 * CacheRecord labelled today, yesterday or its formatted date. The records are sorted newest first
 * and grouped by label. Each group becomes one HEADER item followed by its ITEM entries, and the
 * result is posted to the view model's listItems.
 */
package jalrora

import android.content.Context
import com.ar.canvas.painting.draw.R
import strings.StringDecoder
import app.model.CacheRecord
import app.model.DisplayOption
import app.model.ItemKind
import app.model.ListItem
import java.io.File
import java.util.Calendar
import java.util.Comparator

object SyncInfo {

    // Newest records first
    class DateComparator : Comparator<CacheRecord> {
        /**
         * The arguments are swapped so larger expiresAt values sort first; for example, 200 comes
         * before 100.
         */
        override fun compare(o1: CacheRecord, o2: CacheRecord): Int {
            return compareValues(o2.expiresAt, o1.expiresAt)
        }
    }

    fun sync(context: Context, outputDir: File, folderName: String, viewModel: CreationViewModel) {
        val shareDir = File(outputDir, folderName)
        // When the folder is missing, the function returns before posting, so listItems keeps
        // whatever it held.
        if (!shareDir.exists()) return
        val itemList = mutableListOf<ListItem>()
        val calendar = Calendar.getInstance()
        val todayText = viewModel.timeFormat.format(calendar.time)
        // Labels are matched by comparing timeFormat text, so any parsed date that formats the
        // same as today, or as one day earlier, gets the matching label.
        calendar.add(Calendar.DATE, -1)
        val yesterdayText = viewModel.timeFormat.format(calendar.time)
        shareDir.list()?.let { files ->
            val result = files.filter {
                it.contains(StringDecoder.decode("", ""))
            }.map { filename ->
                runCatching {
                    val dateText =
                        filename.split(StringDecoder.decode("", ""))[0]
                    val date = viewModel.dateFormat.parse(dateText) ?: return@runCatching null
                    val head = viewModel.timeFormat.format(date.getTime())
                    val key = if (head == todayText) {
                        context.getString(R.string.today_text)
                    } else if (head == yesterdayText) {
                        context.getString(R.string.yesterday_text)
                    } else {
                        head
                    }
                    val value =
                        shareDir.absolutePath + File.separator + filename
                    CacheRecord(key, value, date.getTime())
                }.getOrNull() ?: CacheRecord()
            }.filter {
                it.key != StringDecoder.decode("", "")
            }.sortedWith(DateComparator())
            // groupBy keeps the order in which keys first appear, so groups follow the
            // newest-first sort.
            result.groupBy { entry ->
                entry.key
            }.forEach { (key, entry) ->
                itemList.add(ListItem(ItemKind.HEADER, DisplayOption(key)))
                itemList.addAll(entry.map { ListItem(ItemKind.ITEM, it) })
            }
        }
        // When list() returns null, an empty list is still posted.
        viewModel.listItems.postValue(itemList)
    }
}
