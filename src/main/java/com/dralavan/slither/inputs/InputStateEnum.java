/*
 * Maps each input scheme to a factory method that builds a fresh InputState object on every call,
 * so a caller picks a control style by constant and gets an independent state.
 */
package com.dralavan.slither.inputs;

import com.dralavan.slither.inputs.state.ButtonsUpDownOnLeftState;
import com.dralavan.slither.inputs.state.ButtonsUpDownOnRightState;
import com.dralavan.slither.inputs.state.InputState;
import com.dralavan.slither.inputs.state.ReplayInputState;
import com.dralavan.slither.inputs.state.SwipeState;

import java.util.ArrayList;

public enum InputStateEnum 
{
	BUTTONS_UPDOWNONLEFT
	{
		public InputState getStateObject()
		{
			return new ButtonsUpDownOnLeftState();
		}
	},
	
	BUTTONS_UPDOWNONRIGHT
	{
		public InputState getStateObject()
		{
			return new ButtonsUpDownOnRightState();
		}
	},
	
	SWIPE
	{
		public InputState getStateObject()
		{
			return new SwipeState();
		}
	},
	
	REPLAY
	{
		public InputState getStateObject()
		{
			// With an empty move list the replay state is already at its end, so it never yields a
			// move.
			return new ReplayInputState(new ArrayList<>());
		}
	};
	
	/**
	 * Each call creates a new object, and building SWIPE also installs new Gdx input processors
	 * through SwipeState's constructor.
	 */
	public abstract InputState getStateObject();
}
