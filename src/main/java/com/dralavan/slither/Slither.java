package com.dralavan.slither;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dralavan.slither.highscores.HighScoresController;
import com.dralavan.slither.highscores.SlitherHighScoresController;
import com.dralavan.slither.highscores.SlitherScorePersister;
import com.dralavan.slither.inputs.GameInputController;
import com.dralavan.slither.inputs.InputController;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.preferences.SlitherPreferencesPersister;
import com.dralavan.slither.rendering.CameraAndBatchHolder;
import com.dralavan.slither.rendering.GdxCameraAndBatchHolder;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.rendering.SpriteBatchRenderer;

/**
 * Entry point for libGDX. create() assembles the rendering, preference, input and high-score
 * objects and hands them to a SlitherGameController. After that, the lifecycle callbacks forward
 * to it: render runs one mainAppLoop per frame, and pause and resize pass straight through.
 * dispose and resume do nothing.
 */
public class Slither implements ApplicationListener {

  private GameController _gameController;
  private HighScoresController _highScoresController;
  private InputController _inputController;

  public Slither(Environment environment) {

  }

  /**
   * Called by libGDX before any render, pause or resize; _gameController is null until then.
   */
  @Override
  public void create() {
    // One SpriteBatch is shared by the camera holder and the renderer.
    SpriteBatch sb = new SpriteBatch();
    CameraAndBatchHolder cbh = new GdxCameraAndBatchHolder(new OrthographicCamera(), sb);
    Renderer renderer = new SpriteBatchRenderer(sb);

    PropertiesController propertiesController = new PropertiesController(new SlitherPreferencesPersister());
    // The saved input mode is read here, and the same PropertiesController is also handed to the
    // high-score and game controllers.
    InputState inputState = propertiesController.getInputState();

    _inputController = new GameInputController();
    _highScoresController =
        new SlitherHighScoresController(new SlitherScorePersister(), propertiesController);

    _gameController = new SlitherGameController(cbh, renderer, inputState, _highScoresController, 
                                                _inputController, propertiesController, 500, 50, 1000, 3000L, 5000);
  }

  @Override
  public void dispose() {}

  @Override
  public void pause() {
    _gameController.pause();
  }

  @Override
  public void render() {
    _gameController.mainAppLoop();
  }

  @Override
  public void resize(int width, int height) {
    _gameController.resize(width, height);
  }

  @Override
  public void resume() {}

}
