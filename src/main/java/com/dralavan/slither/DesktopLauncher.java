/*
 * Fills an LwjglApplicationConfiguration before constructing the LwjglApplication, which reads it
 * as it starts; the game it runs is a Slither given Environment.DESKTOP.
 */
package com.dralavan.slither;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop start: opens an 800x480 window running the game.
 */
public class DesktopLauncher {

  public static void main(String[] args) {
    LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
    config.title = "Slither";
    config.width = 800;
    config.height = 480;
    new LwjglApplication(new Slither(Environment.DESKTOP), config);
  }
}
