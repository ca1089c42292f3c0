/*
 * Checks the World's per-tempo rules on small setups: each object built with a world takes part in
 * its tempi without further calls, and every tempoOccurs steps the snake one cell and applies
 * deaths, eating and timers. The view ignores every object, so nothing is drawn.
 */
package com.dralavan.slither.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dralavan.slither.Direction;
import com.dralavan.slither.World;
import com.dralavan.slither.objects.snake.Snake;
import com.dralavan.slither.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WorldRulesTest {

	/**
	 * A view that does nothing lets objects be built without rendering.
	 */
	private final View _noView = object -> {};
	private final World _world = new World(30, 19, null);

	private Snake snakeHeadingRightFrom(int x, int y, int length) {
		return new Snake(x, y, length, _world, _noView);
	}

	@Test
	public void aToadstoolTheWallOrTheSnakesOwnBodyKill() {
		new Toadstool(13, 10, _world, _noView);
		// The head at x 12 steps onto the toadstool at x 13 on the first tempo.
		snakeHeadingRightFrom(12, 10, 3);
		_world.tempoOccurs();
		assertTrue(_world.isDead());

		World walled = new World(30, 19, null);
		// x 29 is the last cell the snake can stand on in a grid 30 wide; the step right kills,
		// and the snake keeps its cells.
		Snake atTheWall = new Snake(29, 5, 3, walled, _noView);
		walled.tempoOccurs();
		assertTrue(walled.isDead());
		assertEquals("Head at (29,5)(28,5)(27,5)", atTheWall.toString());

		World coiled = new World(30, 19, null);
		// From head (10,10) going right: up puts the head at (10,11), left at (9,11), and down at
		// (9,10), which the body still covers.
		Snake longSnake = new Snake(10, 10, 5, coiled, _noView);
		for (Direction turn : new Direction[] { Direction.UP, Direction.LEFT }) {
			longSnake.changeDirection(turn);
			coiled.tempoOccurs();
			assertFalse(coiled.isDead());
		}
		longSnake.changeDirection(Direction.DOWN);
		coiled.tempoOccurs();
		assertTrue(coiled.isDead());
	}

	@Test
	public void aReversalIsIgnoredAndTheLastTurnInATempoWins() {
		Snake snake = snakeHeadingRightFrom(12, 10, 3);
		// Left reverses the heading right, so it is ignored and the head moves on to (13,10).
		snake.changeDirection(Direction.LEFT);
		_world.tempoOccurs();
		assertEquals(Direction.RIGHT, snake.getDirection());

		// Down only reverses the pending up, not the heading, so it replaces up and the head goes
		// to (13,9).
		snake.changeDirection(Direction.UP);
		snake.changeDirection(Direction.DOWN);
		_world.tempoOccurs();
		assertEquals(Direction.DOWN, snake.getDirection());
		assertEquals("Head at (13,9)(13,10)(12,10)", snake.toString());
	}

	@Test
	public void aMushroomScoresAndGrowsTheSnakeByOneOnce() {
		List<MushroomConsumptionListener> listeners = new ArrayList<MushroomConsumptionListener>();
		// The snake must be a listener to be paid; the head steps onto the mushroom at (13,10) on
		// the first tempo.
		Mushroom mushroom = new Mushroom(13, 10, _world, 10, _noView, listeners);
		Snake snake = snakeHeadingRightFrom(12, 10, 3);
		listeners.add(snake);

		_world.tempoOccurs();
		assertTrue(mushroom.hasBeenEaten());
		assertTrue(snake.eatenMushroom());
		assertEquals(10, snake.getPointsScored());
		// The tail stays at (10,10) that tempo, so the length goes from 3 to 4.
		assertEquals("Head at (13,10)(12,10)(11,10)(10,10)", snake.toString());

		_world.tempoOccurs();
		// The points last one tempo only, and the snake moves on without growing again.
		assertEquals(0, snake.getPointsScored());
		assertEquals("Head at (14,10)(13,10)(12,10)(11,10)", snake.toString());
	}

	@Test
	public void aCherryShowsFromItsTempoForTwentyOneTempiAndPaysLessTheLaterItIsEaten() {
		Cherry cherry = new Cherry(1, 1, _world, 2, _noView, new ArrayList<CherryConsumptionListener>());
		_world.tempoOccurs();
		assertFalse(cherry.isActive());
		assertFalse(cherry.givesPointsWhenEaten());

		// With tempo 2 it shows from the second tempo paying 750; after 20 more tempi, the 22nd,
		// it pays 40, and on the 23rd it is gone.
		_world.tempoOccurs();
		assertTrue(cherry.isActive());
		assertEquals(750, cherry.getPointValue());
		for (int tempo = 1; tempo <= 20; tempo++) {
			_world.tempoOccurs();
		}
		assertTrue(cherry.isActive());
		assertEquals(40, cherry.getPointValue());
		_world.tempoOccurs();
		assertFalse(cherry.isActive());
	}

	@Test
	public void aCherryUnderTheSnakeAtItsTempoNeverShows() {
		// At tempo 1 the snake's body covers (13,10), so the cherry stays inactive.
		Cherry cherry = new Cherry(13, 10, _world, 1, _noView, new ArrayList<CherryConsumptionListener>());
		snakeHeadingRightFrom(13, 10, 3);
		_world.tempoOccurs();
		assertFalse(cherry.isActive());
	}

	@Test
	public void theTimeRunningOutKills() {
		// Two units last two tempi: one is left after the first, and reaching 0 on the second
		// kills.
		TimeLeft timeLeft = new TimeLeft(2, _world, _noView);
		_world.tempoOccurs();
		assertFalse(_world.isDead());
		_world.tempoOccurs();
		assertTrue(_world.isDead());
		assertEquals(0, timeLeft.getTimeLeft());
	}
}
