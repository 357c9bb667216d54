/*
 * Wires a SWARM model to its SWARMView and the simulation engine: the constructor links model and
 * view both ways, sets the frame rate and steps per display, resets, and registers the intro page,
 * while setViewLocale fills each view element's text and size from translated strings that carry
 * built-in defaults. The SWARM constructor depends on this order, since it reads the view back
 * through getView right after this constructor returns.
 */
package EllaNor.sWARM;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

/**
 * A class to provide an interface with the desired simulation engine.
 * 
 */
class SWARMSimulation extends Simulation {

  /** This constructor is never called by user applications */
  public SWARMSimulation(SWARM _model, String ID, Frame parentFrame, URL _codeBase, boolean autoplayFirst) {
    setCodebase(_codeBase);
    setModel(_model);
    // These are filled in directly, so the model holds this simulation and its view before setView
    // and reset run.
    _model._simulation = this;
    _model._view = new SWARMView(this, ID, parentFrame);
    setView(_model._view);
    setFPS(22);
    setStepsPerDisplay(1);
    // Both branches end with autoplay on and one reset; only which of the two calls comes first
    // depends on autoplayFirst.
    if (autoplayFirst) {
      setAutoplay(true);
      reset();
    }
    else {
      reset();
      setAutoplay(true);
    }
    addDescriptionPage("Intro Page", "SWARM_Intro 1.html");
  }

  /** Returns the ID of all (potential) windows */
  public ArrayList getWindowsList() {
    ArrayList answer = new ArrayList();

    // This single window ID matches the "Frame" element named in setViewLocale and the ID the
    // applet passes when it captures the window.
    answer.add("Frame");

    return answer;
  }

  protected void setViewLocale() { // sets the Locale in each of the elements of
    // the view
    getView().getElement("Frame").setProperty("title", translateString("View.Frame.title", "Frame"))
                                 .setProperty("size", translateString("View.Frame.size", "700,626"));
    // Elements with no translatable property are only looked up, not changed.
    getView().getElement("Panel");
    getView().getElement("Panel3").setProperty("borderTitle", translateString("View.Panel3.borderTitle", "Interaction"));
    getView().getElement("Play").setProperty("text", translateString("View.Play.text", "Play"))
                                .setProperty("size", translateString("View.Play.size", "0,0"));
    getView().getElement("Pause").setProperty("text", translateString("View.Pause.text", "Pause"));
    getView().getElement("Reset").setProperty("text", translateString("View.Reset.text", "Reset"));
    getView().getElement("Step").setProperty("text", translateString("View.Step.text", "Step"));
    getView().getElement("Button5");
    getView().getElement("Panel4").setProperty("borderTitle", translateString("View.Panel4.borderTitle", "Parameters"));
    getView().getElement("No_of_particles").setProperty("format",
      translateString("View.No_of_particles.format", "Number of particles ="));
    getView().getElement("Trace_length").setProperty("format", translateString("View.Trace_length.format", "Trace length ="));
    getView().getElement("No_of_neighbors").setProperty("format",
      translateString("View.No_of_neighbors.format", "Number of neighbours ="));
    getView().getElement("Correlation").setProperty("format", translateString("View.Correlation.format", "Correlation ="));
    getView().getElement("Panel5");
    // Each translateString call pairs a key with the literal shown as its default text.
    getView().getElement("Label3").setProperty("text",
      translateString("View.Label3.text", "=============================================================================================="));
    getView().getElement("Panel6");
    getView().getElement("Label").setProperty("text", translateString("View.Label.text", "An application from:     "));
    getView().getElement("Label2").setProperty("text",
      translateString("View.Label2.text", "Artificial Intelligence in Chemistry and Biology: A Handbook"));
    getView().getElement("Panel2").setProperty("size", translateString("View.Panel2.size", "400,400"));
    getView().getElement("DrawingPanel3D");
    getView().getElement("ParticleSet");
    getView().getElement("TraceSet");
    getView().getElement("ParticleSet2");
    // The parent call comes last, after every element here has its values.
    super.setViewLocale();
  }
}
