package player;

import win.SubtitleParser;

/** The settings of an extractors factory (Media3 ExtractorsFactory text-track and subtitle-parser setters); each returns the factory. */
public interface ExtractorSettings {
    ExtractorSettings enable(boolean enabled);

    ExtractorSettings withOptions(SubtitleParser.Factory options);
}
