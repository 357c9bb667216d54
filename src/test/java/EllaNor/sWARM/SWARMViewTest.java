/*
 * Tests the 3D panel of SWARMView: how many particles, holes and trace points its element sets
 * hold, dragging a hole or a particle with synthetic mouse events, and the right-click menu that
 * opens the Intro Page. drag projects a box point to the screen and dispatches a press, a drag and
 * a release on the event thread. topmost finds which element the panel would pick at an element's
 * screen point, numbering holes 0 to 4 and particles from 5, so the tests drag only an element
 * that nothing covers.
 */
package EllaNor.sWARM;

import static EllaNor.sWARM.SWARMTest.click;
import static EllaNor.sWARM.SWARMTest.onEdt;
import static EllaNor.sWARM.SWARMTest.slide;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.DrawingPanel3D;

/** The 3D panel: what it shows, dragging its elements, and its menu of description pages */
class SWARMViewTest {
  SWARM swarm;

  @AfterEach
  void exit() {
    if (swarm != null) swarm._onExit();
  }

  /** Presses the left button at a point of the box, moves the mouse by dx, dy and lets go */
  void drag(double x, double y, double z, int dx, int dy) {
    DrawingPanel3D panel = swarm._view.DrawingPanel3D;
    // Element positions are box coordinates; project maps them to the pixels where the mouse must
    // press.
    Point2D p = panel.project(x, y, z);
    int px = (int) Math.round(p.getX());
    int py = (int) Math.round(p.getY());
    onEdt(() -> {
      // All three events share one timestamp, since the panel reads only their position and
      // button.
      long now = System.currentTimeMillis();
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
      // The panel moves the picked element by this pixel offset divided by scale(), along the
      // screen's right and up directions in the box.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, now, InputEvent.BUTTON1_DOWN_MASK, px + dx, py + dy, 0, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, now, 0, px + dx, py + dy, 1, false, MouseEvent.BUTTON1));
    });
  }

  /** The topmost element of the panel at the place of a black hole (i &lt; 5) or particle */
  int topmost(int i) {
    DrawingPanel3D panel = swarm._view.DrawingPanel3D;
    // Indices below 5 are black holes; index i from 5 up is particle i - 5.
    Point2D p = i < 5 ? panel.project(swarm.blackholex[i], swarm.blackholey[i], swarm.blackholez[i]) : panel.project(swarm.x[i - 5], swarm.y[i - 5], swarm.z[i - 5]);
    // Holes are tried first; only when none lies under the point are particles tried, offset by 5.
    int hole = swarm._view.ParticleSet2.elementAt(panel, p.getX(), p.getY());
    return hole >= 0 ? hole : 5 + swarm._view.ParticleSet.elementAt(panel, p.getX(), p.getY());
  }

  @Test
  void panelShowsParticlesTracesAndHoles() {
    swarm = new SWARM();
    SWARMView view = swarm._view;
    // Twenty steps exceed the default trace length of 12, so each trace is filled to its limit.
    for (int i = 0; i < 20; i++) click(view.Step);
    assertEquals(2, view.ParticleSet.getNumber());
    assertEquals(5, view.ParticleSet2.getNumber());
    assertEquals(2, view.TraceSet.getNumber());
    assertEquals(12, view.TraceSet.getPointCount(1));
    // The particle count takes effect at the next step, after which both the particle and trace
    // sets hold 40.
    slide(view.No_of_particles, 40);
    click(view.Step);
    assertEquals(40, view.ParticleSet.getNumber());
    assertEquals(40, view.TraceSet.getNumber());
    slide(view.Trace_length, 30);
    for (int i = 0; i < 30; i++) click(view.Step);
    assertEquals(30, view.TraceSet.getPointCount(0));
    click(view.Reset);
    swarm._pause();
    // Reset clears the traces and restarts play, so a trace holds at most a couple of points more
    // than the few cycles that have passed.
    assertTrue(swarm.cycle < 8 && view.TraceSet.getPointCount(0) <= swarm.cycle + 2);
  }

  @Test
  void draggingAHoleMovesItAndRestartsTheSearch() {
    swarm = new SWARM();
    for (int i = 0; i < 5; i++) swarm._step();
    int hole = 0;
    while (topmost(hole) != hole) hole++;
    double x = swarm.blackholex[hole], y = swarm.blackholey[hole], z = swarm.blackholez[hole];
    // A forced gbest of -6 must be replaced after the hole moves: above -5 and equal to the lowest
    // particle best.
    swarm.gbest = -6;
    // 40 pixels right and 30 up; in this view both screen directions have an x part and up has a z
    // part, so x and z change.
    drag(x, y, z, 40, -30);
    assertNotEquals(x, swarm.blackholex[hole]);
    assertNotEquals(z, swarm.blackholez[hole]);
    // The old position keeps the pre-drag x until the next step copies the new position into it.
    assertEquals(x, swarm.oldblackholex[hole]);
    swarm._step();
    assertEquals(swarm.blackholex[hole], swarm.oldblackholex[hole]);
    assertEquals(swarm.blackholey[hole], swarm.oldblackholey[hole]);
    assertTrue(swarm.gbest > -5);
    assertEquals(SWARMTest.lowest(swarm.lbestfield, 0, swarm.np), swarm.gbest);
  }

  @Test
  void draggingAParticleMovesIt() {
    swarm = new SWARM();
    int particle = 0;
    while (topmost(5 + particle) != 5 + particle) particle++;
    double x = swarm.x[particle], z = swarm.z[particle];
    drag(x, swarm.y[particle], z, -20, 25);
    assertNotEquals(x, swarm.x[particle]);
    assertNotEquals(z, swarm.z[particle]);
  }

  @Test
  void rightClickOnThePanelOpensTheIntroPage() throws Exception {
    swarm = new SWARM();
    DrawingPanel3D panel = swarm._view.DrawingPanel3D;
    // A button-3 press flagged as a popup trigger is expected to show the panel's popup menu.
    onEdt(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
      InputEvent.BUTTON3_DOWN_MASK, 20, 20, 1, true, MouseEvent.BUTTON3)));
    JPopupMenu menu = panel.getComponentPopupMenu();
    assertTrue(menu.isVisible());
    JMenuItem item = (JMenuItem) menu.getComponent(0);
    assertEquals("Intro Page", item.getText());
    click(item);
    JEditorPane page = null;
    // Finds the showing Intro Page window, takes the JEditorPane inside its scroll pane and closes
    // the window.
    for (Frame frame : Frame.getFrames()) {
      if ("Intro Page".equals(frame.getTitle()) && frame.isShowing()) {
        page = (JEditorPane) ((JScrollPane) ((JFrame) frame).getContentPane().getComponent(0)).getViewport().getView();
        frame.dispose();
      }
    }
    // Waits up to 50 × 100 ms = 5 s for the text to contain "black holes", as the page may load in
    // the background.
    for (int i = 0; i < 50 && !page.getDocument().getText(0, page.getDocument().getLength()).contains("black holes"); i++) Thread.sleep(100);
    assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains("Drag a black hole"));
  }
}
