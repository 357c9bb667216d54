/*
 * Stand-in for the EJS runtime library (not its code): DrawingPanel3D, a plain renderer, not the 3D
 * library. It shows one fixed view of the box, an orthographic projection at an angle, then its
 * sets in the order they were added. Dragging an element of an enabled set moves it in the plane
 * of the screen.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DrawingPanel3D extends JPanel {
  private static final double AZIMUTH = 0.6;
  private static final double ELEVATION = 0.35;
  /** The screen's right and up directions in the box */
  private static final double[] RIGHT = {-Math.sin(AZIMUTH), Math.cos(AZIMUTH), 0};
  private static final double[] UP = {-Math.cos(AZIMUTH) * Math.sin(ELEVATION), -Math.sin(AZIMUTH) * Math.sin(ELEVATION), Math.cos(ELEVATION)};
  private final double[] minimum = {0, 0, 0};
  private final double[] maximum = {1, 1, 1};
  private final List<ElementSet> sets = new ArrayList<ElementSet>();
  private ElementSet dragged = null;
  private int draggedIndex = -1;
  private Point last = null;

  public DrawingPanel3D() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        if (!SwingUtilities.isLeftMouseButton(event)) return;
        for (int i = sets.size() - 1; i >= 0 && dragged == null; i--) {
          draggedIndex = sets.get(i).elementAt(DrawingPanel3D.this, event.getX(), event.getY());
          if (draggedIndex >= 0) dragged = sets.get(i);
        }
        last = event.getPoint();
      }

      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        double right = (event.getX() - last.x) / scale();
        double up = (last.y - event.getY()) / scale();
        last = event.getPoint();
        dragged.move(draggedIndex, right * RIGHT[0] + up * UP[0], right * RIGHT[1] + up * UP[1], right * RIGHT[2] + up * UP[2]);
        repaint();
      }

      public void mouseReleased(MouseEvent event) {
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /** Sets the box on one axis, 0 for x, 1 for y, 2 for z */
  public void setRange(int axis, double min, double max) {
    minimum[axis] = min;
    maximum[axis] = max;
  }

  public void addElement(ElementSet set) {
    sets.add(set);
  }

  /** Pixels per unit of the box, so that the whole box fits */
  public double scale() {
    double diagonal = 0;
    for (int axis = 0; axis < 3; axis++) diagonal += (maximum[axis] - minimum[axis]) * (maximum[axis] - minimum[axis]);
    return 0.95 * Math.min(getWidth(), getHeight()) / Math.sqrt(diagonal);
  }

  /** The point of the screen where a point of the box shows */
  public Point2D project(double x, double y, double z) {
    double[] p = {x - (minimum[0] + maximum[0]) / 2, y - (minimum[1] + maximum[1]) / 2, z - (minimum[2] + maximum[2]) / 2};
    double right = p[0] * RIGHT[0] + p[1] * RIGHT[1] + p[2] * RIGHT[2];
    double up = p[0] * UP[0] + p[1] * UP[1] + p[2] * UP[2];
    return new Point2D.Double(getWidth() / 2.0 + scale() * right, getHeight() / 2.0 - scale() * up);
  }

  private Point2D corner(int corner) {
    return project((corner & 1) == 0 ? minimum[0] : maximum[0], (corner & 2) == 0 ? minimum[1] : maximum[1], (corner & 4) == 0 ? minimum[2] : maximum[2]);
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.gray);
    for (int corner = 0; corner < 8; corner++) {
      for (int axis = 1; axis <= 4; axis *= 2) {
        if ((corner & axis) == 0) g.draw(new Line2D.Double(corner(corner), corner(corner | axis)));
      }
    }
    for (ElementSet set : sets) set.draw(g, this);
  }
}
