/*
 * Runs the swarm simulation inside an applet: applet mode is switched on when the class loads,
 * init builds a SWARM model with this applet as owner, and reset, initialize and stop pass
 * straight on to that model.
 */
package EllaNor.sWARM;

import org.opensourcephysics.display.OSPRuntime;

public class SWARMApplet extends org.opensourcephysics.ejs.LauncherApplet {
	private java.awt.Component mainComponent = null;
	
	static { // The first instruction in this class
		OSPRuntime.appletMode = true;
	}

	public void init() {
		super.init();
		
		// With a Frame parent, the "Frame" window is captured as the main component; otherwise
		// mainComponent stays null when it is handed to setParentComponent.
		if((getParentFrame() != null) && (getParentFrame() instanceof java.awt.Frame)) {
			_model = new SWARM("Frame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			mainComponent = captureWindow(_model.getView(),"Frame");
		}
		else {
			_model = new SWARM(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.setParentComponent(mainComponent);
		_simulation.initEmersion();
	}

	public java.awt.Component _getMainComponent() {
		return mainComponent;
	}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}

	public void stop() {
		_model._onExit();
	}
}
