/*
 * Stand-in for the EJS runtime library (not its code): ControlParticleSet, the element of a set of
 * particles. When the user drags one, the listeners of its x, y and z variables are called, then
 * its second action.
 */
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlParticleSet extends ControlElement {
  private final ElementSet set;

  public ControlParticleSet() {
    this(new ElementSet());
  }

  protected ControlParticleSet(ElementSet set) {
    this.set = set;
    set.setMoveAction(() -> interacted(null, "x", "y", "z"));
  }

  public Object getObject() {
    return set;
  }

  protected void show(String property, Object value) {
    int axis = "xyz".indexOf(property.charAt(property.length() - 1));
    if ("elementnumber".equals(property)) set.setNumber((int) number(value));
    else if (property.length() == 1) set.setCoordinates(axis, (double[]) value);
    else if (property.startsWith("size")) set.setSize(axis, number(value));
    else if ("color".equals(property)) set.setColor(color(value));
    else if ("secondaryColor".equals(property)) set.setEdgeColor(color(value));
    else if ("enabled".equals(property)) set.setEnabled(bool(value));
  }
}
