/*
 * Stand-in for the EJS runtime library (not its code): ControlPanel, a panel of the view, with an
 * empty border of "top,left,bottom,right" inside an optional titled one.
 */
package org.opensourcephysics.ejs.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();
  private int[] margins = {0, 0, 0, 0};
  private boolean titled = false;
  private String title = "";

  public Object getObject() {
    return panel;
  }

  protected void show(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(layout(panel, value));
    else if ("border".equals(property)) margins = numbers(value);
    else if ("borderType".equals(property)) titled = "TITLED".equals(value);
    else if ("borderTitle".equals(property)) title = value.toString();
    else {
      super.show(property, value);
      return;
    }
    Border border = BorderFactory.createEmptyBorder(margins[0], margins[1], margins[2], margins[3]);
    panel.setBorder(titled ? BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), border) : border);
  }
}
