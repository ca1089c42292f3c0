/*
 * Stores the serialised preferences in a local file named by PREFS_FILE through libGDX's
 * Gdx.files.local, and overwrites the file on each save.
 */
package com.dralavan.slither.preferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class SlitherPreferencesPersister extends BasePreferencesPersister {

    private final boolean DO_NOT_APPEND = false;
    private final String PREFS_FILE = "preferences";

    @Override
    public boolean preferencesFileExists() {
        return Gdx.files.local(PREFS_FILE).exists();
    }

    @Override
    public void saveSerialisedPreferences(byte[] serialisedPreferences) {
        // silent failure.
        try {
            // Any exception is swallowed, so the caller cannot tell that a write failed.
            Gdx.files.local(PREFS_FILE).writeBytes(serialisedPreferences, DO_NOT_APPEND);
        } catch (Exception e) {
        }
    }

    @Override
    public byte[] getSerialisedPreferences() {
        byte[] data = null;
        try {
            final FileHandle file = Gdx.files.local(PREFS_FILE);
            // If the file is missing or unreadable, data stays null, and getPreferences then
            // returns null.
            data = file.readBytes();
        } catch (Exception e) {
            // silent failure.
        }
        return data;
    }
}
