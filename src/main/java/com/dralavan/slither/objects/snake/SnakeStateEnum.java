package com.dralavan.slither.objects.snake;

/**
 * Basic enumeration class for the normal and invincible snake states.
 * If further states are to be added, they can be programmed by adding a new enumeration
 * and method to this class.
 */
enum SnakeStateEnum {
    /**
     * Each constant returns an instance already held by the snake, so switching state creates no
     * objects.
     */
    NORMAL {
        SnakeState getSnakeState(Snake snake) {
            return snake._normalSnakeState;
        }
    }, INVINCIBLE {
        SnakeState getSnakeState(Snake snake) {
            return snake._invincibleSnakeState;
        }
    };

    abstract SnakeState getSnakeState(Snake snake);
}
