/*
 * Wraps one private SharedPreferences file for storing strings, booleans and string sets.
 * getInstance returns one shared object, but it reloads the static preferences and editor from the
 * given context on every call. It must therefore run before any other method. Each setter commits
 * synchronously through that shared editor.
 */
package com.soltabex.fomc_pune.utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class FOMCPreferences implements Serializable {

	private static final String PREF_NAME = "GREEN_SALUTE_PREFERENCES";
	private static SharedPreferences sharedPreferences;
	private static SharedPreferences.Editor editorPreferences;
	private static FOMCPreferences instance;

	public static FOMCPreferences getInstance(Context context) {
		if (instance == null)
			instance = new FOMCPreferences();
		sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		editorPreferences = sharedPreferences.edit();
		return instance;
	}

	
	/** To store String value */
	public void setPreferencesBody(String key, String value) {
		editorPreferences.putString(key, value);
		editorPreferences.commit();
	}

	
	/** To retrieve String value */
	public String getPreferencesBody(String key) {
		// A missing key reads as an empty string, so telling it apart from a stored empty string
		// needs contains.
		return sharedPreferences.getString(key, "");
	}

	
	/** To store Boolean value */
	public void setPreferencesBoolean(String key, boolean value) {
		editorPreferences.putBoolean(key, value);
		editorPreferences.commit();
	}

	
	/** To retrieve Boolean Value */
	public boolean getPreferencesBoolean(String key) {
		// A missing key reads as false.
		return sharedPreferences.getBoolean(key, false);
	}

	
	/** To check Key of specific value */
	public boolean contains(String key)
	{
		return sharedPreferences.contains(key);
	}

	
	/** To clear all values*/
	public void clearAllData() {
		// Removes every key in this preferences file, including keys written by other code that
		// uses the same file name.
		editorPreferences.clear();
		editorPreferences.commit();
	}

	public void setArrayListPreference(String key,Set<String> set){
		// The set is stored under the key and committed at once.
		editorPreferences.putStringSet(key,set);
		editorPreferences.commit();
	}


	/** A missing key returns an empty set, never null. */
	public Set<String> getArrayListPrefernce(String key){
		return sharedPreferences.getStringSet(key,new HashSet<String>());
	}
}
