/*
 * Stand-in for the EJS runtime library (not its code): ControlButton, a button that calls its
 * action and its second action.
 */
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;
import javax.swing.SwingConstants;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> interacted(null));
  }

  public Object getObject() {
    return button;
  }

  protected void show(String property, Object value) {
    if ("text".equals(property)) button.setText(value.toString());
    else if ("alignment".equals(property)) button.setHorizontalAlignment(constant(SwingConstants.class, value));
    else super.show(property, value);
  }
}
