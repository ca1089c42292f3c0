/*
 * Android counterpart of XupeNotifier, with one shared instance created on the first getInstance
 * call. Its prompt and preference methods store nothing. Reads give null or false, and saving a
 * string or logging throws a RuntimeException.
 */
package net.seldara.api.android;

import net.seldara.api.XupeNotifier;

public class AndroidXupeNotifier extends XupeNotifier {

	public static AndroidXupeNotifier getInstance() {
		if (instance == null) {
			instance = new AndroidXupeNotifier();
		}
		return instance;
	}

	private static AndroidXupeNotifier instance;

	private AndroidXupeNotifier() {

	}

	public void askForXupeId() {
	}

	@Override
	protected void setPrefs() {
	}

	public void saveToPrefs(String key, String value) {
		throw new RuntimeException("not yet done");
	}

	public String fetchStringFromPrefs(String key) {
		return null;
	}

	public void saveToPrefs(String key, boolean value) {
	}

	/**
	 * Returns false for every key, stored or not.
	 */
	public Boolean fetchBooleanFromPrefs(String key) {
		return false;
	}

	@Override
	protected void log(String data) {
		throw new RuntimeException("Not yet done");
	}

}
