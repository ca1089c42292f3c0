package com.dralavan.slither.preferences;

import java.util.Properties;

/**
 * Implementers of classes should save and load serialised preferences to storage appropriate to the
 * platform (desktop, android, etc).
 *
 */
public interface PropertiesPersister {

    /**
     * Does the persister find a preferences file?
     *
     * @return true if a preferences file exists, or false otherwise
     */
    boolean preferencesFileExists();

    /**
     * Stores the preferences to persistence for use in future sessions.
     *
     * @param preferences preferences to store
     */
    void savePreferences(Properties preferences);

    /**
     * Retrieves the preferences from persistence.
     *
     * @return Properties of the serialised object saved to persistence.
     */
    Properties getPreferences();

    /**
     * Stores a serialised preferences object to persistence for use in future sessions.
     *
     * @param serialisedPreferences serialised form of preferences to store
     */
    void saveSerialisedPreferences(byte[] serialisedPreferences);

    /**
     * Retrieves the serialised preferences from persistence.
     *
     * @return serialised Properties of the serialised Properties object saved to persistence.
     */
    byte[] getSerialisedPreferences();

}
