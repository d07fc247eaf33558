/*
 * Runs the first-run onboarding: a pager over three pages, each built from the same index of
 * images, titles and descriptions, plus a next button. The pager adapter, page-change callback and
 * next action each receive this activity, so they share its binding and lists. When the
 * interstitial after the last page is dismissed, onAdClosed calls openMain, which starts the home
 * screen and closes the guide.
 */
package com.d.r.a.ardrawing.activity.guide

import ads.BaseAdActivity
import android.content.Intent
import android.os.Bundle
import billing.bind
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.main.MainActivity
import guide.GuideNextAction
import guide.GuidePageChangeCallback
import guide.GuidePagerAdapter
import lanreria.AdDismissListener
import strings.StringDecoder
import telrerio.GuideActivityBinding

/** The onboarding guide shown on the first run: three pages, then the home screen. */
class GuideActivity : BaseAdActivity(), AdDismissListener {
    lateinit var binding: GuideActivityBinding
    val images = listOf(R.drawable.guide_img_one, R.drawable.guide_img_two, R.drawable.guide_img_three)
    /**
     * Set in onCreate; as with any lateinit property, reading titles or descriptions before then
     * throws.
     */
    lateinit var titles: List<CharSequence>
    lateinit var descriptions: List<CharSequence>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuideActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getText keeps any styling from the string resources, which is why these lists hold
        // CharSequence rather than String.
        titles = listOf(R.string.guide_title_pick_picture, R.string.guide_title_trace_on_paper, R.string.guide_title_save_drawing).map(::getText)
        descriptions = listOf(R.string.guide_desc_pick_picture, R.string.guide_desc_trace_on_paper, R.string.guide_desc_save_drawing).map(::getText)
        binding.viewPager.adapter = GuidePagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(GuidePageChangeCallback(this))
        binding.nextButton.bind(GuideNextAction(this))
    }

    // The interstitial after the last page is closed (or was not shown).
    override fun onAdClosed(adCode: String?) {
        openMain()
    }

    fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing drops the guide from the back stack, so Back from the home screen does not
        // return to it.
        finish()
    }

    companion object {
        val GUIDE_SHOWN_KEY = StringDecoder.decode("", "")
        val AD_EVENT_NAME = StringDecoder.decode("", "")
    }
}
