/*
 * Share action of the creation prompt. It closes the dialog and records one event name through two
 * logging calls. If the preview path, the host activity and the MIME type are all present, it
 * shares the file through a content URI and a system chooser. If any of these is missing, the
 * share is skipped without notice, but the event is still logged.
 */
package didr

import ads.CodecSelector
import ads.AnalyticsHelper as Analytics
import app.referrer.AnalyticsConfig
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import strings.StringDecoder

class ShareFileListener(private val fragment: CreationPromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
        val eventName = StringDecoder.decode("", "")
        CodecSelector.appendAndLog("", "", StringBuilder(), eventName)
        Analytics.initAnalytics(
            AnalyticsConfig,
            eventName
        ).logEvent(Bundle(), eventName)

        fragment.arguments?.getString(
            CreationPromptDialog.ARG_PREVIEW_URL
        )?.let { previewUrl ->
            fragment.activity?.let { activity ->
                fragment.arguments?.getString(CreationPromptDialog.ARG_MIME_TYPE)
                    ?.let { previewMimeType ->
                        val uri = FileProvider.getUriForFile(
                            activity,
                            activity.packageName + StringDecoder.decode(
                                "",
                                ""
                            ),
                            File(previewUrl)
                        )

                        val shareIntent = Intent()
                        shareIntent.action =
                            StringDecoder.decode("", "")
                        shareIntent.putExtra(StringDecoder.decode("", ""), uri)
                        // The type comes from the stored argument, so the chooser only offers apps
                        // that accept that MIME type.
                        shareIntent.type = previewMimeType
                        activity.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                        )
                    }
            }
        }
    }
}
