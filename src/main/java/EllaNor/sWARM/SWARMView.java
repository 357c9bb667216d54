package EllaNor.sWARM;

import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;
import org.opensourcephysics.ejs.control.displayejs.ControlDrawingPanel3D;
import org.opensourcephysics.ejs.control.displayejs.ControlParticleSet;
import org.opensourcephysics.ejs.control.displayejs.ControlTraceSet;
import org.opensourcephysics.ejs.control.swing.ControlButton;
import org.opensourcephysics.ejs.control.swing.ControlFrame;
import org.opensourcephysics.ejs.control.swing.ControlLabel;
import org.opensourcephysics.ejs.control.swing.ControlPanel;
import org.opensourcephysics.ejs.control.swing.ControlSlider;

/**
 * SWARMView is the Java representation of the EJS view.
 */
class SWARMView extends EjsControl implements View {
  /**
   * Simulation that owns this view; it is also the source of the play and pause flags published in
   * propagateValues.
   */
  private SWARMSimulation _simulation = null;
  /**
   * Model whose public fields are bound, by name, to the view's variables in read and
   * propagateValues.
   */
  private SWARM  _model = null;

  // Access to the wrapper object for the 'Frame' element
  /** The ControlFrame wrapper object */
  private ControlFrame _dummy_Frame;
  /** The Frame element. */
  public java.awt.Component Frame;

  // Access to the wrapper object for the 'Panel' element
  /** The ControlPanel wrapper object */
  private ControlPanel _dummy_Panel;
  /** The Panel element. */
  public javax.swing.JPanel Panel;

  // Access to the wrapper object for the 'Panel3' element
  /** The ControlPanel wrapper object */
  private ControlPanel _dummy_Panel3;
  /** The Panel3 element. */
  public javax.swing.JPanel Panel3;

  // Access to the wrapper object for the 'Play' element
  /** The ControlButton wrapper object */
  private ControlButton _dummy_Play;
  /** The Play element. */
  public javax.swing.JButton Play;

  // Access to the wrapper object for the 'Pause' element
  /** The ControlButton wrapper object */
  private ControlButton _dummy_Pause;
  /** The Pause element. */
  public javax.swing.JButton Pause;

  // Access to the wrapper object for the 'Reset' element
  /** The ControlButton wrapper object */
  private ControlButton _dummy_Reset;
  /** The Reset element. */
  public javax.swing.JButton Reset;

  // Access to the wrapper object for the 'Step' element
  /** The ControlButton wrapper object */
  private ControlButton _dummy_Step;
  /** The Step element. */
  public javax.swing.JButton Step;

  // Access to the wrapper object for the 'Button5' element
  /** The ControlButton wrapper object */
  private ControlButton _dummy_Button5;
  /** The Button5 element. */
  public javax.swing.JButton Button5;

  // Access to the wrapper object for the 'Panel4' element
  /** The ControlPanel wrapper object */
  private ControlPanel _dummy_Panel4;
  /** The Panel4 element. */
  public javax.swing.JPanel Panel4;

  // Access to the wrapper object for the 'No_of_particles' element
  /** The ControlSlider wrapper object */
  private ControlSlider _dummy_No_of_particles;
  /** The No_of_particles element. */
  public javax.swing.JSlider No_of_particles;

  // Access to the wrapper object for the 'Trace_length' element
  /** The ControlSlider wrapper object */
  private ControlSlider _dummy_Trace_length;
  /** The Trace_length element. */
  public javax.swing.JSlider Trace_length;

  // Access to the wrapper object for the 'No_of_neighbors' element
  /** The ControlSlider wrapper object */
  private ControlSlider _dummy_No_of_neighbors;
  /** The No_of_neighbors element. */
  public javax.swing.JSlider No_of_neighbors;

  // Access to the wrapper object for the 'Correlation' element
  /** The ControlSlider wrapper object */
  private ControlSlider _dummy_Correlation;
  /** The Correlation element. */
  public javax.swing.JSlider Correlation;

  // Access to the wrapper object for the 'Panel5' element
  /** The ControlPanel wrapper object */
  private ControlPanel _dummy_Panel5;
  /** The Panel5 element. */
  public javax.swing.JPanel Panel5;

  // Access to the wrapper object for the 'Label3' element
  /** The ControlLabel wrapper object */
  private ControlLabel _dummy_Label3;
  /** The Label3 element. */
  public javax.swing.JLabel Label3;

  // Access to the wrapper object for the 'Panel6' element
  /** The ControlPanel wrapper object */
  private ControlPanel _dummy_Panel6;
  /** The Panel6 element. */
  public javax.swing.JPanel Panel6;

  // Access to the wrapper object for the 'Label' element
  /** The ControlLabel wrapper object */
  private ControlLabel _dummy_Label;
  /** The Label element. */
  public javax.swing.JLabel Label;

  // Access to the wrapper object for the 'Label2' element
  /** The ControlLabel wrapper object */
  private ControlLabel _dummy_Label2;
  /** The Label2 element. */
  public javax.swing.JLabel Label2;

  // Access to the wrapper object for the 'Panel2' element
  /** The ControlPanel wrapper object */
  private ControlPanel _dummy_Panel2;
  /** The Panel2 element. */
  public javax.swing.JPanel Panel2;

  // Access to the wrapper object for the 'DrawingPanel3D' element
  /** The ControlDrawingPanel3D wrapper object */
  private ControlDrawingPanel3D _dummy_DrawingPanel3D;
  /** The DrawingPanel3D element. */
  public org.opensourcephysics.displayejs.DrawingPanel3D DrawingPanel3D;

  // Access to the wrapper object for the 'ParticleSet' element
  /** The ControlParticleSet wrapper object */
  private ControlParticleSet _dummy_ParticleSet;
  /** The ParticleSet element. */
  public org.opensourcephysics.displayejs.ElementSet ParticleSet;

  // Access to the wrapper object for the 'TraceSet' element
  /** The ControlTraceSet wrapper object */
  private ControlTraceSet _dummy_TraceSet;
  /** The TraceSet element. */
  public org.opensourcephysics.displayejs.TraceSet TraceSet;

  // Access to the wrapper object for the 'ParticleSet2' element
  /** The ControlParticleSet wrapper object */
  private ControlParticleSet _dummy_ParticleSet2;
  /** The ParticleSet2 element. */
  public org.opensourcephysics.displayejs.ElementSet ParticleSet2;

  /**
   * Constructor
   * @param _simulation The simulation being visualized
   * @param _panelId The panel identifier
   * @param _parent The parent frame
   */
  public SWARMView(SWARMSimulation _simulation, String _panelId, java.awt.Frame _parent) {
    // Let the base control register the simulation and parent before any targets or elements are
    // added.
    super(_simulation,_panelId,_parent);
    this._simulation = _simulation;
    // The model must be a SWARM, because read and propagateValues reach its fields directly.
    this._model = (SWARM) _simulation.getModel();
    // Registering the targets under these names lets property strings such as "_model._onExit()"
    // and "_simulation..." be resolved when the elements are built.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before any element is created, so the first values
    // the view reads come from a reset model.
    _model.reset(); // model starts reset
    initialize();
    // Element creation and the first updates would otherwise be posted back to the simulation as
    // user actions; updates are switched back on only once the control is complete.
    setUpdateSimulation(false); // Do not update simulation after posting an action
    try { // Load any help files
      // When the "jnlp.codebase" property is absent, the URL cannot be built; the exception is
      // swallowed, so no user codebase is set and construction carries on.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { // Codebase is not defined
    }
    // This first update runs before any element exists, so it only brings the control's variables
    // in line with the reset model.
    update(); // Update all elements
    // Elements are created after that update, so each binding picks up the current model values
    // when it is made.
    createControl(); // Create the control
    addElementsMenuEntries(); // Add our menu entries to this control
    // A second update is needed so that the newly created elements draw the model state.
    update(); // update the control
    setUpdateSimulation(true); // Allow updates to the simulation
    // Each listener calls apply for its own variable name. These names must match the setValue
    // names in propagateValues and the branches in read, or edits made in the view will not reach
    // the model.
    addListener("np","apply(\"np\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("x","apply(\"x\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("y","apply(\"y\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("z","apply(\"z\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("i","apply(\"i\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("vx","apply(\"vx\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("vy","apply(\"vy\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("vz","apply(\"vz\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("trace_length","apply(\"trace_length\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("newvx","apply(\"newvx\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("newvy","apply(\"newvy\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("newvz","apply(\"newvz\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("d2","apply(\"d2\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("j","apply(\"j\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("nclose","apply(\"nclose\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("neighbour","apply(\"neighbour\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("k","apply(\"k\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("correlation","apply(\"correlation\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("npproxy","apply(\"npproxy\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("totalv","apply(\"totalv\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("blackholex","apply(\"blackholex\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("blackholey","apply(\"blackholey\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("blackholez","apply(\"blackholez\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("holedepth","apply(\"holedepth\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("holefalloff","apply(\"holefalloff\")"); // $NON-NLS-1$ //$NON-NLS-2$
    // The lbest, gbest and oldblackhole variables have no visible element, but they are still
    // listened to and propagated, so they can be read and changed through the control.
    addListener("lbestx","apply(\"lbestx\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("lbesty","apply(\"lbesty\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("lbestz","apply(\"lbestz\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("distance","apply(\"distance\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("field","apply(\"field\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("lbestfield","apply(\"lbestfield\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("gbest","apply(\"gbest\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("gbestx","apply(\"gbestx\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("gbesty","apply(\"gbesty\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("gbestz","apply(\"gbestz\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("cycle","apply(\"cycle\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("oldblackholex","apply(\"oldblackholex\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("oldblackholey","apply(\"oldblackholey\")"); // $NON-NLS-1$ //$NON-NLS-2$
    addListener("oldblackholez","apply(\"oldblackholez\")"); // $NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Reading all variables at once does nothing; the model is changed only one variable at a time
   * through read(String).
   */
  public void read() {}

  /**
   * Copies one named view variable back into the model. A name with no branch is ignored. Array
   * values are copied element by element into the model's existing arrays, so the model keeps its
   * own array objects and array sizes.
   */
  public void read(java.lang.String _varName) {
    if ("np".equals(_varName)) { // $NON-NLS-1$
        _model.np=getInt("np"); // $NON-NLS-1$
      }
    if ("x".equals(_varName)) { // $NON-NLS-1$
      // The cast assumes the control holds a double[] under this name; another type would make it
      // throw ClassCastException.
      double[] _source = (double[]) getValue("x").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      // Copying stops at the shorter of the two arrays. For a source of 10 values and a model
      // array of 8, only the first 8 are copied. If the source is shorter, the model's remaining
      // entries keep their old values.
      if (_len>_model.x.length) {
        _len = _model.x.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.x[_j] = _source[_j];
      }
    }
    if ("y".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("y").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.y.length) {
        _len = _model.y.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.y[_j] = _source[_j];
      }
    }
    if ("z".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("z").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.z.length) {
        _len = _model.z.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.z[_j] = _source[_j];
      }
    }
    if ("i".equals(_varName)) { // $NON-NLS-1$
        _model.i=getInt("i"); // $NON-NLS-1$
      }
    if ("vx".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("vx").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.vx.length) {
        _len = _model.vx.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.vx[_j] = _source[_j];
      }
    }
    if ("vy".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("vy").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.vy.length) {
        _len = _model.vy.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.vy[_j] = _source[_j];
      }
    }
    if ("vz".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("vz").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.vz.length) {
        _len = _model.vz.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.vz[_j] = _source[_j];
      }
    }
    if ("trace_length".equals(_varName)) { // $NON-NLS-1$
        _model.trace_length=getInt("trace_length"); // $NON-NLS-1$
      }
    if ("newvx".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("newvx").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.newvx.length) {
        _len = _model.newvx.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.newvx[_j] = _source[_j];
      }
    }
    if ("newvy".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("newvy").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.newvy.length) {
        _len = _model.newvy.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.newvy[_j] = _source[_j];
      }
    }
    if ("newvz".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("newvz").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.newvz.length) {
        _len = _model.newvz.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.newvz[_j] = _source[_j];
      }
    }
    if ("d2".equals(_varName)) { // $NON-NLS-1$
      // The two-dimensional copy is clamped on both levels. The row count is the smaller of the
      // two, and each row is clamped on its own, so ragged rows are handled: a 3x4 source into a
      // 2x5 model writes 2 rows of 4 values each.
      double[][] _source = (double[][]) getValue("d2").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.d2.length) {
        _len = _model.d2.length;
      }
      for (int _j=0; _j<_len; _j++) {
        int _len2 = _source[_j].length;
        if (_len2>_model.d2[_j].length) {
          _len2 = _model.d2[_j].length;
        }
        for (int _k=0; _k<_len2; _k++) {
          _model.d2[_j][_k] = _source[_j][_k];
        }
      }
    }
    if ("j".equals(_varName)) { // $NON-NLS-1$
        _model.j=getInt("j"); // $NON-NLS-1$
      }
    if ("nclose".equals(_varName)) { // $NON-NLS-1$
        _model.nclose=getInt("nclose"); // $NON-NLS-1$
      }
    if ("neighbour".equals(_varName)) { // $NON-NLS-1$
      // Same clamped row-by-row copy as for d2, but on int values.
      int[][] _source = (int[][]) getValue("neighbour").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.neighbour.length) {
        _len = _model.neighbour.length;
      }
      for (int _j=0; _j<_len; _j++) {
        int _len2 = _source[_j].length;
        if (_len2>_model.neighbour[_j].length) {
          _len2 = _model.neighbour[_j].length;
        }
        for (int _k=0; _k<_len2; _k++) {
          _model.neighbour[_j][_k] = _source[_j][_k];
        }
      }
    }
    if ("k".equals(_varName)) { // $NON-NLS-1$
        _model.k=getInt("k"); // $NON-NLS-1$
      }
    if ("correlation".equals(_varName)) { // $NON-NLS-1$
        // correlation is read as a double because its slider covers 0.0 to 10 and is not limited
        // to integers.
        _model.correlation=getDouble("correlation"); // $NON-NLS-1$
      }
    if ("npproxy".equals(_varName)) { // $NON-NLS-1$
        // The particle slider writes npproxy, not np. np, which sets how many particles are drawn,
        // changes only if the model copies npproxy across.
        _model.npproxy=getInt("npproxy"); // $NON-NLS-1$
      }
    if ("totalv".equals(_varName)) { // $NON-NLS-1$
        _model.totalv=getDouble("totalv"); // $NON-NLS-1$
      }
    if ("blackholex".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("blackholex").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.blackholex.length) {
        _len = _model.blackholex.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.blackholex[_j] = _source[_j];
      }
    }
    if ("blackholey".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("blackholey").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.blackholey.length) {
        _len = _model.blackholey.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.blackholey[_j] = _source[_j];
      }
    }
    if ("blackholez".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("blackholez").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.blackholez.length) {
        _len = _model.blackholez.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.blackholez[_j] = _source[_j];
      }
    }
    if ("holedepth".equals(_varName)) { // $NON-NLS-1$
      // holedepth and holefalloff are per-element arrays, so they are copied element by element
      // like the blackhole coordinates.
      double[] _source = (double[]) getValue("holedepth").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.holedepth.length) {
        _len = _model.holedepth.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.holedepth[_j] = _source[_j];
      }
    }
    if ("holefalloff".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("holefalloff").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.holefalloff.length) {
        _len = _model.holefalloff.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.holefalloff[_j] = _source[_j];
      }
    }
    if ("lbestx".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("lbestx").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.lbestx.length) {
        _len = _model.lbestx.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.lbestx[_j] = _source[_j];
      }
    }
    if ("lbesty".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("lbesty").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.lbesty.length) {
        _len = _model.lbesty.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.lbesty[_j] = _source[_j];
      }
    }
    if ("lbestz".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("lbestz").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.lbestz.length) {
        _len = _model.lbestz.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.lbestz[_j] = _source[_j];
      }
    }
    if ("distance".equals(_varName)) { // $NON-NLS-1$
        _model.distance=getDouble("distance"); // $NON-NLS-1$
      }
    if ("field".equals(_varName)) { // $NON-NLS-1$
        _model.field=getDouble("field"); // $NON-NLS-1$
      }
    if ("lbestfield".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("lbestfield").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.lbestfield.length) {
        _len = _model.lbestfield.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.lbestfield[_j] = _source[_j];
      }
    }
    if ("gbest".equals(_varName)) { // $NON-NLS-1$
        _model.gbest=getDouble("gbest"); // $NON-NLS-1$
      }
    if ("gbestx".equals(_varName)) { // $NON-NLS-1$
        _model.gbestx=getDouble("gbestx"); // $NON-NLS-1$
      }
    if ("gbesty".equals(_varName)) { // $NON-NLS-1$
        _model.gbesty=getDouble("gbesty"); // $NON-NLS-1$
      }
    if ("gbestz".equals(_varName)) { // $NON-NLS-1$
        _model.gbestz=getDouble("gbestz"); // $NON-NLS-1$
      }
    if ("cycle".equals(_varName)) { // $NON-NLS-1$
        _model.cycle=getInt("cycle"); // $NON-NLS-1$
      }
    if ("oldblackholex".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("oldblackholex").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.oldblackholex.length) {
        _len = _model.oldblackholex.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.oldblackholex[_j] = _source[_j];
      }
    }
    if ("oldblackholey".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("oldblackholey").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.oldblackholey.length) {
        _len = _model.oldblackholey.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.oldblackholey[_j] = _source[_j];
      }
    }
    if ("oldblackholez".equals(_varName)) { // $NON-NLS-1$
      double[] _source = (double[]) getValue("oldblackholez").getObject(); // $NON-NLS-1$
      int _len = _source.length;
      if (_len>_model.oldblackholez.length) {
        _len = _model.oldblackholez.length;
      }
      for (int _j=0; _j<_len; _j++) {
        _model.oldblackholez[_j] = _source[_j];
      }
    }
  }

  /**
   * Pushes the whole model state into the control under the same names used by read and the
   * listeners. It is the only route by which model changes reach the elements.
   */
  public void propagateValues() {
    // The play and pause flags come from the simulation rather than the model, so elements can
    // depend on "_isPlaying" and "_isPaused".
    setValue("_isPlaying", _simulation.isPlaying()); // $NON-NLS-1$
    setValue("_isPaused", _simulation.isPaused()); // $NON-NLS-1$
    setValue("np", _model.np); // $NON-NLS-1$
    // Arrays are handed over by reference to the model's field, so the particle and trace sets
    // read the model's current coordinates.
    setValue("x", _model.x); // $NON-NLS-1$
    setValue("y", _model.y); // $NON-NLS-1$
    setValue("z", _model.z); // $NON-NLS-1$
    setValue("i", _model.i); // $NON-NLS-1$
    setValue("vx", _model.vx); // $NON-NLS-1$
    setValue("vy", _model.vy); // $NON-NLS-1$
    setValue("vz", _model.vz); // $NON-NLS-1$
    setValue("trace_length", _model.trace_length); // $NON-NLS-1$
    setValue("newvx", _model.newvx); // $NON-NLS-1$
    setValue("newvy", _model.newvy); // $NON-NLS-1$
    setValue("newvz", _model.newvz); // $NON-NLS-1$
    // d2 and neighbour are two-dimensional; read copies them back row by row with clamping.
    setValue("d2", _model.d2); // $NON-NLS-1$
    setValue("j", _model.j); // $NON-NLS-1$
    setValue("nclose", _model.nclose); // $NON-NLS-1$
    setValue("neighbour", _model.neighbour); // $NON-NLS-1$
    setValue("k", _model.k); // $NON-NLS-1$
    setValue("correlation", _model.correlation); // $NON-NLS-1$
    setValue("npproxy", _model.npproxy); // $NON-NLS-1$
    setValue("totalv", _model.totalv); // $NON-NLS-1$
    setValue("blackholex", _model.blackholex); // $NON-NLS-1$
    setValue("blackholey", _model.blackholey); // $NON-NLS-1$
    setValue("blackholez", _model.blackholez); // $NON-NLS-1$
    setValue("holedepth", _model.holedepth); // $NON-NLS-1$
    setValue("holefalloff", _model.holefalloff); // $NON-NLS-1$
    setValue("lbestx", _model.lbestx); // $NON-NLS-1$
    setValue("lbesty", _model.lbesty); // $NON-NLS-1$
    setValue("lbestz", _model.lbestz); // $NON-NLS-1$
    setValue("distance", _model.distance); // $NON-NLS-1$
    setValue("field", _model.field); // $NON-NLS-1$
    setValue("lbestfield", _model.lbestfield); // $NON-NLS-1$
    setValue("gbest", _model.gbest); // $NON-NLS-1$
    setValue("gbestx", _model.gbestx); // $NON-NLS-1$
    setValue("gbesty", _model.gbesty); // $NON-NLS-1$
    setValue("gbestz", _model.gbestz); // $NON-NLS-1$
    setValue("cycle", _model.cycle); // $NON-NLS-1$
    setValue("oldblackholex", _model.oldblackholex); // $NON-NLS-1$
    setValue("oldblackholey", _model.oldblackholey); // $NON-NLS-1$
    setValue("oldblackholez", _model.oldblackholez); // $NON-NLS-1$
  }

  /** 
   * Creates the control elements of the view
   */
  private void createControl() {

    // Create the control elements

    // Create the container for this view
    // this is a virtual window that contains the view
    Object _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_"); // $NON-NLS-1$ //$NON-NLS-2$
    // Hidden container for the view. It stays invisible and, like Frame, waits for reset before it
    // is shown.
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("waitForReset","true"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("visible","false"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("background","green"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("size","100,100"); // $NON-NLS-1$ //$NON-NLS-2$

    // Create the visible view
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Frame"); // $NON-NLS-1$ //$NON-NLS-2$
    // Every element gets updateAfterModelAction as a second action, so each interaction with the
    // GUI refreshes the view after the model code has run.
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    // Closing the frame ends the program and calls the model's _onExit first.
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("exit","true"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("onExit","_model._onExit()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("waitForReset","true"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("title",_simulation.translateString("View.Frame.title","Frame")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("layout","border"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("visible","true"); // $NON-NLS-1$ //$NON-NLS-2$
    // The size comes from the translation table, with "700,626" as the default when there is no
    // entry.
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("size",_simulation.translateString("View.Frame.size","700,626")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlFrame)_tmpObj).setProperty("background","200,220,208"); // $NON-NLS-1$ //$NON-NLS-2$
    Frame = (java.awt.Component) ((ControlFrame)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("position","south"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("parent","Frame"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("layout","vbox"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Panel = (javax.swing.JPanel) ((ControlPanel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("parent","Panel"); // $NON-NLS-1$ //$NON-NLS-2$
    // One row with as many columns as needed, so the five buttons sit side by side.
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("layout","grid:1,0,0,0"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("visible","true"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("border","2,2,2,2"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("borderType","TITLED"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("borderTitle",_simulation.translateString("View.Panel3.borderTitle","Interaction")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Panel3 = (javax.swing.JPanel) ((ControlPanel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Play"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("parent","Panel3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("text",_simulation.translateString("View.Play.text","Play")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("alignment","CENTER"); // $NON-NLS-1$ //$NON-NLS-2$
    // Button actions are strings that name methods on the "_model" target registered in the
    // constructor. Renaming those methods breaks the buttons without any compile error.
    _tmpObj = ((ControlButton)_tmpObj).setProperty("action","_model._method_for_Play_action()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("size",_simulation.translateString("View.Play.size","0,0")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("font","Arial,BOLD,12"); // $NON-NLS-1$ //$NON-NLS-2$
    Play = (javax.swing.JButton) ((ControlButton)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Pause"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("parent","Panel3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("text",_simulation.translateString("View.Pause.text","Pause")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("action","_model._method_for_Pause_action()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Pause = (javax.swing.JButton) ((ControlButton)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Reset"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("parent","Panel3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("text",_simulation.translateString("View.Reset.text","Reset")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("action","_model._method_for_Reset_action()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Reset = (javax.swing.JButton) ((ControlButton)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Step"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("parent","Panel3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("text",_simulation.translateString("View.Step.text","Step")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("action","_model._method_for_Step_action()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Step = (javax.swing.JButton) ((ControlButton)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Button5"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("parent","Panel3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlButton)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    // Button5 has no text and no action, so clicking it only runs the second action,
    // updateAfterModelAction.
    Button5 = (javax.swing.JButton) ((ControlButton)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel4"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("parent","Panel"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("layout","hbox"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("borderType","TITLED"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("borderTitle",_simulation.translateString("View.Panel4.borderTitle","Parameters")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Panel4 = (javax.swing.JPanel) ((ControlPanel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","No_of_particles"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("parent","Panel4"); // $NON-NLS-1$ //$NON-NLS-2$
    // Bound to npproxy with a range of 2 to 96. np, which drives both particle sets, is not
    // changed here.
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("variable","npproxy"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("minimum","2"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("maximum","96"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("format",_simulation.translateString("View.No_of_particles.format","Number of particles =")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    No_of_particles = (javax.swing.JSlider) ((ControlSlider)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","Trace_length"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("parent","Panel4"); // $NON-NLS-1$ //$NON-NLS-2$
    // trace_length, from 1 to 30, is also the maxpoints of TraceSet, so this slider sets how many
    // past points each trace keeps.
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("variable","trace_length"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("minimum","1"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("maximum","30"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("format",_simulation.translateString("View.Trace_length.format","Trace length =")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Trace_length = (javax.swing.JSlider) ((ControlSlider)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","No_of_neighbors"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("parent","Panel4"); // $NON-NLS-1$ //$NON-NLS-2$
    // nclose can go down to 0, so the model code has to allow a neighbour count of zero.
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("variable","nclose"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("minimum","0"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("maximum","6"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("format",_simulation.translateString("View.No_of_neighbors.format","Number of neighbours =")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    No_of_neighbors = (javax.swing.JSlider) ((ControlSlider)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","Correlation"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("parent","Panel4"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("variable","correlation"); // $NON-NLS-1$ //$NON-NLS-2$
    // The limits are written as "0.0" and "10" so the slider works on doubles, which matches
    // getDouble in read.
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("minimum","0.0"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("maximum","10"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("format",_simulation.translateString("View.Correlation.format","Correlation =")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlSlider)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Correlation = (javax.swing.JSlider) ((ControlSlider)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel5"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("parent","Panel"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("layout","hbox"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Panel5 = (javax.swing.JPanel) ((ControlPanel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel","Label3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("parent","Panel5"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("text",_simulation.translateString("View.Label3.text","==============================================================================================")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("background","200,220,208"); // $NON-NLS-1$ //$NON-NLS-2$
    Label3 = (javax.swing.JLabel) ((ControlLabel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel6"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("parent","Panel"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("layout","hbox"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("border","4,4,4,4"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    Panel6 = (javax.swing.JPanel) ((ControlPanel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel","Label"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("parent","Panel6"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("text",_simulation.translateString("View.Label.text","An application from:     ")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("foreground","black"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("font","Dialog,PLAIN,9"); // $NON-NLS-1$ //$NON-NLS-2$
    Label = (javax.swing.JLabel) ((ControlLabel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel","Label2"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("parent","Panel6"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("text",_simulation.translateString("View.Label2.text","Artificial Intelligence in Chemistry and Biology: A Handbook")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("foreground","red"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlLabel)_tmpObj).setProperty("font","Dialog,PLAIN,9"); // $NON-NLS-1$ //$NON-NLS-2$
    Label2 = (javax.swing.JLabel) ((ControlLabel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel2"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("parent","Frame"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("layout","border"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("size",_simulation.translateString("View.Panel2.size","400,400")); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("border","3,3,3,3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlPanel)_tmpObj).setProperty("background","200,220,208"); // $NON-NLS-1$ //$NON-NLS-2$
    Panel2 = (javax.swing.JPanel) ((ControlPanel)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.displayejs.ControlDrawingPanel3D","DrawingPanel3D"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("position","center"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("parent","Panel2"); // $NON-NLS-1$ //$NON-NLS-2$
    // The drawing box is 0 to 100 on each axis with a margin of 1, so positions within [0,100]
    // stay visible.
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("minimumX","-1.0"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("maximumX","101"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("minimumY","-1.0"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("maximumY","101"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("minimumZ","-1.0"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("maximumZ","101"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlDrawingPanel3D)_tmpObj).setProperty("background","200,220,208"); // $NON-NLS-1$ //$NON-NLS-2$
    DrawingPanel3D = (org.opensourcephysics.displayejs.DrawingPanel3D) ((ControlDrawingPanel3D)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticleSet","ParticleSet"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("parent","DrawingPanel3D"); // $NON-NLS-1$ //$NON-NLS-2$
    // Particle count is bound to np. The x, y and z arrays must hold at least np entries.
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("elementnumber","np"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("x","x"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("y","y"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("z","z"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("sizex","5"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("sizey","5"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("sizez","3"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("enabled","true"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("style","ELLIPSE"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("color","yellow"); // $NON-NLS-1$ //$NON-NLS-2$
    ParticleSet = (org.opensourcephysics.displayejs.ElementSet) ((ControlParticleSet)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTraceSet","TraceSet"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlTraceSet)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlTraceSet)_tmpObj).setProperty("parent","DrawingPanel3D"); // $NON-NLS-1$ //$NON-NLS-2$
    // Uses the same np and coordinate arrays as ParticleSet, so there is one trace per particle,
    // with maxpoints set by trace_length.
    _tmpObj = ((ControlTraceSet)_tmpObj).setProperty("elementnumber","np"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlTraceSet)_tmpObj).setProperty("x","x"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlTraceSet)_tmpObj).setProperty("y","y"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlTraceSet)_tmpObj).setProperty("z","z"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlTraceSet)_tmpObj).setProperty("maxpoints","trace_length"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlTraceSet)_tmpObj).setProperty("connected","true"); // $NON-NLS-1$ //$NON-NLS-2$
    TraceSet = (org.opensourcephysics.displayejs.TraceSet) ((ControlTraceSet)_tmpObj).getObject();
    _tmpObj = addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticleSet","ParticleSet2"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("_ejs_SecondAction_","updateAfterModelAction()"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("parent","DrawingPanel3D"); // $NON-NLS-1$ //$NON-NLS-2$
    // Always draws exactly 5 elements, which are read from the blackhole coordinate arrays.
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("elementnumber","5"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("x","blackholex"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("y","blackholey"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("z","blackholez"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("sizex","4"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("sizey","4"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("sizez","2"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("enabled","true"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("secondaryColor","gray"); // $NON-NLS-1$ //$NON-NLS-2$
    _tmpObj = ((ControlParticleSet)_tmpObj).setProperty("color","green"); // $NON-NLS-1$ //$NON-NLS-2$
    ParticleSet2 = (org.opensourcephysics.displayejs.ElementSet) ((ControlParticleSet)_tmpObj).getObject();
  }
  /**
   * Resets the properties of the view elements
   */
  public void reset() {
    // The title and sizes are translated again, so a change of language shows after a reset.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","true") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","200,220,208"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Panel").setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Panel3").setProperty("visible","true") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("border","2,2,2,2") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("borderType","TITLED") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("borderTitle",_simulation.translateString("View.Panel3.borderTitle","Interaction")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Play").setProperty("text",_simulation.translateString("View.Play.text","Play")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("alignment","CENTER") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size",_simulation.translateString("View.Play.size","0,0")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Arial,BOLD,12"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Pause").setProperty("text",_simulation.translateString("View.Pause.text","Pause")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Reset").setProperty("text",_simulation.translateString("View.Reset.text","Reset")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Step").setProperty("text",_simulation.translateString("View.Step.text","Step")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Button5").setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Panel4").setProperty("borderType","TITLED") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("borderTitle",_simulation.translateString("View.Panel4.borderTitle","Parameters")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("No_of_particles").setProperty("minimum","2") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum","96") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format",_simulation.translateString("View.No_of_particles.format","Number of particles =")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Trace_length").setProperty("minimum","1") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum","30") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format",_simulation.translateString("View.Trace_length.format","Trace length =")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("No_of_neighbors").setProperty("minimum","0") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum","6") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format",_simulation.translateString("View.No_of_neighbors.format","Number of neighbours =")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Correlation").setProperty("minimum","0.0") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum","10") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format",_simulation.translateString("View.Correlation.format","Correlation =")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Panel5").setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Label3").setProperty("text",_simulation.translateString("View.Label3.text","==============================================================================================")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","200,220,208"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Panel6").setProperty("border","4,4,4,4") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Label").setProperty("text",_simulation.translateString("View.Label.text","An application from:     ")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","black") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Dialog,PLAIN,9"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Label2").setProperty("text",_simulation.translateString("View.Label2.text","Artificial Intelligence in Chemistry and Biology: A Handbook")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","235,235,238,255") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","red") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Dialog,PLAIN,9"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("Panel2").setProperty("size",_simulation.translateString("View.Panel2.size","400,400")) // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("border","3,3,3,3") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","200,220,208"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("DrawingPanel3D").setProperty("minimumX","-1.0") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumX","101") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimumY","-1.0") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumY","101") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimumZ","-1.0") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumZ","101") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","200,220,208"); // $NON-NLS-1$ //$NON-NLS-2$
    getElement("ParticleSet").setProperty("sizex","5") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","5") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizez","3") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ELLIPSE") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","yellow"); // $NON-NLS-1$ //$NON-NLS-2$
    // TraceSet's maxpoints and elementnumber are left out because they stay bound to trace_length
    // and np.
    getElement("TraceSet").setProperty("connected","true"); // $NON-NLS-1$ //$NON-NLS-2$
    // elementnumber is a literal here, unlike ParticleSet's np, so it has to be set again on
    // reset.
    getElement("ParticleSet2").setProperty("elementnumber","5") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","4") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","4") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizez","2") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("secondaryColor","gray") // $NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","green"); // $NON-NLS-1$ //$NON-NLS-2$
    // The base reset runs last, after every element's properties have been put back.
    super.reset();
  }
}
