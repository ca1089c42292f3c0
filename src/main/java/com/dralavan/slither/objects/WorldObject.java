package com.dralavan.slither.objects;

/**
 * occupiesLocation takes world cell coordinates, the same grid Snake keeps in _coords, not screen
 * coordinates.
 */
public interface WorldObject {

    /** Renders the world object.
     * 
     */
    public void render();

    /** Updates the world object based on a new tempo.
     * 
     */
    public void tempoOccurs();

    /** Whether or not this world object occupies the location.
     * 
     * @return true if this world object occupies the requested location, or false otherwise
     */
    public boolean occupiesLocation(int xCoord, int yCoord);

}
