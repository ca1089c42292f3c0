/*
 * Plays back a recorded list of moves as if they were player input. Each tempoOccurs call advances
 * a counter through the current LevelMove, and when that move's tempo count is reached the stored
 * direction switches to the move's direction. newDirection then reports that direction. Touches
 * are injected with setIsTouched and consumed by the next isTouched read.
 */
package com.dralavan.slither.inputs.state;

import com.dralavan.slither.Direction;
import com.dralavan.slither.replay.LevelMove;

import java.util.List;

public class ReplayInputState extends BaseInputState implements InputState
{
	private final String FILENAME = "background-replay.png";
	private Direction _direction;
	
	private int _currentMove;
	private List<LevelMove> _levelMoves;
	private int _tempiOccurredThisMove;
	private boolean _moveMade;
	private boolean _isTouched = false;

	/**
	 * @param levelMoves A list defining when and where the movement of the snake occurs.
	 */
	public ReplayInputState(List<LevelMove> levelMoves)
	{
		_levelMoves = levelMoves;
		_currentMove = 0;
		_tempiOccurredThisMove = 0;
	}
	
	@Override
	public void tempoOccurs()
	{
		// Once every move has been used, later tempi change nothing and the last direction stays
		// in place.
		if (_currentMove == _levelMoves.size())
		{
			_moveMade = false;
		}
		else
		{
			_tempiOccurredThisMove++;
			LevelMove thisMove = _levelMoves.get(_currentMove);
			// Example: for a move of 3 tempi UP, the third call sets UP, and the counter resets to
			// 0 for the next move.
			if (thisMove.getNumTempi() == _tempiOccurredThisMove)
			{
				_currentMove++;
				_tempiOccurredThisMove = 0;
				_direction = thisMove.getDirection();
				_moveMade = true;
			}
			else
			{
				_moveMade = false;
			}
		}
	}

	@Override
	public Direction newDirection()
	{
		return _direction;
	}

	@Override
	public boolean isTouched()
	{
		try
		{
			return _isTouched;
		}
		finally // Cleared once read
		{
			_isTouched = false;
		}
	}
	
	public void setIsTouched()
	{
		_isTouched = true;
	}

	@Override
	public String getBackgroundFilename()
	{
		return FILENAME;
	}

	@Override
	public int getX()
	{
		return 0;
	}

	@Override
	public int getY()
	{
		return 0;
	}
}
