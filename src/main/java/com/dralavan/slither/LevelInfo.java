/*
 * Carries the settings a Level is constructed from: level number, lives, the two tempo intervals
 * and the listener lists. The private constructor means instances come only from Builder.build,
 * which copies the builder's values across. The lists are handed over by reference, so every
 * LevelInfo built from one builder shares them, and a Level that appends to them changes them for
 * the builder too. Unset builder values default to level 0, 0 lives and 10 ms for both intervals.
 */
package com.dralavan.slither;

import com.dralavan.slither.objects.CherryConsumptionListener;
import com.dralavan.slither.objects.MushroomConsumptionListener;

import java.util.ArrayList;
import java.util.List;

public class LevelInfo {

  /**
   * Field initialisers here are always replaced by build().
   */
  private int _levelNumber = 0;
  private int _millisBetweenBonusTempi;
  private int _millisBetweenTempi;

  private List<MushroomConsumptionListener> _mushroomConsumptionListeners = new ArrayList<MushroomConsumptionListener>();
  private List<CherryConsumptionListener> _cherryConsumptionListeners = new ArrayList<CherryConsumptionListener>();

  private int _livesLeft;

  private LevelInfo() {

  }

  public List<MushroomConsumptionListener> getMushroomConsumptionListeners() {
    return _mushroomConsumptionListeners;
  }

  public List<CherryConsumptionListener> getCherryConsumptionListeners() {
    return _cherryConsumptionListeners;
  }

  public int getLivesLeft() {
    return _livesLeft;
  }

  public int getLevelNumber() {
    return _levelNumber;
  }

  public int getMillisBetweenTempi() {
    return _millisBetweenTempi;
  }

  public int getMillisBetweenBonusTempi() {
    return _millisBetweenBonusTempi;
  }

  public static class Builder {

    private List<MushroomConsumptionListener> _mushroomConsumptionListeners = new ArrayList<MushroomConsumptionListener>();
    private List<CherryConsumptionListener> _cherryConsumptionListeners = new ArrayList<CherryConsumptionListener>();
    private int _livesLeft = 0;
    private int _levelNum = 0;
    private int _millis = 10;
    private int _bonusMillis = 10;

    /**
     * Each call creates a new LevelInfo with the builder's current values, so one builder can
     * produce several instances.
     */
    public LevelInfo build() {
      LevelInfo levelInfo = new LevelInfo();
      levelInfo._millisBetweenTempi = _millis;
      levelInfo._millisBetweenBonusTempi = _bonusMillis;
      levelInfo._levelNumber = _levelNum;
      levelInfo._livesLeft = _livesLeft;
      levelInfo._mushroomConsumptionListeners = _mushroomConsumptionListeners;
      levelInfo._cherryConsumptionListeners = _cherryConsumptionListeners;
      return levelInfo;
    }

    /**
     * Stores the given list itself; later changes to it are visible through the built LevelInfo.
     */
    public Builder setMushroomConsumptionListeners(List<MushroomConsumptionListener> mushroomConsumptionListeners) {
      _mushroomConsumptionListeners = mushroomConsumptionListeners;
      return this;
    }

    public Builder setCherryConsumptionListeners(List<CherryConsumptionListener> cherryConsumptionListeners) {
      _cherryConsumptionListeners = cherryConsumptionListeners;
      return this;
    }

    public Builder setLevelNumber(int levelNum) {
      _levelNum = levelNum;
      return this;
    }

    public Builder setMillisBetweenTempi(int millis) {
      _millis = millis;
      return this;
    }

    public Builder setMillisBetweenBonusTempi(int bonusMillis) {
      _bonusMillis = bonusMillis;
      return this;
    }

    public Builder setLivesLeft(int livesLeft) {
      _livesLeft = livesLeft;
      return this;
    }
  }

}
