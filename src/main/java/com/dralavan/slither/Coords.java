/*
 * Holds one mutable grid cell as two ints; the copy constructor and setCoords take both values
 * from another Coords, so later changes to one never reach the other.
 */
package com.dralavan.slither;

/**
 * A cell of the world grid. x grows rightward and y upward (see Direction).
 */
public class Coords {

  private int _x;
  private int _y;

  public Coords(int x, int y) {
    _x = x;
    _y = y;
  }

  public Coords(Coords coords) {
    this(coords.getX(), coords.getY());
  }

  public int getX() {
    return _x;
  }

  public int getY() {
    return _y;
  }

  public void setCoords(Coords coords) {
    _x = coords.getX();
    _y = coords.getY();
  }

  public String toString() {
    return "(" + _x + "," + _y + ")";
  }
}
