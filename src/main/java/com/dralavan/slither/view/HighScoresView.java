/*
 * Draws the high-score screen: an 800 by 480 background, then a ranked column of game scores on
 * the left and each level's best score on the right. The controller supplies both lists, and the
 * level rows are sorted by level number before drawing. Rows sit 25 pixels apart, starting 150
 * pixels below the top of a 480-pixel-high screen.
 */
package com.dralavan.slither.view;

import com.dralavan.slither.highscores.EndOfLevelScore;
import com.dralavan.slither.highscores.HighGameScore;
import com.dralavan.slither.highscores.HighScoreList;
import com.dralavan.slither.highscores.HighScoresController;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.ScreenCoords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 
 * Displays the high scores background image, then text in the following order:
 * <ul>
 * 	<li> the high Game Scores, ranked
 *  <li> top-rank End of Level Scores for each level, ranked by level number
 * </ul>
 */
public class HighScoresView implements View {

	private ScreenCoords _screenCoords;
	private final String FILENAME = "highscores.png";
	private Renderer _renderer;
	

	public HighScoresView(Renderer renderer) {
		_screenCoords = new ScreenCoords(0, 0);
		_renderer = renderer;
		_renderer.prepareImage(FILENAME);
	}
	
	public void render(Object arg) {
		HighScoresController controller = (HighScoresController) arg;
		_renderer.draw(FILENAME, 
				        _screenCoords, 
						0, 
						0, 
						800, //image width
						480); //image height
		
		HighScoreList<HighGameScore> highGameScores = controller.getHighGameScores();
		
		for(int i = 0; i < highGameScores.size(); i++) {
			HighGameScore highGameScore = (HighGameScore) highGameScores.get(i);
			// Y counts up from the bottom, so rank 1 (i = 0) lands at y 330 and rank 2 at 305,
			// with rank at x 90, score at 110 and name at 200.
			_renderer.fontDraw("", 
				       		   "" + (i+1),
				       		   90, 
				       		   480 - (150 + i*25));
			
			_renderer.fontDraw("", 
       		                   "" + highGameScore.getScoreValue(),
       		                   110, 
       		                   480 - (150 + i*25));
			
			_renderer.fontDraw("", 
                               "" + highGameScore.getName(),
                               200, 
                               480 - (150 + i*25));
		}
		
		//get the highest scoring score for each level
		Map<Integer, HighScoreList<EndOfLevelScore>> map = controller.getHighLevelScoresMap();

		Map<Integer, EndOfLevelScore> levelScores = new HashMap<Integer, EndOfLevelScore>();
		Iterator<Integer> iterator = map.keySet().iterator();
		while(iterator.hasNext()) {
			Integer levelNum = iterator.next();
			// Only the map's keys are used; each level's top entry is fetched at one-based
			// position 1.
			EndOfLevelScore levelScore = controller.getLevelHighScoreAtOneBasedPosition(1, levelNum);
			levelScores.put(levelNum, levelScore);
		}

		List<Integer> levels = new ArrayList<Integer>();
		levels.addAll(levelScores.keySet());
		
		// HashMap key order is not defined, so this sort is what puts the rows in level order.
		Collections.sort(levels);

		iterator = levels.iterator();
		
		while(iterator.hasNext()) {
			Integer level = iterator.next();
			EndOfLevelScore levelScore = levelScores.get(level);
			// The row's height comes from the level number, not its place in the list, so level 3
			// lands at y 280 even when level 2 has no entry.
			_renderer.fontDraw("", 
              				   "Level: " + level,
              				   450, 
              				   480 - (150 + (level-1)*25));

			_renderer.fontDraw("", 
            		           "" + levelScore.getScoreValue(),
            		           540, 
            		           480 - (150 + (level-1)*25));
			
			_renderer.fontDraw("", 
                               "" + levelScore.getName(),
                               630, 
                               480 - (150 + (level-1)*25));
		}
	}
}
