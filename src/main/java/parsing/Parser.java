package parsing;

import androidx.media3.extractor.text.SubtitleParser;

/** Subtitle parsing (Media3 SubtitleParser). */
public interface Parser {
    /** Makes subtitle parsers (Media3 SubtitleParser.Factory); DEFAULT supports no format. */
    interface Factory extends SubtitleParser.Factory {
        /**
         * Typed as Media3's own factory interface, since the value is Media3's constant.
         */
        SubtitleParser.Factory DEFAULT = SubtitleParser.Factory.UNSUPPORTED;
    }
}
