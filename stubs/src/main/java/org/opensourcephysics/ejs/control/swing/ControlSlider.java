/*
 * Stand-in for the EJS runtime library (not its code): ControlSlider, a slider bound to a
 * variable, whose title shows the format text and the current value. A minimum or maximum written
 * with a decimal point makes the range one of doubles, in steps of a hundredth.
 */
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider();
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  private double minimum = 0;
  private double maximum = 100;
  private double value = 0;
  private int scale = 1;
  private String format = "";
  private boolean showing = false;

  public ControlSlider() {
    border.setTitleFont(slider.getFont().deriveFont(10f));
    slider.setBorder(border);
    slider.addChangeListener(e -> {
      if (showing) return;
      value = slider.getValue() / (double) scale;
      showValue();
      interacted(scale == 1 ? (Object) slider.getValue() : (Object) value, "variable");
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void show(String property, Object value) {
    if ("variable".equals(property)) this.value = number(value);
    else if ("minimum".equals(property)) minimum = range(value);
    else if ("maximum".equals(property)) maximum = range(value);
    else if ("format".equals(property)) format = value.toString();
    else {
      super.show(property, value);
      return;
    }
    showing = true;
    slider.setMinimum((int) Math.round(minimum * scale));
    slider.setMaximum((int) Math.round(maximum * scale));
    slider.setValue((int) Math.round(this.value * scale));
    showing = false;
    showValue();
  }

  private double range(Object value) {
    if (value.toString().contains(".")) scale = 100;
    return number(value);
  }

  private void showValue() {
    border.setTitle(format + " " + (scale == 1 ? String.valueOf(Math.round(value)) : new DecimalFormat("0.00").format(value)));
    slider.repaint();
  }
}
