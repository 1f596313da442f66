package com.melrolio.env;

import com.melrolio.lang.Named;

/**
 * This class is equivalent to java.lang.Thread; the only difference is that it
 * allows an Environment to be associated with the Thread.

 * @see            com.melrolio.env.Environment
 **/

public class Thread
extends   java.lang.Thread
implements Environmented,
           Named
{
  /**
   * Creates a new Thread with no targeted Runnable object and no assigned name.
   * @see      java.lang.Thread#Thread()
   **/
  public Thread ()
  {
    // Each constructor only delegates to java.lang.Thread and none assigns an Environment, so
    // getEnvironment returns null until setEnvironment is called.
    super();
  }

  /**
   * Creates a new Thread with the specified targeted Runnable object but no name.
   * @param    target the targeted Runnable object
   * @see      java.lang.Thread#Thread(java.lang.Runnable target)
   **/
  public Thread (Runnable target)
  {
    // Thread name, group and target follow java.lang.Thread rules; this class adds nothing to
    // them.
    super(target);
  }

  /**
   * Creates a new Thread with a specified ThreadGroup and the specified targeted Runnable object but no name.
   * @param    group the ThreadGroup to which this Thread should belong
   * @param    target the targeted Runnable object
   * @see      java.lang.Thread#Thread(java.lang.ThreadGroup, java.lang.Runnable target)
   **/
  public Thread (ThreadGroup group, Runnable target)
  {
    super(group, target);
  }

  /**
   * Creates a new Thread with the specified name but no Runnable object.
   * @param    name the assigned name
   * @see      java.lang.Thread#Thread(java.lang.String name)
   **/
  public Thread (String name)
  {
    super(name);
  }

  /**
   * Creates a new Thread in the specified ThreadGroup and with the specified assigned name but no Runnable object.
   * @param    group the ThreadGroup to which this Thread should belong
   * @param    name the assigned name
   * @see      java.lang.Thread#Thread(java.lang.ThreadGroup group, java.lang.String name)
   **/
  public Thread (ThreadGroup group, String name)
  {
    super(group, name);
  }

  /**
   * Creates a new Thread with the specified targeted Runnable object and the specified name.
   * @param    target the targeted Runnable object
   * @param    name the assigned name
   * @see      java.lang.Thread#Thread(java.lang.Runnable target, java.lang.String name)
   **/
  public Thread (Runnable target, String name)
  {
    super(target, name);
  }

  /**
   * Creates a new Thread in the specified ThreadGroup with the specified targeted Runnable object
   * and with the specified assigned name.
   * @param    group the ThreadGroup to which this Thread should belong
   * @param    target the targeted Runnable object
   * @param    name the assigned name
   * @see      java.lang.Thread#Thread(java.lang.ThreadGroup group, Runnable target, java.lang.String name)
   **/
  public Thread (ThreadGroup group, Runnable target, String name)
  {
    super(group, target, name);
  }

  /**
   * Returns the Environment associated with this Environmented.
   * @return   the Environment associated with this Environmented
   * @see         com.melrolio.env.Environmented#setEnvironment(com.melrolio.env.Environment environment)
   **/
  public Environment getEnvironment  ()                      {return environment;}

  /**
   * Supports setting the Environment associated with this Environmented.
   * @param    environment the Environment which should be associated with this Environmented
   * @see         com.melrolio.env.Environmented#getEnvironment()
   **/
  public void        setEnvironment  (Environment environment)     {this.environment = environment;}

  /**
   * Per-thread association only; the field is not passed on to threads this Thread creates.
   */
  private Environment environment;
}
