package com.dralavan.slither.objects.snake;

import com.dralavan.slither.Coords;
import com.dralavan.slither.SlitherGameController;
import com.dralavan.slither.objects.NonSnakeObject;
import com.dralavan.slither.objects.WorldObject;

/**
 * An abstract representation of snake behaviour.
 * Normal and invincible snake states both have code that
 * is similar. The code is shared between the two states.
 */
abstract class SnakeState {
    protected abstract void updateLocation(Snake snake);

    /**
     * Shared tail of both states. It is called only with a head position inside the world.
     */
    protected void restOfUpdateLocation(Snake snake, Coords newHeadCoords) {
        //Has the snake collided with an object or hit itself
        WorldObject objectAtNewLocation = snake._world.getWorldObjectAt(newHeadCoords);

        //check for collisions with objects
        if (objectAtNewLocation != null) {
            // Runs before the body shifts, so it sees segment positions from the previous tempo.
            if (objectAtNewLocation == snake) {
                snake._world.setDead();
            } else {
                //must be a nonsnake object
                NonSnakeObject nonSnakeObject = (NonSnakeObject) objectAtNewLocation;
                if (nonSnakeObject.isDeadly()) {
                    snake._world.setDead();
                } else if (nonSnakeObject.givesPointsWhenEaten()) {
                    // The hasBeenEaten guard ensures setEaten is called at most once per object.
                    if (!nonSnakeObject.hasBeenEaten()) {
                        nonSnakeObject.setEaten();
                    }
                }
            }
        }

        if (snake._growing) {
            // Copied so the new tail slot is a separate object. Sharing the head's Coords would
            // let setCoords move both.
            Coords coords = new Coords(snake._coords.get(0));
            snake._coords.add(coords);
            snake._screenCoords.add(SlitherGameController.convertWorldCoordsToScreenCoords(coords));
        }

        // Shifts from tail to head so each segment copies its predecessor before that value is
        // overwritten. After growth, [H,A,B] becomes [new,H,A,B].
        for (int i = snake._coords.size() - 1; i > 0; i--) {
            snake._coords.get(i).setCoords(snake._coords.get(i - 1));
            snake._screenCoords.get(i).setScreenCoords(snake._screenCoords.get(i - 1));
        }
        snake._coords.get(0).setCoords(newHeadCoords);
        snake._screenCoords.get(0).setScreenCoords(SlitherGameController.convertWorldCoordsToScreenCoords(newHeadCoords));

    }
}
