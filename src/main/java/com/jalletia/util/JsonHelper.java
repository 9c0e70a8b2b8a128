/*
 * Converts between a JSONArray of strings stored under a key and an ArrayList of strings.
 */
package com.jalletia.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class JsonHelper {
	public static ArrayList<String> getStringList(String key, JSONObject json) throws JSONException {
		// This throws JSONException when the key is missing or its value is not an array.
		JSONArray array = json.getJSONArray(key);
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < array.length(); ++i) list.add(array.getString(i));
		return list;
	}

	public static void putStringList(String key, ArrayList<String> list, JSONObject json) throws JSONException {
		// put replaces any value already stored under key.
		json.put(key, new JSONArray(list));
	}
}
