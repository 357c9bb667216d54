/*
 * Stand-in for the EJS runtime library (not its code): ExternalApp, the link between a model and an
 * external application. SWARM connects no external application, so there is nothing outside the
 * model whose initial conditions need a reset.
 */
package org.colos.ejs.external;

public class ExternalApp {

  /** Resets the initial conditions of the connected application: none is connected */
  public void resetIC() {
  }
}
