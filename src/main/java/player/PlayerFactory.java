package player;

import win.MediaSourceConfig;

/** The settings of an extractors factory (Media3 ExtractorsFactory text-track and subtitle-parser setters); each returns the factory. */
public interface PlayerFactory {
    PlayerFactory enable(boolean enabled);

    PlayerFactory withOptions(MediaSourceConfig.Options options);
}
