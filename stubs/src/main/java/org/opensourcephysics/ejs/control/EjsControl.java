/*
 * Stand-in for the EJS runtime library (not its code): EjsControl, which holds a view's elements,
 * its variables and their listeners, and calls the methods that the elements' properties name.
 * A method string is "name()" or "name(\"text\")", with an optional prefix "target." of a target
 * registered with addTarget; without one it goes to the default target.
 */
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  private final Object defaultTarget;
  final String panelId;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Value> variables = new HashMap<String, Value>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;

  /** The window named panelId belongs to the parent frame, so it is never shown on its own */
  public EjsControl(Object defaultTarget, String panelId, Frame parent) {
    this.defaultTarget = defaultTarget;
    this.panelId = panelId;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Makes the element of that class and name */
  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
      element.control = this;
      element.name = name;
      elements.put(name, element);
      return element;
    } catch (Exception exc) {
      throw new IllegalArgumentException("Cannot make the element " + name + " of class " + className, exc);
    }
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public synchronized void setValue(String name, Object value) {
    variables.put(name, new Value(value));
  }

  public synchronized Value getValue(String name) {
    return variables.get(name);
  }

  public int getInt(String name) {
    return ((Number) getValue(name).getObject()).intValue();
  }

  public double getDouble(String name) {
    return ((Number) getValue(name).getObject()).doubleValue();
  }

  synchronized boolean isVariable(String name) {
    return variables.containsKey(name);
  }

  /** The method is called when the user changes the variable */
  public void addListener(String variable, String method) {
    List<String> methods = listeners.get(variable);
    if (methods == null) listeners.put(variable, methods = new ArrayList<String>());
    methods.add(method);
  }

  /** While false, the user's changes call no listener and no action */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Help files are found on the classpath by the ResourceLoader, so the codebase is not needed */
  public void setUserCodebase(URL codebase) {
  }

  /** Sets the control's variables from the model: the view overrides it */
  public void propagateValues() {
  }

  /** Sets the variables from the model, then every element shows them */
  public synchronized void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  /** A right click on an element opens a menu of the simulation's description pages */
  public void addElementsMenuEntries() {
    final JPopupMenu menu = new JPopupMenu();
    menu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        menu.removeAll();
        for (final Map.Entry<String, String> page : ((Simulation) defaultTarget).getDescriptionPages().entrySet()) {
          JMenuItem item = new JMenuItem(page.getKey());
          item.addActionListener(e -> showPage(page.getKey(), page.getValue()));
          menu.add(item);
        }
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
      }

      public void popupMenuCanceled(PopupMenuEvent event) {
      }
    });
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof JComponent) ((JComponent) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  private void showPage(String title, String file) {
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    try {
      pane.setPage(ResourceLoader.getResource(file));
    } catch (Exception exc) {
      pane.setText("The page " + file + " cannot be read: " + exc);
    }
    JFrame window = new JFrame(title);
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.add(new JScrollPane(pane));
    window.setSize(500, 400);
    window.setVisible(true);
  }

  /** The user changed the element: stores the value, calls the listeners, then the actions */
  void interacted(ControlElement element, Object value, String[] properties) {
    if (!updateSimulation) return;
    synchronized (this) {
      for (String property : properties) {
        String variable = element.bound.get(property);
        if (variable == null) continue;
        if (value != null) setValue(variable, value);
        List<String> methods = listeners.get(variable);
        if (methods != null) for (String method : methods) invoke(method);
      }
    }
    invoke(element.action);
    invoke(element.secondAction);
  }

  /** Calls the method that the string names */
  void invoke(String method) {
    if (method == null) return;
    int open = method.indexOf('(');
    String name = method.substring(0, open);
    String argument = method.substring(open + 1, method.lastIndexOf(')')).trim();
    Object target = defaultTarget;
    int dot = name.lastIndexOf('.');
    if (dot >= 0) {
      target = targets.get(name.substring(0, dot));
      name = name.substring(dot + 1);
    }
    try {
      if (argument.isEmpty()) target.getClass().getMethod(name).invoke(target);
      else target.getClass().getMethod(name, String.class).invoke(target, argument.substring(1, argument.length() - 1));
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }
}
