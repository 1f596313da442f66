package com.melrolio.env;

/**
 *  Allow objects with different environments to execute in the same
 *  Java virtual machine (VM) when the environments are accessed in 
 *  different Java threads.
 *
 *  Objects which implement this interface must ensure getEnvironment() 
 *  always returns their environment when called in the thread where 
 *  their environment was set/assigned (the "owner" thread). setEnvironment() 
 *  must be allowed to set the environment to have the above effect, 
 *  even when the environment has already been set. When called in 
 *  other threads, (the "current" portions of) the results of 
 *  getEnvironment() are implementation-defined.
 *
 *  Implementations need not be synchronized - getEnvironment()/
 *  setEnvironment() is always called in the owner thread for the 
 *  object on which the method is invoked.
 */
public interface Environmented {
    /**
     *  @return The environment.
     */
    public Environment getEnvironment();

    /**
     *  Set the environment.
     *
     *  @param environment Environment to set.
     */
    public void         setEnvironment(Environment environment);
}
