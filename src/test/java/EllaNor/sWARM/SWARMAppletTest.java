/*
 * Checks that SWARMApplet, hosted in a JFrame whose stub only reports it as active, puts the
 * simulation inside itself instead of opening a window of its own. It also checks that init starts
 * play, that _reset restarts play from a low cycle, and that stop pauses it. onEdt shows the host
 * before init runs, and viewWindowShows checks that the model's own window stays hidden
 * throughout.
 */
package EllaNor.sWARM;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** SWARMApplet in a frame, as an applet host runs it */
class SWARMAppletTest {

  /**
   * True when any showing frame is titled "Frame", which is the standalone window's title as
   * SWARMTest checks; the applet must take over that window's content rather than show it.
   */
  static boolean viewWindowShows() {
    for (Frame frame : Frame.getFrames()) {
      if ("Frame".equals(frame.getTitle()) && frame.isShowing()) return true;
    }
    return false;
  }

  @Test
  void appletRunsTheSimulationInsideItself() throws Exception {
    JFrame host = new JFrame("Host");
    SWARMApplet applet = new SWARMApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return true;
      }

      public URL getDocumentBase() {
        return null;
      }

      public URL getCodeBase() {
        return null;
      }

      public String getParameter(String name) {
        return null;
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {
      }
    });
    // invokeAndWait finishes building and showing the host on the event thread before init runs.
    SWARMTest.onEdt(() -> {
      host.add(applet);
      host.setSize(700, 626);
      host.setVisible(true);
    });
    applet.init();
    SWARM swarm = (SWARM) applet._model;
    // Both the main component and the 3D panel must now sit in the applet's component tree.
    assertTrue(SwingUtilities.isDescendingFrom(applet._getMainComponent(), applet));
    assertTrue(SwingUtilities.isDescendingFrom(swarm._view.DrawingPanel3D, applet));
    assertFalse(viewWindowShows());
    assertTrue(swarm.getSimulation().isPlaying());
    Thread.sleep(1000);
    applet._reset();
    // _reset restarts play, so a few cycles can pass before this check; below 8 still shows the
    // count restarted.
    assertTrue(swarm.cycle < 8, "cycle after _reset: " + swarm.cycle);
    assertTrue(swarm.getSimulation().isPlaying());
    assertFalse(viewWindowShows());
    // stop is expected to pause the animation, so isPlaying turns false.
    applet.stop();
    assertFalse(swarm.getSimulation().isPlaying());
    host.dispose();
  }
}
