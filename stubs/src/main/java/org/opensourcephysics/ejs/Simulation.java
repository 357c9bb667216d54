/*
 * Stand-in for the EJS runtime library (not its code): Simulation, which joins a model and its view
 * and runs them in an animation thread.
 */
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Simulation {
  private AbstractModel model = null;
  private View view = null;
  private int fps = 10;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private volatile Thread thread = null;
  private final Map<String, String> descriptionPages = new LinkedHashMap<String, String>();

  /** The library of this stand-in is on the classpath, so it needs no path */
  public static void setPathToLibrary(String path) {
  }

  /** Files are found on the classpath by the ResourceLoader, so the codebase is not needed */
  public void setCodebase(URL codebase) {
  }

  /** No command-line arguments are defined for a simulation */
  public void processArguments(String[] args) {
  }

  /** Windows of this stand-in are placed by Swing, so the parent component is not needed */
  public void setParentComponent(Component component) {
  }

  /** The eMersion e-learning server is not rebuilt: the simulation runs without it */
  public void initEmersion() {
  }

  /** Returns the names of the view's windows */
  public abstract ArrayList getWindowsList();

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** Called once the view is set, to put the texts of the current locale in its elements */
  protected void setViewLocale() {
  }

  /** No translations ship, so the default is the text */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  public void setFPS(int fps) {
    this.fps = fps;
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void addDescriptionPage(String title, String file) {
    descriptionPages.put(title, file);
  }

  /** The description pages, file by title */
  public Map<String, String> getDescriptionPages() {
    return descriptionPages;
  }

  public boolean isPlaying() {
    return thread != null;
  }

  public boolean isPaused() {
    return thread == null;
  }

  /** Starts the thread that steps the model and updates the view about fps times a second */
  public synchronized void play() {
    if (thread != null) return;
    thread = new Thread(new Runnable() {
      public void run() {
        animate();
      }
    }, "Simulation");
    thread.setDaemon(true);
    thread.start();
  }

  private void animate() {
    Thread current = Thread.currentThread();
    while (thread == current) {
      long start = System.currentTimeMillis();
      for (int i = 0; i < stepsPerDisplay; i++) model.step();
      view.update();
      long wait = 1000 / fps - (System.currentTimeMillis() - start);
      try {
        Thread.sleep(Math.max(wait, 1));
      } catch (InterruptedException exc) {
      }
    }
  }

  /** Stops the thread and waits until it has done its last step */
  public void pause() {
    Thread old;
    synchronized (this) {
      old = thread;
      thread = null;
    }
    if (old == null || old == Thread.currentThread()) return;
    try {
      old.join();
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }

  public void step() {
    model.step();
    view.update();
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.reset();
    view.initialize();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    view.update();
  }

  /** Copies a variable of the view into the model */
  public void apply(String variable) {
    view.read(variable);
  }

  public void update() {
    model.update();
    view.update();
  }

  public void updateAfterModelAction() {
    update();
  }
}
