/*
 * Stand-in for the EJS runtime library (not its code): View, the interface of a simulation's view.
 */
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View {

  /** Copies all the view's variables into the model */
  public void read();

  /** Copies one variable of the view into the model */
  public void read(String variable);

  public void reset();

  public void initialize();

  /** Shows the model's current values */
  public void update();

  public ControlElement getElement(String name);
}
