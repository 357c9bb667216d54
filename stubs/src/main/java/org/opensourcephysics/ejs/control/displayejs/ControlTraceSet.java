/*
 * Stand-in for the EJS runtime library (not its code): ControlTraceSet, the element of a set of
 * traces, always connected. Each update adds every element's current point; initialize clears
 * the traces.
 */
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.TraceSet;

public class ControlTraceSet extends ControlParticleSet {
  private final TraceSet traces;

  public ControlTraceSet() {
    this(new TraceSet());
  }

  private ControlTraceSet(TraceSet traces) {
    super(traces);
    this.traces = traces;
  }

  protected void show(String property, Object value) {
    if ("maxpoints".equals(property)) traces.setMaximumPoints((int) number(value));
    else super.show(property, value);
  }

  public void update() {
    super.update();
    traces.addPoints();
  }

  public void initialize() {
    traces.clear();
  }
}
