/*
 * Checks the input path from libGDX callbacks through SlitherMoveListener into SwipeState without
 * running a game. SwipeState queues turns and hands out one per tempo: newDirection returns the
 * current turn once and then null until tempoOccurs moves to the next one. Touches are likewise
 * reported once, with their position cut to ints.
 */
package com.dralavan.slither.inputs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.dralavan.slither.Direction;
import com.dralavan.slither.inputs.state.SlitherMoveListener;
import com.dralavan.slither.inputs.state.SwipeState;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SteeringTest {

	private SwipeState _swipeState;
	private SlitherMoveListener _moveListener;

	@BeforeClass
	public static void startHeadless() {
		new HeadlessApplication(new ApplicationAdapter() {});
	}

	@Before
	public void joinAsSwipeStateDoes() {
		// The state object comes from the SWIPE constant and the listener is built around it, as
		// SwipeState itself joins them.
		_swipeState = (SwipeState) InputStateEnum.SWIPE.getStateObject();
		_moveListener = new SlitherMoveListener(_swipeState);
	}

	@Test
	public void flingsTurnAlongTheirLargerComponentOnePerTempo() {
		// These resolve to left (|-500| > 100), down (400 > 30, positive y), up (-400) and right
		// (|400| > |-300|).
		_moveListener.getGestureListener().fling(-500, 100, 0);
		_moveListener.getGestureListener().fling(30, 400, 0);
		_moveListener.getGestureListener().fling(10, -400, 0);
		_moveListener.getGestureListener().fling(400, -300, 0);

		assertEquals(Direction.LEFT, _swipeState.newDirection());
		// A second read in the same tempo gives null, not the next queued turn.
		assertNull(_swipeState.newDirection());
		_swipeState.tempoOccurs();
		assertEquals(Direction.DOWN, _swipeState.newDirection());
		_swipeState.tempoOccurs();
		assertEquals(Direction.UP, _swipeState.newDirection());
		_swipeState.tempoOccurs();
		assertEquals(Direction.RIGHT, _swipeState.newDirection());
		_swipeState.tempoOccurs();
		assertNull(_swipeState.newDirection());
	}

	@Test
	public void arrowKeysTurnAndOtherKeysAreNotHandled() {
		// A non-arrow key returns false and queues nothing, since only four turns come out below.
		assertFalse(_moveListener.getInputProcessor().keyDown(Keys.A));
		assertTrue(_moveListener.getInputProcessor().keyDown(Keys.DOWN));
		_moveListener.getInputProcessor().keyDown(Keys.RIGHT);
		_moveListener.getInputProcessor().keyDown(Keys.UP);
		_moveListener.getInputProcessor().keyDown(Keys.LEFT);

		for (Direction expected : new Direction[] { Direction.DOWN, Direction.RIGHT, Direction.UP, Direction.LEFT }) {
			assertEquals(expected, _swipeState.newDirection());
			_swipeState.tempoOccurs();
		}
		assertNull(_swipeState.newDirection());
	}

	@Test
	public void aTouchIsReportedOnceWithItsPosition() {
		assertFalse(_swipeState.isTouched());
		_moveListener.getGestureListener().touchDown(700.6f, 400.2f, 0, 0);

		// The fractions are dropped, and the second isTouched call is false because the first one
		// used the touch.
		assertTrue(_swipeState.isTouched());
		assertEquals(700, _swipeState.getX());
		assertEquals(400, _swipeState.getY());
		assertFalse(_swipeState.isTouched());
	}
}
