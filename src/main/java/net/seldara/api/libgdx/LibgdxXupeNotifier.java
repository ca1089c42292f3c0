/*
 * Connects XupeNotifier to libGDX through one eagerly built instance. It asks the user for a Xupe
 * id in a native text dialog and passes any non-empty answer to registerXupeUserId. Each
 * preference write is flushed immediately.
 */
package net.seldara.api.libgdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;

import net.seldara.api.Constants;
import net.seldara.api.XupeNotifier;

public class LibgdxXupeNotifier extends XupeNotifier {

	public static final LibgdxXupeNotifier instance = new LibgdxXupeNotifier();
	protected boolean inputListenerBoxShowing;
	private Preferences prefs;

	private LibgdxXupeNotifier() {
		super();
	}

	@Override
	protected void setPrefs() {
		// The save and fetch methods all dereference prefs, so this must run before any of them.
		prefs = Gdx.app.getPreferences(Constants.PREFERENCES);
	}

	private XupeTextInputListener listener = new XupeTextInputListener();

	public void askForXupeId() {
		Gdx.input.getTextInput(listener, Constants.XUPE_ID_REQUEST_TITLE_STRING_ENGLISH, "", "");
	}

	class XupeTextInputListener implements Input.TextInputListener {
		@Override
		public void input(String text) {
			userHasEnteredText(text);
		}

		@Override
		public void canceled() {
		}
	}

	private void userHasEnteredText(String text) {
		// A blank answer registers nothing.
		if (text != null && text.length() > 0) {
			this.registerXupeUserId(text);
		}
	}

	public void saveToPrefs(String key, String value) {
		prefs.putString(key, value);
		prefs.flush();
	}

	public String fetchStringFromPrefs(String key) {
		return !prefs.contains(key) ? null : prefs.getString(key);
	}

	public void saveToPrefs(String key, boolean value) {
		prefs.putBoolean(key, value);
		prefs.flush();
	}

	public Boolean fetchBooleanFromPrefs(String key) {
		// An absent key also gives false, so it cannot be told apart from a stored false.
		return !prefs.contains(key) ? false : prefs.getBoolean(key);
	}

	@Override
	protected void log(String data) {
		Gdx.app.error(TAG, data);
	}

}
