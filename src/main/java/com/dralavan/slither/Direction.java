/*
 * Maps each of the four directions to a one-step move on a grid and to its reverse. UP adds one to
 * y, DOWN subtracts one, LEFT subtracts one from x and RIGHT adds one, always returning a new
 * Coords. For example, UP.move of (12, 10) gives (12, 11).
 */
package com.dralavan.slither;

public enum Direction {
  
  UP {
    public Coords move(Coords currentCoords) {
      return new Coords(currentCoords.getX(), currentCoords.getY() + 1);
    }
    public Direction opposite() {
      return DOWN;
    }
  }, 
  DOWN {
    public Coords move(Coords currentCoords) {
      return new Coords(currentCoords.getX(), currentCoords.getY() - 1);
    }
    public Direction opposite() {
      return UP;
    }
  },
  LEFT {
    public Coords move(Coords currentCoords) {
      return new Coords(currentCoords.getX() - 1, currentCoords.getY());
    }
    public Direction opposite() {
      return RIGHT;
    }
  },
  RIGHT {
    public Coords move(Coords currentCoords) {
      return new Coords(currentCoords.getX() + 1, currentCoords.getY());
    }
    public Direction opposite() {
      return LEFT;
    }
  };
  
  public abstract Coords move(Coords currentCoords);
  public abstract Direction opposite();
  
}
