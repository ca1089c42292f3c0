/*
 * Runs one play session from first level to game over. It delegates each tick to the current phase
 * object and renders the level in between. The phases share this object's protected fields (level,
 * lives, score, end-of-level scores, tempo, level number) and switch among themselves by assigning
 * _gameState, always to one of the five phase instances built in the constructor. The session
 * starts in the not-started phase, which builds the first level. The game controller is registered
 * as a mushroom listener and receives the transitions, scores and mushroom counts that the phases
 * report.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.GameController;
import com.dralavan.slither.Level;
import com.dralavan.slither.highscores.EndOfLevelScore;
import com.dralavan.slither.highscores.HighScoresController;
import com.dralavan.slither.inputs.InputController;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.objects.CherryConsumptionListener;
import com.dralavan.slither.objects.MushroomConsumptionListener;
import com.dralavan.slither.rendering.CameraAndBatchHolder;
import com.dralavan.slither.rendering.Renderer;

import java.util.ArrayList;
import java.util.List;

public class PlayingSlitherState implements SlitherState {

	/**
	 * The current phase; phases replace it themselves during doAction, and the new phase takes
	 * over from the render step of that same tick.
	 */
	protected GameState _gameState;
	protected GameState _notStartedGameState;
	protected GameState _playGameState;
	protected GameState _levelCompleteGameState;
	protected GameState _lostLifeGameState;
	protected GameState _gameOverGameState;

	protected Level _level;
	protected int _lives;
	protected int _score;
	protected List<CherryConsumptionListener> _cherryConsumptionListeners;
	protected List<MushroomConsumptionListener> _mushroomConsumptionListeners;
	protected List<EndOfLevelScore> _endOfLevelScores;
	/**
	 * Taken at construction; GameOverGameState uses it to report the session length.
	 */
	protected long _startTime;
	protected int _extraLifeScore;

	protected int _levelNum;
	protected GameController _gameController;
	protected HighScoresController _highScoresController;
	protected InputController _inputController;
	protected InputState _inputState;
	protected Renderer _renderer;
	protected int _millisecondsBetweenBonusTempi;
	protected int _millisecondsBetweenTempi;

	private CameraAndBatchHolder _cbh;

	public PlayingSlitherState(CameraAndBatchHolder cbh,
			GameController gameController,
			HighScoresController highScoresController,
			InputController inputController, InputState inputState,
			Renderer renderer,
			int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi,
			int gameOverDelay, long lostLifeDelay, int extraLifeScore) {
		System.out.println("Starting game");
		_notStartedGameState = new NotStartedGameState();
		_startTime = System.currentTimeMillis();
		_playGameState = new PlayGameState();
		_levelCompleteGameState = new LevelCompleteGameState();
		_gameController = gameController;
		_inputState = inputState;
		_renderer = renderer;
		_millisecondsBetweenTempi = millisecondsBetweenTempi;
		_millisecondsBetweenBonusTempi = millisecondsBetweenBonusTempi;
		_highScoresController = highScoresController;
		_inputController = inputController;
		_extraLifeScore = extraLifeScore;
		_gameOverGameState = new GameOverGameState(gameOverDelay);
		_lostLifeGameState = new LostLifeGameState(lostLifeDelay);
		initialiseListeners(gameController);
		// Level numbering starts at 1. Only LevelCompleteGameState increments it, and a lost life
		// restarts the same number.
		_levelNum = 1;
		_gameState = _notStartedGameState;
		_cbh = cbh;
	}

	@Override
	public void beforeAction() { }

	@Override
	public void afterAction() { }

	@Override
	public void doAction() {
		// The order matters: input is applied, the phase advances, the level is drawn, then
		// afterAction runs. Because doAction may change _gameState, the game-over flag used for
		// rendering reflects the new phase, so the last life lost shows as game over on that same
		// tick.
		_gameState.beforeAction(this);
		_gameState.doAction(this);
		_cbh.cameraUpdate();
		_cbh.batchSetProjectionMatrix();
		_cbh.batchBegin();
		_level.render(_gameState.getGameOver());
		_cbh.batchEnd();
		_gameState.afterAction(this);
	}

	protected void decrementLivesLeft() {
		// Both life counters update the level too, so the lives it holds match the session's.
		--_lives;
		_level.setLivesLeft(_lives);
	}

	protected void incrementLivesLeft() {
		++_lives;
		_level.setLivesLeft(_lives);
	}

	public int getScore() {
		return _score;
	}

	public int getLives() {
		return _lives;
	}

	public List<EndOfLevelScore> getEndOfLevelScores() {
		return _endOfLevelScores;
	}
	
	private void initialiseListeners(GameController gameController) {
		_mushroomConsumptionListeners = new ArrayList<MushroomConsumptionListener>();
		// Mushrooms eaten in the levels this session builds reach the controller through this
		// list, which feeds its per-game count.
		_mushroomConsumptionListeners.add(gameController);
	}

	@Override
	public SlitherStateEnum getGameState() {
		return SlitherStateEnum.PLAYING;
	}
}
