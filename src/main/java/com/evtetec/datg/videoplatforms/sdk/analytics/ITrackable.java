/*
 * Describes one analytics hit: a name, evars and props as string pairs, events as strings and a
 * context data map, with an adder for each.
 */
package com.evtetec.datg.videoplatforms.sdk.analytics;

import android.util.Pair;

import java.util.List;
import java.util.Map;

public interface ITrackable {
    String getName();

    List<Pair<String, String>> getEvars();

    List<String> getEvents();

    List<Pair<String, String>> getProps();

    Map<String, Object> getContextData();

    void addEvar(int number, String value);

    void addProp(int number, String value);

    void addEvent(String value);

    void addContext(String key, Object value);
}
