package com.melrolio.util;

import java.util.EventObject;

/**
 * Event fired by Timer instance when transitioning to the
 * <code>Timer.StateEnum.EXPIRED</code> or
 * <code>Timer.StateEnum.CANCELLED</code> state.
 *
 * @see Timer
 * @see TimerExpirationListener
 * @see Timer.State
 * @see Timer.StateEnum
 */
public class TimerExpirationEvent extends EventObject {
	/**
	 * Constructor.
	 */
	public TimerExpirationEvent(Timer timer) {
		// The timer becomes the event source. EventObject rejects a null source with
		// IllegalArgumentException.
		super(timer);
	}
	
	/**
	 * Timers never notify <code>TimerExpirationEvent</code> instances when
	 * they are still <code>IDLE</code>, and a <code>TimerExpirationEvent</code>
	 * always goes out when the timer is changing to state <code>EXPIRED</code>
	 * or <code>CANCELLED</code>.
	 *
	 * If the state is <code>EXPIRED</code>, then the expiration handler was
	 * triggered just because the expiration time elapsed.
	 * Alternatively, the state code is <code>CANCELLED</code>, which means
	 * that the handler was initiated because the timer was deactivated by
	 * someone.
	 */
	public Timer getTimer() {
		// The cast always succeeds, since the only constructor takes a Timer.
		return (Timer)getSource();
	}
}
