/*
 * Stand-in for the EJS runtime library (not its code): the value of a control variable.
 */
package org.opensourcephysics.ejs.control;

public class Value {
  private final Object object;

  Value(Object object) {
    this.object = object;
  }

  public Object getObject() {
    return object;
  }
}
