package container;

import player.Extractor;
import win.SubtitleParser;

/** A container extractor (a Media3 MP4-family extractor), a plain stand-in; the flags and subtitle parsing it is made with change nothing here. */
public final class ContainerHandler implements Extractor {
    public ContainerHandler(int flags, SubtitleParser.Factory subtitleParserFactory) {
    }
}
