/*
 * Stand-in for the EJS runtime library (not its code): ElementSet, a set of ellipses at the
 * points x[i], y[i], z[i] of a DrawingPanel3D, with an optional edge of a second colour.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

public class ElementSet {
  protected int number = 0;
  protected double[] x = new double[0];
  protected double[] y = new double[0];
  protected double[] z = new double[0];
  protected Color color = Color.blue;
  private Color edge = null;
  private final double[] size = {1, 1, 1};
  private boolean enabled = false;
  private Runnable moveAction = null;

  public void setNumber(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /** Sets the coordinates of one axis, 0 for x, 1 for y, 2 for z */
  public void setCoordinates(int axis, double[] values) {
    if (axis == 0) x = values;
    else if (axis == 1) y = values;
    else z = values;
  }

  public void setSize(int axis, double value) {
    size[axis] = value;
  }

  public void setColor(Color color) {
    this.color = color;
  }

  public void setEdgeColor(Color edge) {
    this.edge = edge;
  }

  /** An enabled set can be dragged */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /** Runs after the user moved an element */
  public void setMoveAction(Runnable action) {
    moveAction = action;
  }

  /** The ellipse of an element: its width from the sizes in x and y, its height from z */
  private Ellipse2D shape(DrawingPanel3D panel, int i) {
    Point2D p = panel.project(x[i], y[i], z[i]);
    double width = (size[0] + size[1]) / 2 * panel.scale();
    double height = size[2] * panel.scale();
    return new Ellipse2D.Double(p.getX() - width / 2, p.getY() - height / 2, width, height);
  }

  public void draw(Graphics2D g, DrawingPanel3D panel) {
    for (int i = 0; i < number; i++) {
      Ellipse2D shape = shape(panel, i);
      g.setColor(color);
      g.fill(shape);
      if (edge != null) {
        g.setColor(edge);
        g.draw(shape);
      }
    }
  }

  /** The index of the enabled element under that point of the screen, or -1 */
  public int elementAt(DrawingPanel3D panel, double px, double py) {
    if (!enabled) return -1;
    for (int i = number - 1; i >= 0; i--) {
      if (shape(panel, i).contains(px, py)) return i;
    }
    return -1;
  }

  /** Moves an element by that much, then runs the move action */
  public void move(int i, double dx, double dy, double dz) {
    x[i] += dx;
    y[i] += dy;
    z[i] += dz;
    if (moveAction != null) moveAction.run();
  }
}
