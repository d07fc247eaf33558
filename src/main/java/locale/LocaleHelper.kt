/*
 * Resolves the app locale from a code stored in MMKV and applies it either in place to a context's
 * resources or through a new configuration context.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import com.tencent.mmkv.MMKV
import java.util.Locale
import strings.StringDecoder

/** The app language: the code chosen on the language screen (kept in MMKV), else the system's. */
object LocaleHelper {
    private val languageKey = StringDecoder.decode("", "")

    fun current(): Locale {
        val code = MMKV.defaultMMKV().decodeString(languageKey)
        // A missing or blank stored code falls back to the device default locale.
        return if (code.isNullOrBlank()) Locale.getDefault() else Locale(code)
    }

    fun applyLocale(context: Context) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(current())
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun wrapContext(context: Context): Context {
        // Works on a copy so the original context's resources keep their configuration.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(current())
        return context.createConfigurationContext(configuration)
    }
}
