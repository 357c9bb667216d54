/*
 * Stand-in for the EJS runtime library (not its code): OSPRuntime, the runtime flags.
 */
package org.opensourcephysics.display;

public class OSPRuntime {

  /** Set when the simulation runs in an applet host, whose Java a closing window must not end */
  public static boolean appletMode = false;
}
