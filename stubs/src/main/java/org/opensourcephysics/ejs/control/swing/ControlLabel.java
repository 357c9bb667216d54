/*
 * Stand-in for the EJS runtime library (not its code): ControlLabel, a line of text.
 */
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JLabel;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public ControlLabel() {
    label.setOpaque(true);
  }

  public Object getObject() {
    return label;
  }

  protected void show(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else super.show(property, value);
  }
}
