package com.dralavan.slither.objects.snake;

import com.dralavan.slither.Coords;

/**
 * Represents a normal snake. When a snake has normal status it means that
 * crossing the borders of the world will result in death.
 */
class NormalSnakeState extends SnakeState {

    @Override
    protected void updateLocation(Snake snake) {
        snake._eatenMushroom = false;
        Coords newHeadCoords = snake._direction.move(snake._coords.get(0));

        // Leaving the world ends the game at once. The body is not moved, so the snake keeps its
        // last in-world position.
        if (!snake._world.coordsAreWithinWorld(newHeadCoords)) {
            snake._world.setDead();
        } else {
            restOfUpdateLocation(snake, newHeadCoords);
        }
    }
}
