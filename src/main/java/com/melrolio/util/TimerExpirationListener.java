package com.melrolio.util;

/**
 * Listeners of this type receive <code>TimerExpirationEvent</code>
 * instances when a <code>Timer</code> instance expires.
 *
 * @see Timer
 * @see TimerExpirationEvent
 */
public interface TimerExpirationListener {
	/**
	 * Called by a <code>Timer</code> instance when it expires.
	 */
	public void handleTimerExpiration(TimerExpirationEvent event);
	
	/**
	 * Called by an active <code>Timer</code> instance
	 * when it is cancelled before it reaches its expiration time.
	 */
	public void handleTimerCancellation(TimerExpirationEvent event);
}
