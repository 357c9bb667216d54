/*
 * Stand-in for the EJS runtime library (not its code): ControlFrame, a window of the view. With
 * waitForReset it is shown only once the view is reset; closing it runs onExit, then, with exit,
 * ends the program, unless it runs in an applet host.
 */
package org.opensourcephysics.ejs.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.ejs.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible = false;
  private boolean waitForReset = false;
  private boolean exit = false;
  private String onExit = null;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        invoke(onExit);
        if (exit && !OSPRuntime.appletMode) System.exit(0);
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected Container container() {
    return frame.getContentPane();
  }

  protected void show(String property, Object value) {
    if ("title".equals(property)) frame.setTitle(value.toString());
    else if ("size".equals(property)) frame.setSize(dimension(value));
    else if ("layout".equals(property)) frame.getContentPane().setLayout(layout(frame.getContentPane(), value));
    else if ("background".equals(property)) frame.getContentPane().setBackground(color(value));
    else if ("waitForReset".equals(property)) waitForReset = bool(value);
    else if ("exit".equals(property)) exit = bool(value);
    else if ("onExit".equals(property)) onExit = value.toString();
    else if ("visible".equals(property)) {
      visible = bool(value);
      showWindow();
    }
  }

  public void reset() {
    waitForReset = false;
    showWindow();
  }

  private void showWindow() {
    frame.setVisible(visible && !waitForReset && !belongsToParent());
  }
}
