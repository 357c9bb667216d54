/*
 * Stand-in for the EJS runtime library (not its code): ControlDrawingPanel3D, the element of a
 * DrawingPanel3D, whose children are the sets it draws.
 */
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();
  private final double[] minimum = {0, 0, 0};
  private final double[] maximum = {1, 1, 1};

  public Object getObject() {
    return panel;
  }

  protected void add(ControlElement child, String position) {
    panel.addElement((ElementSet) child.getObject());
  }

  /** minimumX to maximumZ set the box */
  protected void show(String property, Object value) {
    int axis = "XYZ".indexOf(property.charAt(property.length() - 1));
    if (property.startsWith("minimum")) minimum[axis] = number(value);
    else if (property.startsWith("maximum")) maximum[axis] = number(value);
    else {
      super.show(property, value);
      return;
    }
    panel.setRange(axis, minimum[axis], maximum[axis]);
  }

  public void update() {
    super.update();
    panel.repaint();
  }
}
