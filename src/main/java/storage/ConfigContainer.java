package storage;

import org.json.JSONArray;

/** One Remote Config set: its A/B-testing experiments. */
public final class ConfigContainer {
    /**
     * Kept by reference; JSONArray is mutable.
     */
    public final JSONArray experiments;

    public ConfigContainer(JSONArray experiments) {
        this.experiments = experiments;
    }
}
