/*
 * Stand-in for the EJS runtime library (not its code): ControlElement, an element of a view. A
 * property value is a constant, or the name of a control variable, to which the property is then
 * bound: each update of the control shows the variable's current value.
 */
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  EjsControl control = null;
  String name = null;
  String action = null;
  String secondAction = null;
  private String position = null;
  final Map<String, String> bound = new HashMap<String, String>();

  /** The object that the element shows */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if ("action".equals(property)) action = value;
    else if ("_ejs_SecondAction_".equals(property)) secondAction = value;
    else if ("position".equals(property)) position = value;
    else if ("parent".equals(property)) control.getElement(value).add(this, position);
    else if (control.isVariable(value)) {
      bound.put(property, value);
      show(property, control.getValue(value).getObject());
    } else {
      bound.remove(property);
      show(property, value);
    }
    return this;
  }

  /** Shows the value of a property, a constant string or the value of a variable */
  protected void show(String property, Object value) {
    Component component = (Component) getObject();
    if ("background".equals(property)) component.setBackground(color(value));
    else if ("foreground".equals(property)) component.setForeground(color(value));
    else if ("font".equals(property)) component.setFont(font(value));
    else if ("size".equals(property)) component.setPreferredSize(dimension(value));
    else if ("visible".equals(property)) component.setVisible(bool(value));
  }

  /** Puts a child element in this one, at the position of a border layout */
  protected void add(ControlElement child, String position) {
    String constraint = position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1);
    container().add((Component) child.getObject(), constraint);
  }

  protected Container container() {
    return (Container) getObject();
  }

  /** Shows the current values of the variables that the element is bound to */
  public void update() {
    for (Map.Entry<String, String> binding : bound.entrySet()) {
      show(binding.getKey(), control.getValue(binding.getValue()).getObject());
    }
  }

  public void reset() {
  }

  public void initialize() {
  }

  /** True for the window of the panel id, which belongs to the parent frame */
  protected boolean belongsToParent() {
    return name.equals(control.panelId);
  }

  /** The user changed the element: the variables of these properties take the value, if any */
  protected void interacted(Object value, String... properties) {
    control.interacted(this, value, properties);
  }

  protected void invoke(String method) {
    control.invoke(method);
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** The numbers of a list such as "3,3,3,3" */
  protected static int[] numbers(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = (int) Math.round(Double.parseDouble(parts[i].trim()));
    return numbers;
  }

  /** The value of a public static int field, such as Font.BOLD */
  protected static int constant(Class<?> type, Object name) {
    try {
      return type.getField(name.toString().trim()).getInt(null);
    } catch (Exception exc) {
      throw new IllegalArgumentException(name + " is not a constant of " + type.getName());
    }
  }

  /** A colour "r,g,b", "r,g,b,a" or a name such as "green" */
  protected static Color color(Object value) {
    String text = value.toString().trim();
    if (!Character.isDigit(text.charAt(0))) {
      try {
        return (Color) Color.class.getField(text).get(null);
      } catch (Exception exc) {
        throw new IllegalArgumentException(text + " is not a colour");
      }
    }
    int[] c = numbers(text);
    return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
  }

  /** A font "Name,STYLE,size" */
  protected static Font font(Object value) {
    String[] parts = value.toString().split(",");
    return new Font(parts[0].trim(), constant(Font.class, parts[1]), Integer.parseInt(parts[2].trim()));
  }

  protected static Dimension dimension(Object value) {
    int[] size = numbers(value);
    return new Dimension(size[0], size[1]);
  }

  /** A layout "border", "hbox", "vbox" or "grid:rows,columns,hgap,vgap" */
  protected static LayoutManager layout(Container container, Object value) {
    String text = value.toString().trim();
    if ("hbox".equals(text)) return new BoxLayout(container, BoxLayout.X_AXIS);
    if ("vbox".equals(text)) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (text.startsWith("grid:")) {
      int[] grid = numbers(text.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }
}
