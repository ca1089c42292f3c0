/*
 * Runs one level of the snake game. start() fills a new World in a fixed order, and doGameLoop is
 * then polled repeatedly. A tempo fires only once the wall clock passes _nextTempoTime. While
 * mushrooms remain, each tempo advances the world and input and adds the snake's points to both
 * scores. Once none are left, bonus tempi turn the remaining time into points until it reaches
 * zero, and then the level is marked completed. Direction changes are recorded as LevelMove runs
 * so that a qualifying level score can carry its move list.
 */
package com.dralavan.slither;

import com.dralavan.slither.highscores.EndOfLevelScore;
import com.dralavan.slither.highscores.HighScoresController;
import com.dralavan.slither.inputs.InputController;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.objects.Cherry;
import com.dralavan.slither.objects.CherryConsumptionListener;
import com.dralavan.slither.objects.CherryInfo;
import com.dralavan.slither.objects.InPlayLevelScore;
import com.dralavan.slither.objects.LivesLeft;
import com.dralavan.slither.objects.Mushroom;
import com.dralavan.slither.objects.MushroomConsumptionListener;
import com.dralavan.slither.objects.MushroomCounter;
import com.dralavan.slither.objects.MushroomCounterView;
import com.dralavan.slither.objects.MushroomInfo;
import com.dralavan.slither.objects.TimeLeft;
import com.dralavan.slither.objects.Toadstool;
import com.dralavan.slither.objects.ToadstoolInfo;
import com.dralavan.slither.objects.snake.Snake;
import com.dralavan.slither.rendering.Renderer;
import com.dralavan.slither.replay.LevelMove;
import com.dralavan.slither.view.CherryView;
import com.dralavan.slither.view.LevelScoreView;
import com.dralavan.slither.view.LivesLeftView;
import com.dralavan.slither.view.MushroomView;
import com.dralavan.slither.view.ScoreView;
import com.dralavan.slither.view.SnakeView;
import com.dralavan.slither.view.TimeLeftView;
import com.dralavan.slither.view.ToadstoolView;
import com.dralavan.slither.view.View;
import com.dralavan.slither.view.WorldView;

import java.util.ArrayList;
import java.util.List;

public class Level {

  private WorldView _worldView;

  private Renderer _renderer;

  private int _levelNumber;
  
  /**
   * Cached count handed to _livesLeftObject in createLivesLeft; setLivesLeft needs start() to have
   * run first, because _livesLeftObject is null until then.
   */
  private int _livesLeft;

  private World _world;
  private LivesLeft _livesLeftObject;
  private Snake _snake;
  private List<CherryConsumptionListener> _cherryConsumptionListeners;
  /**
   * Same list object the LevelInfo holds, not a copy, so the snake and mushroom counter appended
   * in start() also appear in the caller's list.
   */
  private List<MushroomConsumptionListener> _mushroomConsumptionListeners;

  /**
   * Mushrooms still to eat; once this reaches 0, doGameLoop switches from normal play to the
   * time-bonus phase.
   */
  private int _numMushrooms;
  /**
   * Running score that setScore can overwrite, whereas _levelScore only collects this level's
   * points and is the one checked for a high level score.
   */
  private InPlayLevelScore _score;
  private TimeLeft _timeLeft;

  private InputState _inputState;

  private int _millisecondsBetweenTempi;

  private int _millisecondsBetweenBonusTempi;

  /**
   * Wall-clock time in milliseconds at which the next tempo may fire.
   */
  private long _nextTempoTime;

  private boolean _isCompleted;

  private boolean _countdownMode;

  private boolean _tripleMode;

  /**
   * Counted down once per tempo; invincibility is revoked on the tempo that brings it to zero.
   */
  private int _invincibleTempiRemaining;

  private InPlayLevelScore _levelScore;

  private HighScoresController _highScoresController;

  private InputController _inputController;

  /**
   * Each entry holds how many tempi ran before a direction was chosen, plus that direction; the
   * last entry stays open with a null direction.
   */
  private List<LevelMove> _moves;

  public final int START_X_COORD = 12;
  public final int START_Y_COORD = 10;
  public final int START_LENGTH = 3;
  private final int DEFAULT_TIME_LEFT_BONUS = 10;
  /**
   * Each unit of time left is worth DEFAULT_TIME_LEFT_BONUS points in the bonus phase, so a full
   * 275 units would add 2750.
   */
  private final int DEFAULT_TIME_LEFT = 55 * 5;
  /**
   * Toadstool count grows with the level: level 3 places 15, reading ToadstoolInfo indices 0 to
   * 14, so those arrays need at least that many entries.
   */
  private final int TOADSTOOLS_PER_LEVEL = 5;

  /**
   * Only stores settings; the world and everything in it are created later by start().
   */
  public Level(LevelInfo levelInfo,
               Renderer renderer,
               InputState inputState,
               HighScoresController highScoresController,
               InputController inputController) {

    _mushroomConsumptionListeners = levelInfo.getMushroomConsumptionListeners();
    _cherryConsumptionListeners = new ArrayList<CherryConsumptionListener>();

    _millisecondsBetweenTempi = levelInfo.getMillisBetweenTempi();

    _millisecondsBetweenBonusTempi = levelInfo.getMillisBetweenBonusTempi();

    _levelNumber = levelInfo.getLevelNumber();
    _livesLeft = levelInfo.getLivesLeft();

    _renderer = renderer;

    _worldView = new WorldView(renderer, inputState);
    _isCompleted = false;
    _countdownMode = false;

    _inputState = inputState;
    _highScoresController = highScoresController;

    _inputController = inputController;
  }

  private void createWorld() {
    _world = new World(SlitherGameController.WORLD_WIDTH, SlitherGameController.WORLD_HEIGHT, _renderer);
  }

  private void createCherries() {
    View cherryView = new CherryView(_renderer);
    // One cherry per CherryInfo entry; each receives the world and the shared listener list, and
    // Level keeps no reference to it.
    for (int i = 0; i < CherryInfo.x.length; i++) {
      new Cherry(CherryInfo.x[i],
                 CherryInfo.y[i],
                 _world,
                 CherryInfo.time[i],
                 cherryView,
                 _cherryConsumptionListeners);
    }
  }

  /**
   * start() calls this after createSnake, so the listener list given to every Mushroom already
   * contains the snake.
   */
  private void createMushroomsAfterSnakeHasBeenCreated() {
    // Every mushroom in MushroomInfo must be eaten before the level can move into its bonus phase.
    _numMushrooms = MushroomInfo.x.length;
    View mushroomView = new MushroomView(_renderer);
    for (int i = 0; i < MushroomInfo.x.length; i++) {
      new Mushroom(MushroomInfo.x[i],
                   MushroomInfo.y[i],
                   _world,
                   10,
                   mushroomView,
                   _mushroomConsumptionListeners);
    }
  }

  private void createToadstools() {
    View toadstoolView = new ToadstoolView(_renderer);
    for (int i = 0; i < _levelNumber * TOADSTOOLS_PER_LEVEL; i++) {
      new Toadstool(ToadstoolInfo.x[i], ToadstoolInfo.y[i], _world, toadstoolView);
    }
  }

  private void createTimeLeft() {
    _timeLeft = new TimeLeft(DEFAULT_TIME_LEFT, _world, new TimeLeftView(_renderer, DEFAULT_TIME_LEFT));
  }

  private void createSnake() {
    View snakeView = new SnakeView(_renderer, _levelNumber);

    _snake = new Snake(START_X_COORD, START_Y_COORD, START_LENGTH, _world, snakeView);

    // Registers the snake for both kinds of consumption events.
    _mushroomConsumptionListeners.add(_snake);
    _cherryConsumptionListeners.add(_snake);
  }

  private void createLivesLeft() {
    _livesLeftObject = new LivesLeft(_world, new LivesLeftView(_renderer));
    _livesLeftObject.setLivesLeft(_livesLeft);
  }
  
  public void setLivesLeft(int livesLeft) {
    _livesLeft = livesLeft;
    _livesLeftObject.setLivesLeft(livesLeft);
  }

  private void createScore() {
    ScoreView scoreView = new ScoreView(_renderer);
    _score = new InPlayLevelScore(_world, scoreView);

    LevelScoreView levelScoreView = new LevelScoreView(_renderer, _levelNumber);
    _levelScore = new InPlayLevelScore(_world, levelScoreView);
  }

  private void createMushroomCounter() {
    MushroomCounterView mcv = new MushroomCounterView(_renderer);
    // Appended after the snake, so the listener order is the caller's entries, then the snake,
    // then this counter starting at 0.
    _mushroomConsumptionListeners.add(new MushroomCounter(_world, mcv, 0));
  }

  /**
   * Must run before doGameLoop or render. It sets _nextTempoTime to the current time, so the first
   * tempo fires on the first loop call.
   */
  public void start() {
    createWorld();
    createToadstools();
    createCherries();
    createTimeLeft();
    createSnake();
    createMushroomsAfterSnakeHasBeenCreated();
    createScore();
    createMushroomCounter();
    createLivesLeft();
    _nextTempoTime = System.currentTimeMillis();
    
    resetMoves();
  }

  public void render(boolean gameOver) {
    renderWorld();

    for (int i = 0; i < getNumWorldObjects(); i++) {
      renderWorldObject(i);
    }

    if (gameOver) {
      renderGameOver();
    }
  }

  private void resetMoves() {
    _moves = new ArrayList<LevelMove>();
    // Opens the first run: zero tempi so far and no direction yet.
    _moves.add(new LevelMove(0, null));
  }
  
  /**
   * Keeps tempi on a fixed grid but restarts from now if the loop has fallen behind, instead of
   * firing catch-up tempi. For example, with next 1000, millis 500 and now 1700, 1500 is past, so
   * next becomes 2200.
   */
  private void setNextTempoTime(int millis) {
    _nextTempoTime += millis;
    if (_nextTempoTime < System.currentTimeMillis()) {
      _nextTempoTime = System.currentTimeMillis() + millis;
    }
  }

  public void doGameLoop() {
    if (_numMushrooms > 0) {
      levelInProgress();
    } else {
      levelCompleted();
    }
  }

  private void levelInProgress() {
    // No tempo fires once the world reports the snake dead.
    if (!_world.isDead() && System.currentTimeMillis() >= _nextTempoTime) {
      setNextTempoTime(_millisecondsBetweenTempi);

      tempoOccurs();

      // Checked after the tempo, so a mushroom eaten on this tempo is counted at once.
      if (_snake.eatenMushroom()) {
        _numMushrooms--;
      }
    }
  }

  private void levelCompleted() {
    // Bonus tempi run on their own interval and skip the death check.
    if (System.currentTimeMillis() >= _nextTempoTime) {
      setNextTempoTime(_millisecondsBetweenBonusTempi);

      // Each bonus tempo moves one unit of time into 10 points on both scores.
      if (_timeLeft.getTimeLeft() > 0) {
        _timeLeft.reduceByOne();

        _score.add(DEFAULT_TIME_LEFT_BONUS);
        _levelScore.add(DEFAULT_TIME_LEFT_BONUS);
      } else {
        _isCompleted = true;
        
        // Need to remove this to avoid a null in the moves
        fixMovesForEndingNull();
        
        // Should do this here too unless snake has died?
        checkHighLevelScore();        
      }
    }
  }

  private void fixMovesForEndingNull() {
    // Drops the trailing open run, whose direction is null; if no direction was ever changed, this
    // empties the list.
    int len = _moves.size();
    if (_moves.get(len - 1).getDirection() == null) {
      _moves.remove(len - 1);
    }
    
  }

  public void renderWorld() {
    _worldView.render(null);
  }

  public boolean isDead() {
    return _world.isDead();
  }

  public boolean isCompleted() {
    return _isCompleted;
  }

  public void tempoOccurs() {
    // Advances the world before reading the snake's points, so points earned on this tempo are
    // added to both scores in the same call.
    _world.tempoOccurs();
    _inputState.tempoOccurs();
    _score.add(_snake.getPointsScored());
    _levelScore.add(_snake.getPointsScored());
    // Counts this tempo against the currently open move run.
    _moves.get(_moves.size() - 1).incrementTempi();

    // The snake has died. fix moves -> already got a null on end
    if (_world.isDead()) {
      checkHighLevelScore();
    }
    
    // Now check to see if invincibility needs turning off
    if (_invincibleTempiRemaining > 0) {
      // Pre-decrement: a value of 3 goes 2, 1, 0, and invincibility ends on the third tempo after
      // useInvincibility.
      if (--_invincibleTempiRemaining == 0) {
        revokeInvincibility();
      }
    }
    
  }

  private void checkHighLevelScore() {
    // The user is asked for a name only when the level score qualifies.
    if (_highScoresController.isHighLevelScore(_levelScore.getScoreValue(), _levelNumber)) {
      String name = _inputController.getNameFromUser();
      // Passes _moves itself, not the copy that getMoves builds.
      EndOfLevelScore levelScore = new EndOfLevelScore(_levelScore.getScoreValue(), name, _moves, _levelNumber);
      _highScoresController.submitLevelScore(levelScore);
    }
  }

  public int getNumTempi() {
    return _snake.getNumTempi();
  }

  public int getNumWorldObjects() {
    return _world.getNumWorldObjects();
  }

  public void renderWorldObject(int num) {
    _world.renderWorldObject(num);
  }

  public void renderGameOver() {
    _world.renderGameOver();
  }

  public void changeDirection(Direction direction) {
    _snake.changeDirection(direction);
    
    // Closes the open run with the new direction and opens another. For example, four tempi and
    // then LEFT gives [(4, LEFT), (0, null)].
    _moves.get(_moves.size() - 1).setDirection(direction);
    _moves.add(new LevelMove(0, null));
  }

  public int getMillisecondsBetweenTempi() {
    return _millisecondsBetweenTempi;
  }

  public int getMillisecondsBetweenBonusTempi() {
    return _millisecondsBetweenBonusTempi;
  }

  public int getLevelNumber() {
    return _levelNumber;
  }

  public int getNumMushrooms() {
    return _numMushrooms;
  }

  public int getScoreValue() {
    return _score.getScoreValue();
  }

  public int getLevelScoreValue() {
    return _levelScore.getScoreValue();
  }

  public int getTimeLeft() {
    return _timeLeft.getTimeLeft();
  }
  public int getDefaultTimeLeft() {
    return DEFAULT_TIME_LEFT;
  }

  public void setScore(int score) {
    _score.setScore(score);
  }

  public List<LevelMove> getMoves() {
    // Builds new LevelMove objects, so later tempi and direction changes don't alter the returned
    // list.
    List<LevelMove> moves = new ArrayList<LevelMove>();
    for(LevelMove lm : _moves) {
      moves.add(new LevelMove(lm.getNumTempi(), lm.getDirection()));
    }
    return moves;
  }

  public Coords getSnakeHeadCoords() {
    // Wraps element 0 of the snake's coordinates in a new Coords.
    return new Coords(_snake.getCoords(0));
  }

  public Direction getSnakeDirection() {
    return _snake.getDirection();
  }

  /**
   * Time stops counting down until revokeInvincibility restarts it after numTempi tempi.
   */
  public void useInvincibility(int numTempi) {
    _invincibleTempiRemaining = numTempi;
    _snake.setInvincible();
    _timeLeft.suspend();
  }
  
  private void revokeInvincibility() {
    _snake.revokeInvincibility();
    _timeLeft.restart();
  }
  
  public void setCountdownMode() {
    _countdownMode = true;
    _world.setCountdownMode();
  }

  public void setTripleMode() {
    _tripleMode = true;
    _world.setTripleMode();
  }

}
