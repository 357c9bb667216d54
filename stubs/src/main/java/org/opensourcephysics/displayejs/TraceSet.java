/*
 * Stand-in for the EJS runtime library (not its code): TraceSet, one connected trace for each
 * element, keeping the last maxPoints points that it was given.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class TraceSet extends ElementSet {
  private int maxPoints = 0;
  private final List<List<double[]>> traces = new ArrayList<List<double[]>>();

  public TraceSet() {
    color = Color.darkGray;
  }

  public void setMaximumPoints(int maxPoints) {
    this.maxPoints = maxPoints;
  }

  /** Adds each element's current point to its trace and keeps the last maxPoints */
  public synchronized void addPoints() {
    while (traces.size() > number) traces.remove(traces.size() - 1);
    while (traces.size() < number) traces.add(new ArrayList<double[]>());
    for (int i = 0; i < number; i++) {
      List<double[]> trace = traces.get(i);
      trace.add(new double[] {x[i], y[i], z[i]});
      while (trace.size() > maxPoints) trace.remove(0);
    }
  }

  public synchronized int getPointCount(int i) {
    return traces.get(i).size();
  }

  public synchronized void clear() {
    traces.clear();
  }

  public synchronized void draw(Graphics2D g, DrawingPanel3D panel) {
    g.setColor(color);
    for (List<double[]> trace : traces) {
      Path2D path = new Path2D.Double();
      for (double[] point : trace) {
        Point2D p = panel.project(point[0], point[1], point[2]);
        if (path.getCurrentPoint() == null) path.moveTo(p.getX(), p.getY());
        else path.lineTo(p.getX(), p.getY());
      }
      g.draw(path);
    }
  }
}
