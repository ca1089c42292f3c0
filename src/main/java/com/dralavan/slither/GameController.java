/*
 * Contract between the Slither application listener and the game. Slither calls mainAppLoop on
 * each frame and passes pause and resize through. The remaining methods handle state-change
 * requests, mushroom saving, high scores and end-of-level results, and the interface is also
 * notified when mushrooms are eaten.
 */
package com.dralavan.slither;

import com.dralavan.slither.gamestate.SlitherStateEnum;
import com.dralavan.slither.highscores.EndOfLevelScore;
import com.dralavan.slither.highscores.HighScoresController;
import com.dralavan.slither.objects.MushroomConsumptionListener;

import java.util.List;

public interface GameController extends MushroomConsumptionListener {

  public int getNumMushroomsEaten();

  public void pause();

  public void resize(int width, int height);

  public void requestStateChange(SlitherStateEnum next);

  public void mainAppLoop();

  public void saveMushrooms();

  public HighScoresController getHighScoresController();
  
  public void setEndOfLevelScores(List<EndOfLevelScore> endOfLevelScores, int level);
  
  public void setFinalScore(int finalScore);

}
