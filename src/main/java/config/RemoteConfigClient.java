/*
 * Holds the fetched config cache and an updater that swaps in a new experiment list.
 * toExperimentList turns a JSON array of experiment objects into a list of string-to-string maps,
 * one per object.
 */
package config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import experiments.ExperimentUpdateException;
import storage.ConfigCache;

/** Remote Config (FirebaseRemoteConfig): its fetched set and the A/B-testing experiments it replaces on activate. */
public final class RemoteConfigClient {
    public final ConfigCache fetchedCache;
    public final ExperimentUpdater experimentUpdater;

    public RemoteConfigClient(ConfigCache fetchedCache, ExperimentUpdater experimentUpdater) {
        this.fetchedCache = fetchedCache;
        this.experimentUpdater = experimentUpdater;
    }

    /** Each experiment object as a map of its fields. */
    public static ArrayList toExperimentList(JSONArray experiments) throws JSONException {
        // Each element must be a JSON object, and each value is read with getString, which turns
        // numbers or booleans into text. For example, [{"id":"a","n":1}] gives one map {id=a,
        // n=1}, and an empty array gives an empty list.
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            HashMap<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }

    /**
     * replaceAll can fail with ExperimentUpdateException, which callers have to handle.
     */
    public interface ExperimentUpdater {
        void replaceAll(ArrayList experiments) throws ExperimentUpdateException;
    }
}
