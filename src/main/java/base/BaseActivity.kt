package base

import androidx.appcompat.app.AppCompatActivity

/** The root of the app's screens (ads.BaseAdActivity builds on it). */
open class BaseActivity : AppCompatActivity()
