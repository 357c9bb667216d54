/*
 * Tests SWARM run standalone: its window's title, size, button texts and slider titles, the
 * animation rate, the Play, Pause, Step and Reset buttons, and sliders that write model fields.
 * Further tests cover closing the window in a child Java, and rules of the model's step such as
 * the speed decay and the forgetting of old bests. onEdt, click and slide run Swing calls on the
 * event thread and wait for them, so each following assertion sees their effect. exit runs _onExit
 * after each test, which pauses the animation, disposes the windows and frees the model before the
 * next test.
 */
package EllaNor.sWARM;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The window, its buttons and sliders, closing it, and the rules of the model */
class SWARMTest {
  /**
   * Set by each test and left null by none, so exit can clean it up.
   */
  SWARM swarm;

  @AfterEach
  void exit() {
    if (swarm != null) swarm._onExit();
  }

  /**
   * invokeAndWait rethrows failures as checked exceptions; wrapping them in AssertionError makes a
   * failing action fail the test.
   */
  static void onEdt(Runnable action) {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (Exception exc) {
      throw new AssertionError(exc);
    }
  }

  static void click(AbstractButton button) {
    onEdt(button::doClick);
  }

  static void slide(JSlider slider, int value) {
    onEdt(() -> slider.setValue(value));
  }

  /**
   * Slider titles live in a TitledBorder, so a slider with another border makes this cast fail.
   */
  static String title(JSlider slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  @Test
  void startShowsTheFrameAndPlays() throws Exception {
    swarm = new SWARM(new String[0]);
    SWARMView view = swarm._view;
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Dimension(700, 626), frame.getSize());
    // The trailing space of the expected text shows that Button5 has an empty label.
    assertEquals("Play Pause Reset Step ", view.Play.getText() + " " + view.Pause.getText() + " "
      + view.Reset.getText() + " " + view.Step.getText() + " " + view.Button5.getText());
    assertEquals("Number of particles = 2", title(view.No_of_particles));
    assertEquals("Trace length = 12", title(view.Trace_length));
    assertEquals("Number of neighbours = 0", title(view.No_of_neighbors));
    assertEquals("Correlation = 1.00", title(view.Correlation));
    int cycle = swarm.cycle;
    double x = swarm.x[0];
    Thread.sleep(1000);
    // One second of play is accepted at 10 to 30 cycles, and a particle must have moved.
    assertTrue(swarm.cycle - cycle >= 10 && swarm.cycle - cycle <= 30, "cycles in a second: " + (swarm.cycle - cycle));
    assertNotEquals(x, swarm.x[0]);
  }

  @Test
  void buttonsPauseStepPlayAndReset() throws Exception {
    swarm = new SWARM(new String[0]);
    SWARMView view = swarm._view;
    // Pause joins the animation thread, so the cycle is stable from here on and the 200 ms wait
    // must not change it.
    click(view.Pause);
    int cycle = swarm.cycle;
    Thread.sleep(200);
    assertEquals(cycle, swarm.cycle);
    // Step runs one model step synchronously, so the cycle is exactly one higher.
    click(view.Step);
    assertEquals(cycle + 1, swarm.cycle);
    // Button5 is expected to leave the cycle as it is.
    click(view.Button5);
    assertEquals(cycle + 1, swarm.cycle);
    click(view.Play);
    Thread.sleep(1000);
    assertTrue(swarm.cycle > cycle + 1);
    double hole = swarm.blackholex[0];
    click(view.Reset);
    // Reset restarts play, so a few cycles may already have passed; the first black hole is
    // expected at a new place.
    assertTrue(swarm.cycle < 8, "cycle after Reset: " + swarm.cycle);
    assertNotEquals(hole, swarm.blackholex[0]);
    assertTrue(swarm.getSimulation().isPlaying());
  }

  @Test
  void slidersSetTheModel() {
    swarm = new SWARM();
    SWARMView view = swarm._view;
    slide(view.No_of_particles, 40);
    // npproxy takes the slider value at once, while np stays 2 until the next step copies it,
    // giving 40.
    assertEquals(40, swarm.npproxy);
    assertEquals(2, swarm.np);
    click(view.Step);
    assertEquals(40, swarm.np);
    assertEquals("Number of particles = 40", title(view.No_of_particles));
    slide(view.Trace_length, 30);
    assertEquals(30, swarm.trace_length);
    slide(view.No_of_neighbors, 4);
    assertEquals(4, swarm.nclose);
    // A quarter of the slider's maximum is expected to give a correlation of 2.5.
    slide(view.Correlation, view.Correlation.getMaximum() / 4);
    assertEquals(2.5, swarm.correlation, 1e-9);
  }

  /** Run in a Java of its own by closingTheWindowEndsTheProgram: closes the window */
  public static void main(String[] args) throws Exception {
    // Runs in the child Java. The shutdown hook prints whether the animation still plays and
    // whether x was freed, and the parent test looks for that text in the output.
    SWARM swarm = new SWARM(args);
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing=" + swarm.getSimulation().isPlaying() + " freed=" + (swarm.x == null))));
    Frame frame = (Frame) swarm._view.Frame;
    // Sends WINDOW_CLOSING on the event thread, as a user closing the window would.
    EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    Thread.sleep(20000);
    // Reached only when closing did not end the program within 20 seconds; exit status 3 then
    // fails the parent's check for status 0.
    System.exit(3);
  }

  @Test
  void closingTheWindowEndsTheProgram() throws Exception {
    // Starts the same java executable with the same classpath, with stderr merged into the output
    // so a failure message shows everything.
    Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-cp", System.getProperty("java.class.path"), SWARMTest.class.getName()).redirectErrorStream(true).start();
    // The 30 second limit is longer than the child's 20 second wait, so a child that closes only
    // through System.exit(3) still ends in time.
    assertTrue(process.waitFor(30, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, process.exitValue(), output);
    assertTrue(output.contains("playing=false freed=true"), output);
  }

  /**
   * Sum over the np particles of |vx|+|vy|+|vz|, one number for the swarm's total speed.
   */
  static double speed(SWARM swarm) {
    double sum = 0;
    for (int i = 0; i < swarm.np; i++) sum += Math.abs(swarm.vx[i]) + Math.abs(swarm.vy[i]) + Math.abs(swarm.vz[i]);
    return sum;
  }

  /**
   * Smallest value in [from, to); Double.MAX_VALUE when the range is empty.
   */
  static double lowest(double[] values, int from, int to) {
    double lowest = Double.MAX_VALUE;
    for (int i = from; i < to; i++) lowest = Math.min(lowest, values[i]);
    return lowest;
  }

  @Test
  void speedShrinksLinearlyWithCycle() {
    swarm = new SWARM();
    // After the step from cycle 4999, the summed speed is expected to equal np, for example 2 for
    // the two default particles.
    swarm.cycle = 4999;
    swarm._step();
    assertEquals(swarm.np, speed(swarm), 1e-9);
  }

  @Test
  void resetAndInitializeForgetTheOldBests() {
    swarm = new SWARM();
    // -6 is below any best the search finds (the checks use -5), so it only survives if reset
    // keeps the old gbest.
    swarm.gbest = -6;
    swarm._reset();
    // Reset restarts play, so pausing freezes the state. One step runs if none has yet, so that
    // bests exist to compare.
    swarm._pause();
    if (swarm.cycle == 0) swarm._step();
    assertTrue(swarm.gbest > -5);
    assertEquals(lowest(swarm.lbestfield, 0, swarm.np), swarm.gbest);
    // With two particles, the one with the lower local best must supply gbestx.
    int best = swarm.lbestfield[0] < swarm.lbestfield[1] ? 0 : 1;
    assertEquals(swarm.lbestx[best], swarm.gbestx);
    // A forced particle best of -6 must be forgotten by _initialize; after one step, particle 0's
    // best position is its current one.
    swarm.lbestfield[0] = -6;
    swarm._initialize();
    swarm._step();
    assertTrue(swarm.lbestfield[0] > -5);
    assertEquals(swarm.x[0], swarm.lbestx[0]);
  }

  @Test
  void movingAHoleResetsTheBestsOfEveryParticle() {
    swarm = new SWARM();
    // Grows to 10 particles for five steps, then drops to 2, so particles 2 to 9 are out of use
    // while hole 0 is moved.
    swarm.npproxy = 10;
    for (int i = 0; i < 5; i++) swarm._step();
    swarm.npproxy = 2;
    swarm._step();
    for (int i = 2; i < 10; i++) swarm.lbestfield[i] = -6;
    // Shifts hole 0 by 50 along x, wrapping modulo 100; for example, 30 becomes 80 and 70 becomes
    // 20.
    swarm.blackholex[0] = (swarm.blackholex[0] + 50) % 100;
    swarm._step();
    swarm.npproxy = 10;
    swarm._step();
    // Back at 10 particles, even those out of use during the move must have their bests reset to
    // their current positions.
    for (int i = 2; i < 10; i++) {
      assertEquals(swarm.x[i], swarm.lbestx[i]);
      assertEquals(swarm.y[i], swarm.lbesty[i]);
      assertEquals(swarm.z[i], swarm.lbestz[i]);
    }
  }
}
