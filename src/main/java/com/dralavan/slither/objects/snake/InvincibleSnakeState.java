package com.dralavan.slither.objects.snake;

import com.dralavan.slither.Coords;
import com.dralavan.slither.Direction;

import java.util.EnumSet;

/**
 * Represents an invincible snake. Essentially the same as NormalSnakeState,
 * except that reaching a border of the world turns the snake instead of killing it.
 */
class InvincibleSnakeState extends SnakeState {

    /**
     * The snake turns rather than dies at a border. The head stays inside the world whenever some
     * allowed direction leads inside.
     */
    @Override
    protected void updateLocation(Snake snake) {
        snake._eatenMushroom = false;
        Coords newHeadCoords = snake._direction.move(snake._coords.get(0));
        // Keeps the current direction when the straight-ahead move already stays inside the world.
        Direction savedDirection = snake._direction;

        /*
         * If the next move would leave the world, pick the first direction
         * that keeps the head inside it. Note that the snake cannot turn
         * back in the opposite direction.
         */
        while (!snake._world.coordsAreWithinWorld(newHeadCoords)) {
            // EnumSet.allOf iterates in Direction's declaration order. The first direction that is
            // not a reversal and stays in bounds wins, so reordering Direction changes how the
            // snake turns at borders.
            for (Direction direction : EnumSet.allOf(Direction.class)) {
                if (direction.opposite() != snake._direction) {
                    newHeadCoords = direction.move(snake._coords.get(0));
                    if (snake._world.coordsAreWithinWorld(newHeadCoords)) {
                        savedDirection = direction;
                        break;
                    }
                }
            }
        }

        snake._direction = savedDirection;
        restOfUpdateLocation(snake, newHeadCoords);
    }
}
