/*
 * Keeps user preferences in a Properties object backed by a PropertiesPersister. The constructor
 * either loads the existing file or writes defaults: swipe input, sound on and 0 mushrooms. Every
 * setter saves the whole property set immediately. Getters parse the stored strings, so a missing
 * or malformed key surfaces as an exception.
 */
package com.dralavan.slither;

import com.dralavan.slither.inputs.InputStateEnum;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.preferences.PropertiesPersister;

import java.util.Properties;

public class PropertiesController {

  private Properties _preferences;
  private PropertiesPersister _preferencesPersister;

  public PropertiesController(PropertiesPersister preferencesPersister) {
    _preferencesPersister = preferencesPersister;
    
    if(!preferencesPersister.preferencesFileExists()) {
      initialisePreferences();
    } else {
      _preferences = _preferencesPersister.getPreferences();
    }
    
  }
  
  public void setFacebookAllowed(Boolean facebookAllowed) {
    // Stored as the text "true" or "false".
    _preferences.setProperty("facebook_allowed", "" + facebookAllowed.toString());
    _preferencesPersister.savePreferences(_preferences);
  }
  
  public Boolean getFacebookAllowed() {
    String value = _preferences.getProperty("facebook_allowed");

    // Returns null when the key was never set, which the defaults don't do, giving three states:
    // allowed, refused and not yet asked.
    return (value == null) ? null : new Boolean(value);
  }
    
  public void setMushrooms(int numMushrooms) {
    // Adds to the stored total instead of replacing it: stored 5 plus 3 saves "8".
    _preferences.setProperty("mushrooms", "" + (getNumMushrooms() + numMushrooms));
    _preferencesPersister.savePreferences(_preferences);
  }
  
  public int getNumMushrooms() {
    // Throws NumberFormatException if the key is missing or not an integer.
    return new Integer(_preferences.getProperty("mushrooms"));
  }

  public InputState getInputState() {

    // valueOf throws IllegalArgumentException for an unknown name and NullPointerException when
    // the key is absent.
    InputStateEnum ise =
        InputStateEnum.valueOf(_preferences.getProperty("InputState"));

    return ise.getStateObject();
  }

  public void setInputState(InputStateEnum ise) {
    _preferences.setProperty("InputState", ise.name());
    _preferencesPersister.savePreferences(_preferences);
  }

  private void initialisePreferences() {
    _preferences = new Properties();

    _preferences.setProperty("InputState", "SWIPE");
    _preferences.setProperty("Sound", "on");
    _preferences.setProperty("mushrooms", "0");
    
    _preferencesPersister.savePreferences(_preferences);
  }
  
}
