/*
 * Enumerates the game's screens and acts as their factory: each constant overrides getStateObject
 * to build its SlitherState from one shared, wide parameter list. Each constant uses only the
 * arguments its state needs and ignores the rest, so a caller can pass the same set whatever the
 * target state. WaitingToStartSlitherState moves to play by passing PLAYING to
 * GameController.requestStateChange.
 */
package com.dralavan.slither.gamestate;

import com.dralavan.slither.Direction;
import com.dralavan.slither.GameController;
import com.dralavan.slither.inputs.InputController;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.inputs.state.ReplayInputState;
import com.dralavan.slither.rendering.CameraAndBatchHolder;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.replay.LevelMove;

import java.util.ArrayList;
import java.util.List;

public enum SlitherStateEnum {
	/**
	 * Game is ready to receive touches and is running a level.
	 */
	PLAYING {
		@Override
		public SlitherState getStateObject(
            CameraAndBatchHolder cbh, Renderer renderer, GameController gameController, InputController inputController, InputState inputState, int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi, int gameOverDelay, long lostLifeDelay, int extraLifeScore
            ) {
			// Only this state gets the high scores controller, fetched from the game controller at
			// creation, and only it uses lostLifeDelay and extraLifeScore.
			return new PlayingSlitherState(cbh, gameController, gameController.getHighScoresController(), inputController, inputState, renderer, millisecondsBetweenTempi, millisecondsBetweenBonusTempi, gameOverDelay, lostLifeDelay, extraLifeScore);
		}
	},
	REPLAYING {
		
		@Override
		public SlitherState getStateObject(
				CameraAndBatchHolder cbh, Renderer renderer, GameController gameController, InputController inputController, InputState inputState, int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi, int gameOverDelay, long lostLifeDelay, int extraLifeScore
				) {
			// The replay input comes from a fixed two-move list built here, not from any argument,
			// so the inputState and inputController parameters are ignored.
			List<LevelMove> levelMoves = new ArrayList<LevelMove>();
			
			levelMoves.add(new LevelMove(5, Direction.UP));
			levelMoves.add(new LevelMove(5, Direction.LEFT));
			
			ReplayInputState replayInputState = new ReplayInputState(levelMoves);
			// ReplayLevelState takes gameOverDelay before the two tempo values, an order different
			// from PlayingSlitherState's constructor, so check argument positions when editing
			// either call.
			return new ReplayLevelState(cbh, gameController, 
			                            replayInputState
			                            , renderer, 
			                            gameOverDelay, millisecondsBetweenTempi, millisecondsBetweenBonusTempi);
		}
	},
	WAITING_TO_START {
		@Override
		public SlitherState getStateObject(
	        CameraAndBatchHolder cbh, Renderer renderer, GameController gameController, InputController inputController, InputState inputState, int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi, int gameOverDelay, long lostLifeDelay, int extraLifeScore
	        ) {
			// The game-over delay becomes this screen's state delay, during which
			// WaitingToStartSlitherState drops touches.
			return new WaitingToStartSlitherState(cbh, renderer, gameController, inputState, wereUsingGameOverDelayOutOfLaziness(gameOverDelay));
		}
	},
	HIGH_SCORES {
		@Override
		public SlitherState getStateObject(
	        CameraAndBatchHolder cbh, Renderer renderer, GameController gameController, InputController inputController, InputState inputState, int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi, int gameOverDelay, long lostLifeDelay, int extraLifeScore
	        ) {
			// Also takes the game-over delay as its state delay.
			return new HighScoresSlitherState(cbh, renderer, gameController, inputState, wereUsingGameOverDelayOutOfLaziness(gameOverDelay));
		}
	},
	REQUEST_FACEBOOK_PERMISSION {
		@Override
		public SlitherState getStateObject(
				CameraAndBatchHolder cbh, Renderer renderer, GameController gameController, InputController inputController, InputState inputState, int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi, int gameOverDelay, long lostLifeDelay, int extraLifeScore) {
			// Built with no arguments, so none of the parameters reach this state.
			return new RequestFacebookPermissionSlitherState();
		}
		
	};

	private static final boolean VERBOSE = false;
	
	//TODO: Explain why we don't use all of these
	public abstract SlitherState getStateObject(
			CameraAndBatchHolder cbh, Renderer renderer, GameController gameController,
	     InputController inputController, InputState inputState, int millisecondsBetweenTempi, int millisecondsBetweenBonusTempi, int gameOverDelay, long lostLifeDelay, int extraLifeScore
	        );
	
	/**
	 * Returns its argument unchanged; it only marks where the game-over delay doubles as a
	 * screen's state delay.
	 */
	private static int wereUsingGameOverDelayOutOfLaziness(int gameOverDelay) {
		return gameOverDelay;
	}	
}
