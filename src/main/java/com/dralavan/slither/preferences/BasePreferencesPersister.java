/*
 * Turns a Properties object into bytes with Java serialisation and back again, and leaves where
 * the bytes are stored to the subclass through saveSerialisedPreferences and
 * getSerialisedPreferences. Saving and loading must use the same serial form, because
 * getPreferences casts whatever it reads back to Properties.
 */
package com.dralavan.slither.preferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

/**
 * Concrete implementations of this class should save and load serialised preferences to storage appropriate to the
 * platform (desktop, android, etc).
 *
 */
public abstract class BasePreferencesPersister implements PropertiesPersister {

    @Override
    public void savePreferences(Properties preferences) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(out);
            oos.writeObject(preferences);
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even if serialisation threw, so whatever bytes reached the buffer are passed
        // on, possibly none.
        saveSerialisedPreferences(out.toByteArray());
    }

    @Override
    public Properties getPreferences() {
        byte[] bytes = getSerialisedPreferences();
        // When no bytes are stored, the method returns null rather than an empty Properties.
        if (bytes == null) {
            return null;
        }

        Properties properties = null;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(in);
            properties = (Properties) ois.readObject();
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is still null if reading or the cast failed.
        return properties;
    }
}
