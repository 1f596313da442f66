package com.melrolio.util;

import com.melrolio.lang.NamedObject;
import com.melrolio.lang.NamedObjectEnum;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Provide timer expiration detection.
 *
 * @see TimerExpirationEvent
 * @see TimerExpirationListener
 */
public class Timer extends NamedObject {
	/**
	 * Zero skips the wait entirely, so expiration follows activation at once.
	 */
	public static final long IMMEDIATE_EXPIRATION_TIME_MILLIS = 0;
	/**
	 * This value is mapped to wait(0), which waits with no timeout until interrupted.
	 */
	public static final long INFINITE_EXPIRATION_TIME_MILLIS = Long.MAX_VALUE;
	
	/**
	 * Timer state names.
	 */
	public static class State extends NamedObject {
		public State(String name) {
			super(name);
		}
	}

	public static class StateEnum extends NamedObjectEnum {
	
		public Enumeration enumerate() {
			return getAll().elements();
		}

		public static final State IDLE = createState("idle");
		public static final State WAITING = createState("waiting");
		public static final State EXPIRED = createState("expired");
		public static final State CANCELLED = createState("cancelled");

		protected static State createState(String name) {
			State result = new State(name);

			getAll().addElement(result);
			return result;
		}

		private static Vector getAll() {
			if (all == null) {
				all = new Vector(4);
			}
			return all;
		}

		/**
		 * all must keep no initializer. The State constants above are created first through
		 * getAll(), and an initializer here would run afterwards and replace the list holding
		 * them.
		 */
		private static Vector all;
	}

	/**
	 * Constructor.  Creates an inert timer.
	 *
	 * Call activate() to start the expiration-waiting.
	 *
	 * @see activate()
	 */
	public Timer() {
		this(null);
	}
	
	/**
	 * Constructor.
	 *
	 * @param name will be used to generate a NamedObject instance.
	 * If no name is supplied, the timer is assigned the nickname "timer
	 * @<identity-hash-as-hex>".
	 * @see com.melrolio.lang.NamedObject
	 */
	public Timer(String name) {
		super(name);
		if (name == null) {
			setName("timer @" + Integer.toHexString(System.identityHashCode(this)));
		}	
	}
	
	/**
	 * Main method, for testing/demonstration.
	 */
	public static void main(String[] args) throws InterruptedException {
		final int MILLISECONDS_PER_SECOND = 1000;
		ExampleTimerExpirationListener listenerForAllTimers = new ExampleTimerExpirationListener("example listener");
		// Waiter threads are non-daemon by default, so the JVM keeps running after main returns
		// until every timer has fired.
		int[] testDelays = new int[] { 5, 2, 10, 15, 3, 7 };
		
		for (int i = 0; i < testDelays.length; ++i) {
			int expDelay = testDelays[i] * MILLISECONDS_PER_SECOND;
			Timer timer = new Timer("example timer #" + Integer.toString(i + 1) + " " + Integer.toString(expDelay) + "ms");
			
			timer.addTimerExpirationListener(listenerForAllTimers);
			timer.setExpirationTimeMillis(expDelay);
			timer.activate();
			System.out.println("[activated \"" + timer.getName() + "\"]");
		}
	}
	
	/**
	 * Activate the timer.
	 *
	 * If the timer is already active, an IllegalThreadStateException
	 * is thrown.  If the timer has expired or been cancelled, then
	 * activate() will be called again for you once it returns to the
	 * "IDLE" state.
	 *
	 * @see deactivate()
	 */
	public synchronized void activate() {
		if (getState() == StateEnum.IDLE) {
			// State becomes WAITING before the thread starts, so an immediate second activate()
			// throws instead of starting a second thread.
			setState(StateEnum.WAITING);
			
			// A new thread is made per activation, since a Thread can be started only once.
			setExpirationWaiterThread(new ExpirationWaiterThread(this, "expiration waiter for timer \"" + getName() + "\""));
			getExpirationWaiterThread().setCancelAsap(false);
			getExpirationWaiterThread().start();
		}
		else if (getState() == StateEnum.EXPIRED || getState() == StateEnum.CANCELLED) {
			// The waiter thread is still finishing its notification round. It checks this flag
			// afterwards and runs another wait in the same thread.
			setDeferredActivate(true);
		}
		else {
			throw new IllegalThreadStateException();
		}
	}
	
	/**
	 * Deactivate the timer.
	 *
	 * If the timer is already expired or cancelled, then
	 * attempts to reactivate the timer will be ignored.
	 * 
	 * @see activate()
	 */	
	public void deactivate() throws InterruptedException {
		if (getState() == StateEnum.IDLE) {
			// ... nothing to do
		}
		else if (getState() == StateEnum.EXPIRED || getState() == StateEnum.CANCELLED) {
			setDeferredActivate(false);
		}
		else if (getState() == StateEnum.WAITING) {
			// This synchronizes on the monitor the waiter waits on. cancelAsap is set before the
			// interrupt so that the waiter's loop will not start another round.
			synchronized (getExpirationWaiterThread()) {
				getExpirationWaiterThread().setCancelAsap(true);
				getExpirationWaiterThread().interrupt();
			}
			// This joins until the waiter has set IDLE. If a listener called activate() during the
			// cancellation round, the flag is still set, and the new activation happens here
			// instead.
			getExpirationWaiterThread().join();
			if (getDeferredActivate()) {
				activate();
			}
		}
	}

	/**
	 * Wait for the timer to expire.
	 */
	public void waitForExpiration() throws InterruptedException {
		// An earlier activate() is required, since the thread field is null before that. With
		// deferred reactivation, the join also waits through the repeated rounds.
		if (getExpirationWaiterThread().isAlive()) {
			getExpirationWaiterThread().join();
		}
	}
	
	/**
	 * Add a new TimerExpirationListener to receive notification
	 * of timer-expiration events.
	 *
	 * @see removeTimerExpirationListener(TimerExpirationListener)
	 */
	public void addTimerExpirationListener(TimerExpirationListener tel) {
		if (tel == null) {
			throw new IllegalArgumentException();
		}
		getTimerExpirationListenersVector().addElement(tel);
	}
	
	/**
	 * Remove a TimerExpirationListener from the set of
	 * listeners to whom timer-expiration events are broadcast.
	 * Any attempt to remove a non-existent listener will be ignored.
	 *
	 * @see addTimerExpirationListener(TimerExpirationListener)
	 */
	public void removeTimerExpirationListener(TimerExpirationListener tel) {
		if (tel == null) {
			throw new IllegalArgumentException();
		}
		// Adding the same listener twice notifies it twice, while removeElement drops only the
		// first occurrence.
		getTimerExpirationListenersVector().removeElement(tel);
	}

	/**
	 * Set the timer's expiration time.
	 *
	 * @param expirationTimeMillis is the interval, in milliseconds,
	 * from the moment the timer is started to the moment the timer
	 * is expired.  This can be
	 * <code>INFINITE_EXPIRATION_TIME_MILLIS</code>, in which case the
	 * waiter-thread will wait until it is either interrupted (in
	 * which case it generates a call to 
	 * <code>handleTimerCancellation</code>), or until the process
	 * ends.  If <code>expirationTimeMillis</code> is <code>0</code>,
	 * then the expiration happens immediately, without waiting.
	 *
	 * @see TimerExpirationListener
	 * @see TimerExpirationEvent
	 * @see getExpirationTimeMillis()
	 */
	public void setExpirationTimeMillis(long expirationTimeMillis) {
		// Zero and INFINITE_EXPIRATION_TIME_MILLIS are the special values; anything negative is
		// refused.
		if (expirationTimeMillis < 0) {
			throw new IllegalArgumentException();
		}
		this.expirationTimeMillis = expirationTimeMillis;
	}
	
	/**
	 * Get the value set by the last call to
	 * <code>setExpirationTimeMillis(long)</code>.
	 */
	public long getExpirationTimeMillis() {
		return expirationTimeMillis;
	}

	/**
	 * Return the timer's current state, which will be one of the values
	 * of <code>Timer.StateEnum</code>.
	 *
	 * @see Timer.State
	 * @see Timer.StateEnum
	 */
	public State getState() {
		return state;
	}

	/**
	 * Request that this timer's separate thread run as a daemon thread.
	 *
	 * The value is read when the timer is activated, so a change only
	 * takes effect on the next activation.
	 */
	public void setRunExpirationWaiterAsDaemonThread(boolean runExpirationWaiterAsDaemon) {
		this.runExpirationWaiterAsDaemon = runExpirationWaiterAsDaemon;
	}

	/**
	 * Get the value set with <code>setRunExpirationWaiterAsDaemonThread()</code>
	 * or <code>false</code> if <code>setRunExpirationWaiterAsDaemonThread()</code>
	 * has never been called.
	 *
	 * @see setRunExpirationWaiterAsDaemonThread()
	 */
	public boolean getRunExpirationWaiterAsDaemonThread() {
		return runExpirationWaiterAsDaemon;
	}

	/**
	 * Get the Vector of listeners to whom expiration notifications are sent.
	 */
	private Vector getTimerExpirationListenersVector() {
		return timerExpirationListenersVector;
	}
	
	/**
	 * Get the waiter thread instance for this <code>Timer</code>.
	 */
	private ExpirationWaiterThread getExpirationWaiterThread() {
		return expirationWaiterThread;
	}

	/**
	 * Set the waiter thread for this <code>Timer</code>.
	 */
	private void setExpirationWaiterThread(ExpirationWaiterThread ewt) {
		expirationWaiterThread = ewt;
	}
	
	/**
	 * Sets a state value.
	 *
	 * @see getState()
	 */
	private void setState(State newState) {
		state = newState;
	}

	/**
	 * Thread that waits until the timer's expiration time has passed.
	 */
	private static class ExpirationWaiterThread extends Thread {
		/**
		 * Constructor.
		 */		
		private ExpirationWaiterThread(Timer timer, String name) {
			super(name);
			this.timer = timer;
			this.cancelAsap = false;
			this.setDaemon(timer.getRunExpirationWaiterAsDaemonThread());			
		}
		
		/**
		 * Thread body.
		 */
		public void run() {
			// Each pass is one wait and one notification round. It repeats only if a listener
			// re-activated the timer and deactivate() has not asked to cancel.
			do {
				boolean wasInterrupted = false;

				if (timer.getExpirationTimeMillis() != IMMEDIATE_EXPIRATION_TIME_MILLIS) {
					try {
						synchronized (this) {
							// State is set again on every pass because a repeated round starts
							// from EXPIRED or CANCELLED.
							timer.setState(StateEnum.WAITING);
							this.wait(timer.getExpirationTimeMillis() == INFINITE_EXPIRATION_TIME_MILLIS ? 0 : timer.getExpirationTimeMillis());
						}
					}
					catch (InterruptedException e) {
						wasInterrupted = true;
					}
				}
				// Only an interrupt during the wait leads to CANCELLED; any other return from the
				// wait, or a zero wait, leads to EXPIRED.
				timer.setState(wasInterrupted ? StateEnum.CANCELLED : StateEnum.EXPIRED);
				// The flag is cleared before notifying, so only activate() calls made during or
				// after this round request another one.
				timer.setDeferredActivate(false);
				notifyTimerExpirationListeners();
			} while  (timer.getDeferredActivate() && !getCancelAsap());

			// IDLE is set only after the last round, so activate() calls until then are deferred
			// rather than starting a new thread. A request deferred after the loop check is
			// started here, under the same lock that activate() holds.
			synchronized (timer) {
				timer.setState(StateEnum.IDLE);
				if (timer.getDeferredActivate() && !getCancelAsap()) {
					timer.activate();
				}
			}
		}
		
		private void notifyTimerExpirationListeners() {
			TimerExpirationEvent event = new TimerExpirationEvent(timer);
			// Notifying a copy lets listeners add or remove listeners during the round; such
			// changes take effect in the next round.
			Vector listenersVector = (Vector) timer.getTimerExpirationListenersVector().clone();
			
			for (int i = 0; i < listenersVector.size(); ++i) {
				TimerExpirationListener tel = (TimerExpirationListener) listenersVector.elementAt(i);
				if (timer.getState() == StateEnum.CANCELLED) {
					tel.handleTimerCancellation(event);
				}
				else {
					tel.handleTimerExpiration(event);
				}
			}
		}

		private boolean getCancelAsap() {
			return cancelAsap;
		}
		
		private void setCancelAsap(boolean cancelAsap) {
			this.cancelAsap = cancelAsap;
		}

		private boolean cancelAsap;
		private final Timer timer;
	}
	
	private static class ExampleTimerExpirationListener extends NamedObject implements TimerExpirationListener {
		public ExampleTimerExpirationListener(String name) {
			super(name);
		}

		public void handleTimerExpiration(TimerExpirationEvent event) {
			Timer expiredTimer = event.getTimer();
		
			System.out.print("[listener \"");
			System.out.print(this.getName());
			System.out.print("\" handling expiration of timer \"");
			System.out.print(expiredTimer.getName());
			System.out.print("\", timer state is ");
			System.out.print(expiredTimer.getState().toString());
			System.out.println("]");
		}
		
		public void handleTimerCancellation(TimerExpirationEvent event) {
			Timer expiredTimer = event.getTimer();
		
			System.out.print("[listener \"");
			System.out.print(this.getName());
			System.out.print("\" handling cancellation of timer \"");
			System.out.print(expiredTimer.getName());
			System.out.print("\", timer state is ");
			System.out.print(expiredTimer.getState().toString());
			System.out.println("]");
		}
	}
	
	private void setDeferredActivate(boolean deferredActivateFlag) {
		deferredActivate = deferredActivateFlag;
	}
	
	private boolean getDeferredActivate() {
		return deferredActivate;
	}
	
	private final Vector timerExpirationListenersVector = new Vector();
	private ExpirationWaiterThread expirationWaiterThread = null;
	private long expirationTimeMillis;
	private State state = StateEnum.IDLE;
	private boolean deferredActivate = false;
	private boolean runExpirationWaiterAsDaemon = false;
}
