/*
 * Runs the game's top-level state machine. Each mainAppLoop pass runs the current SlitherState's
 * doAction, then swaps in a newly built state if one was requested during that pass. Construction
 * sets the camera for an 800 by 480 view and starts in WAITING_TO_START. The states call back here
 * to request transitions, hand over end-of-level and final scores, and report mushrooms eaten. A
 * qualifying final score is submitted to the high scores controller with a name asked from the
 * user, and a static helper maps world grid cells onto a centred screen area.
 */
package com.dralavan.slither;

import com.dralavan.slither.gamestate.SlitherState;
import com.dralavan.slither.gamestate.SlitherStateEnum;
import com.dralavan.slither.highscores.EndOfLevelScore;
import com.dralavan.slither.highscores.HighGameScore;
import com.dralavan.slither.highscores.HighScoresController;
import com.dralavan.slither.inputs.InputController;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.objects.Mushroom;
import com.dralavan.slither.rendering.CameraAndBatchHolder;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.ScreenCoords;

import java.util.List;

public class SlitherGameController implements GameController {

	private static final int SCREEN_HEIGHT = 480;
	private static final int SCREEN_WIDTH = 800;
	/**
	 * Grid size in cells; convertWorldCoordsToScreenCoords divides by these to spread the grid
	 * over the 600 by 360 drawing area.
	 */
	public static final int WORLD_HEIGHT = 19;
	public static final int WORLD_WIDTH = 30;
	private static final boolean Y_AXIS_POINTS_DOWNWARD = false;

	private CameraAndBatchHolder _cbh;
	private Renderer _renderer;
	private InputState _inputState;
	private HighScoresController _highScoresController;
	private InputController _inputController;
	private PropertiesController _propertiesController;
	/**
	 * These timing and scoring settings are not used here directly; each is passed to every state
	 * object built by getStateObject.
	 */
	private int _millisecondsBetweenTempi;
	private int _millisecondsBetweenBonusTempi;
	private int _gameOverDelay;
	private long _lostLifeDelay;
	private int _extraLifeScore;
	private SlitherState _gameState;
	private List<EndOfLevelScore> _endOfLevelScores;
	private int _finalScore;
	private int _numMushroomsEaten = 0;
	/**
	 * Pending transition, where null means none; it is only applied at the end of mainAppLoop,
	 * never in the middle of a state's doAction.
	 */
	private SlitherStateEnum _requestedNewState = null;

	public SlitherGameController(CameraAndBatchHolder cbh, Renderer renderer,
			InputState inputState,
			HighScoresController highScoresController,
			InputController inputController,
			PropertiesController propertiesController,
			int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi,
			int gameOverDelay, long lostLifeDelay, int extraLifeScore) {
		_cbh = cbh;
		_renderer = renderer;
		_inputState = inputState;
		_highScoresController = highScoresController;
		_inputController = inputController;
		_propertiesController = propertiesController;
		_millisecondsBetweenTempi = millisecondsBetweenTempi;
		_millisecondsBetweenBonusTempi = millisecondsBetweenBonusTempi;
		_gameOverDelay = gameOverDelay;
		_lostLifeDelay = lostLifeDelay;
		_extraLifeScore = extraLifeScore;
		cbh.setToOrtho(Y_AXIS_POINTS_DOWNWARD, SCREEN_WIDTH, SCREEN_HEIGHT);
		// Each state is built through its enum constant with the full set of settings, so every
		// transition yields a fresh state object with no leftover timers or flags.
		_gameState = SlitherStateEnum.WAITING_TO_START.getStateObject(cbh,
				renderer, this, inputController, _inputState,
				_millisecondsBetweenTempi, _millisecondsBetweenBonusTempi,
				gameOverDelay, lostLifeDelay, extraLifeScore);
	}

	@Override
	public void mainAppLoop() {
		_gameState.doAction();
		// The swap waits until doAction has returned, so the old state finishes its tick before
		// being replaced; the request is then cleared so the new state is not rebuilt on the next
		// pass.
		if (_requestedNewState != null) {
			_gameState = _requestedNewState.getStateObject(_cbh, _renderer,
					this, _inputController, _inputState,
					_millisecondsBetweenTempi, _millisecondsBetweenBonusTempi,
					_gameOverDelay, _lostLifeDelay, _extraLifeScore);
			_requestedNewState = null;
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	public static ScreenCoords convertWorldCoordsToScreenCoords(Coords coords) {
		// Scales the grid into a 600 by 360 area offset by (100, 60), which centres it in the 800
		// by 480 view; for example x = 15 gives 15 * 600 / 30 + 100 = 400, the horizontal centre.
		return new ScreenCoords(coords.getX() * 600 / WORLD_WIDTH + 100,
				coords.getY() * 360 / WORLD_HEIGHT + 60);
	}

	@Override
	public void requestStateChange(SlitherStateEnum state) {
		// Only records the request; if several arrive in one pass, the last one wins.
		_requestedNewState = state;
	}

	public SlitherStateEnum getGameState() {
		return _gameState.getGameState();
	}

	@Override
	public void setFinalScore(int finalScore) {
		_finalScore = finalScore;
		// Offered as Level offers a level score, before the high scores screen draws the list.
		if (_highScoresController.isHighGameScore(finalScore)) {
			// The user is asked for a name only when the score qualifies. The entry carries the
			// list last given to setEndOfLevelScores.
			_highScoresController.submitGameScore(new HighGameScore(finalScore,
					_inputController.getNameFromUser(), _endOfLevelScores));
		}
	}
	
	public int getFinalScore() {
		return _finalScore;
	}

	@Override
	public HighScoresController getHighScoresController() {
		return _highScoresController;
	}

	@Override
	public void setEndOfLevelScores(List<EndOfLevelScore> endOfLevelScores,
			int levelNum) {
		// levelNum is ignored. The list reference is kept, not copied, so entries the caller adds
		// later are also seen here and in setFinalScore.
		_endOfLevelScores = endOfLevelScores;
	}

	public List<EndOfLevelScore> getEndOfLevelScores() {
		return _endOfLevelScores;
	}

	@Override
	public void notifyMushroomEaten(Mushroom mushroom) {
		// This game's count: saveMushrooms adds it to the stored total and starts it again.
		_numMushroomsEaten++;
	}

	@Override
	public void saveMushrooms() {
		// Hands over the count for the game just ended and resets it to zero for the next game;
		// LostLifeGameState calls this when the last life is lost.
		_propertiesController.setMushrooms(_numMushroomsEaten);
		_numMushroomsEaten = 0;
	}

	@Override
	public int getNumMushroomsEaten() {
		return _numMushroomsEaten;
	}
}
