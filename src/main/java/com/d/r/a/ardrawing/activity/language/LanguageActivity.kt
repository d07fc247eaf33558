/*
 * Shows a list of eight language choices, marks the one matching the current locale, and on a tap
 * saves the chosen entry's code in the default MMKV store and restarts the app at LaunchActivity.
 * onCreate builds the adapter with the tap callback, wires the back button and RecyclerView, then
 * works out the selected index and submits the items with a scroll task for that index.
 */
package com.d.r.a.ardrawing.activity.language

import ads.BaseAdActivity
import locale.LanguageItem
import locale.LocaleHelper
import strings.StringDecoder
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.FunctionAdapter
import app.ui.language.LanguageFinishTask as BackClickListener
import app.ui.language.LanguageScrollTask
import billing.bind
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import com.tencent.mmkv.MMKV
import telrerio.RecyclerLayout
import galnovia.SelectableListAdapter as LanguageAdapter

class LanguageActivity : BaseAdActivity() {

    lateinit var binding: RecyclerLayout
    lateinit var adapter: LanguageAdapter

    /**
     * Index into the items list used when no entry's code matches the current language.
     */
    companion object {
        const val DEFAULT_POSITION = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerLayout.inflate(layoutInflater)
        adapter = LanguageAdapter(layoutInflater) { info ->
            MMKV.defaultMMKV().airaw(StringDecoder.decode("", ""), info.code)
            // CLEAR_TASK with NEW_TASK drops every existing activity, so the launch screen starts
            // fresh after the code has been written, and finish ends this screen too.
            startActivity(Intent(this, LaunchActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }
        setContentView(binding.rootLayout)
        applyInsets(binding.listLayout, binding.titleContainer)
        binding.backButton.bind(BackClickListener(this))
        with(binding.rv) {
            // The qualified reference is needed because inside with(binding.rv) a bare adapter
            // means the RecyclerView's own property, which is the assignment target here.
            adapter = this@LanguageActivity.adapter
            layoutManager = LinearLayoutManager(this@LanguageActivity)
        }
        val items = listOf(
            LanguageItem(StringDecoder.decode("", ""), getString(R.string.language_en)),
            LanguageItem(StringDecoder.decode("", ""), getString(R.string.language_zh)),
            LanguageItem(StringDecoder.decode("", ""), getString(R.string.language_ja)),
            LanguageItem(StringDecoder.decode("", ""), getString(R.string.language_ko)),
            LanguageItem(StringDecoder.decode("", ""), getString(R.string.language_de)),
            LanguageItem(StringDecoder.decode("", ""), getString(R.string.language_fr)),
            LanguageItem(StringDecoder.decode("", ""), getString(R.string.language_es)),
            LanguageItem(StringDecoder.decode("", ""), getString(R.string.language_pt))
        )
        // Only the language part of the locale is compared, so locales that differ just by region
        // pick the same entry.
        val currentLanguage = LocaleHelper.current().language
        val position = items.indexOfFirst { it.code == currentLanguage }
        // Unknown system language falls back to the first entry for the selection
        val scrollToPosition = if (position != -1) position else DEFAULT_POSITION
        val scrollTask = LanguageScrollTask(this, scrollToPosition)
        // The same index drives both the marked row and the scroll task, so a match at index 3
        // marks and targets the fourth row.
        adapter.selectedPosition = scrollToPosition
        adapter.data.submit(items, FunctionAdapter(scrollTask, 2))
    }

}
