package EllaNor.sWARM;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public class SWARM extends AbstractModel{

/**
 * Sets the resource search paths and the path to the library
 */
	static{
		ResourceLoader.addSearchPath("EllaNor/sWARM/files");
		ResourceLoader.addSearchPath("EllaNor/sWARM/files/EllaNor");
		ResourceLoader.addSearchPath("EllaNor");
Simulation.setPathToLibrary("../../../");
	}
	
	/** Returns the ejs model path */
	public static String _getEjsModel(){
		return "EllaNor/SWARM.xml";
	}
	
	/** Returns the images and data */
	public static ArrayList _getEjsResources(){
		ArrayList answer = new ArrayList();

		return answer;
	}

	/** This is the main method to be called to run the simulation */
	public static void main(String[] args) {
		new SWARM(args);
	}

	/** Empty constructor */
	public SWARM() {
		// Without arguments the model is built without autoplay.
		this(null, null,null, null, null, false);
	}

	/** A constructor with a string array argument */
	public SWARM(String[] args) {
		// Launching from main autoplays the simulation.
		this(null, null, null, null, args, true);
	}

	/** A fully qualified constructor */
	public SWARM(String ID, Frame parentFrame, URL _codeBase, LauncherApplet applet, String[] args, boolean autoplayFirst) {
		__theArguments = args;
		__theApplet = applet;
		// Make sure decimals are separated with a "."
		NumberFormat format = NumberFormat.getInstance();
		// Forces a '.' decimal separator so numbers parse the same in every locale.
		if (format instanceof DecimalFormat) ((DecimalFormat)format).getDecimalFormatSymbols().setDecimalSeparator('.');
		
		// The simulation constructor assigns _view itself, so the cast here reads back the view it
		// built.
		_simulation = new SWARMSimulation(this, ID, parentFrame, _codeBase, autoplayFirst);
		_view = (SWARMView) _simulation.getView();
		_simulation.processArguments(args);
	}


	/** Returns a reference to the GUI */
	public org.opensourcephysics.ejs.View getView(){
		return _view;
	}
	
	/** Returns a reference to the simulation (Control) */
	public org.opensourcephysics.ejs.Simulation getSimulation(){
		return _simulation;
	}
	
	/** Resets all solvers */
	public void _resetSolvers(){
		// Fails if _external was never set.
		_external.resetIC();
	}

	/** General purpose string: may be general information, UDP communication, inter-EjsS connection */
	public String _externalInitCommand(String  _comPar){
		return new StringBuffer().toString();
	}

	/** IMPORTANT. This method is the one that moves the information from the model to the external applications */
	synchronized public void _externalSetValues(boolean all,ExternalApp app){ 
	}

	/** IMPORTANT. This method is the one that moves the information from external applications to the model */
	synchronized public void _externalGetValues(boolean all,ExternalApp app){ 
	}

	/** Initializes the values of all scalar elements that are not external values */
	public void _initialization1() {
		// lbestfield and gbest start at 1e4, like the reset after a hole move, so the first step
		// records the bests.
		gbest = 1e4;
		np = 2;   // Number of particles
		npproxy = np;  // Number of particles (proxy)
	//  Initial condition of the particles
		i = 0;
		// Fills 96 particles so that raising np up to 96 later finds initialized positions and
		// velocities; lbest covers 97 entries.
		while (i < 96) {
			x[i] = 100*Math.random();
			y[i] = 100*Math.random();
			z[i] = 100*Math.random();
			vx[i] = 0.5 - Math.random();
			vy[i] = 0.5 - Math.random();
			vz[i] = 0.5 - Math.random();
		i++;
		} 
		trace_length = 12;   // Number of trace elements
		nclose = 0;   // local neighborhood
		correlation = 1;   // initial value of correlation
		
		i = 0;
	//  Initial condition of the black holes
		while (i < 5) {
			blackholex[i] = 100*Math.random();  // x of black hole
			oldblackholex[i] = blackholex[i];   // old x of black hole
			
			blackholey[i] = 100*Math.random();  // y of black hole
			oldblackholey[i] = blackholey[i];   // old y of black hole
			
			blackholez[i] = 100*Math.random();  // z of black hole
			oldblackholez[i] = blackholez[i];   // old z of black hole
			
			holedepth[i] = Math.random();       // depth of black hole
			holefalloff[i] = Math.random();     // falloff of black hole			
		i++;
		}
	//  Each particle's local best value
		i = 0;
		while(i < 97) {
			lbestx[i] = 100*Math.random();     // initial lbestx 
			lbesty[i] = 100*Math.random();     // initial lbesty
			lbestz[i] = 100*Math.random();     // initial lbestz
			lbestfield[i] = 1e4;               // initial lbestfield
		i++;	
		}
		cycle = 0;
	}

	/** Evolves the value of all the variables between t and (t+dt). */
	public void _evolution1() {
		// The view edits npproxy; copying it here applies a particle-count change only at the
		// start of a step, and it must stay at most 100 to fit the arrays.
		if(np != npproxy) {
			np = npproxy;
		}
		boolean resetreferences = false; 
		i = 0;
		     //  Have the positions of any of the black holes been changed?
		while (i < 5) {   
			if (blackholex[i] != oldblackholex[i] || blackholey[i] != oldblackholey[i] || blackholez[i] != oldblackholez[i]) {
				resetreferences = true;
			}
		i++;
		}
		if (resetreferences) {
			i = 0;
			while (i < 5) {
				oldblackholex[i] = blackholex[i];
				oldblackholey[i] = blackholey[i];
				oldblackholez[i] = blackholez[i];
			i++;
			}	
			     //Reset best-ever best field value to high number:
			gbest = 1e4;  
			gbestx = 100*Math.random();   // Reset best x to random location. 
			gbesty = 100*Math.random();   // Reset best y to random location. 
			gbestz = 100*Math.random();   // Reset best z to random location. 
			i = 0;
			// Every particle is reset, so bests beyond np hold no stale values when np grows.
			while (i < lbestfield.length) {
				lbestfield[i] = 1e4;  //Reset local best value (for each particle):
				lbestx[i] = 100*Math.random();          // Reset local best x to random location. 
				lbesty[i] = 100*Math.random();          // Reset local best y to random location. 
				lbestz[i] = 100*Math.random();          // Reset local best z to random location. 
			i++;
			}				
		}
		cycle = cycle + 1;
		i = 0;
		// Positions reflect off the 0..100 walls by clamping and reversing that velocity
		// component.
		while (i < np) {
		//  Move particle
			x[i] = x[i] + vx[i]; 
			if (x[i] > 100) {
				x[i] = 100;
				vx[i] = -vx[i];
			}
			if (x[i] < 0) {
				x[i] = 0;
				vx[i] = -vx[i];
			}
			y[i] = y[i] + vy[i];
			if (y[i] > 100) {
				y[i] = 100;
				vy[i] = -vy[i];
			}
			if (y[i] < 0) {
				y[i] = 0;
				vy[i] = -vy[i];
			}
			z[i] = z[i] + vz[i];
			if (z[i] > 100) {
				z[i] = 100;
				vz[i] = -vz[i];
			}
			if (z[i] < 0) {
				z[i] = 0;
				vz[i] = -vz[i];
			}
		i++;	
		}
		i = 0;
		// Field is the sum of -1/(1+distance) over the five holes, so it lies in [-5, 0); the
		// sentinel 1e4 guarantees the first evaluation always becomes a new best.
		while (i < np) {
		//  Compute the field at the particle location:  0 means no field, more negative = field
			field = 0;
		//  Add in fields from individual holes
			j = 0;
			while (j < 5) {   
		//  Compute the distance from this hole
				distance = Math.sqrt(Math.pow((x[i] - blackholex[j]), 2.0) + Math.pow((y[i] - blackholey[j]), 2.0) + Math.pow((z[i] - blackholez[j]), 2.0));  
		//  Add field from this hole
				field = field - 1/(1 + distance);  
			j++;
			}
		//  Is this the best field this particle has ever seen (for this position of holes)?
			if (field < lbestfield[i]) {   
			//  If so, record it and the particle's position
				lbestfield[i] = field;   
				lbestx[i] = x[i];
				lbesty[i] = y[i];
				lbestz[i] = z[i];
			//  And is this the best field ANY particle has ever seen?
				if (field < gbest) {   
			//  If so, record it and the particle's position
					gbest = field;   
					gbestx = x[i];
					gbesty = y[i];
					gbestz = z[i];
				}
			}
		i++;	
		}	
		totalv = 0.0;
		i = 0;
		while (i < np) {
			// Pulls each particle toward its own best point with weight 0.01 and toward the swarm
			// best with 0.001, plus a random kick in [-0.01, 0.01).
			vx[i] = vx[i] + 0.01 *(lbestx[i] - x[i]) + 0.001*(gbestx - x[i]) + 0.02*(Math.random() - 0.5);   // accelerate x
			vy[i] = vy[i] + 0.01 *(lbesty[i] - y[i]) + 0.001*(gbesty - y[i]) + 0.02*(Math.random() - 0.5); // accelerate y
			vz[i] = vz[i] + 0.01 *(lbestz[i] - z[i]) + 0.001*(gbestz - z[i]) + 0.02*(Math.random() - 0.5); // accelerate z
			totalv = totalv + Math.abs(vx[i]) + Math.abs(vy[i]) + Math.abs(vz[i]);
		i++;
		}	
	//  Safety: constrain particle velocities
		i = 0;
		// Each component is clamped to [-10, 10] before the scaling step.
		while (i < np) {
			if (vx[i] > 10) {
				vx[i] = 10;
			}
			if (vx[i] < -10) {
				vx[i] = -10;
			}
			if (vy[i] > 10) {
				vy[i] = 10;
			}
			if (vy[i] < -10) {
				vy[i] = -10;
			}
			if (vz[i] > 10) {
				vz[i] = 10;
			}
			if (vz[i] < -10) {
				vz[i] = -10;
			}
		i++;
		}
		// Scales every velocity so the mean absolute component sum per particle is 2, shrinking
		// linearly with cycle to 0 at cycle 10000; totalv of zero gives an infinite or NaN scale.
		double s = ((2*np/totalv) * (1 - (cycle/10000.0)));    // velocity scaling factor
		i = 0;
		while (i < np) {
			vx[i] = vx[i] * s;
			vy[i] = vy[i] * s;
			vz[i] = vz[i] * s;
		i++;
		}
	}
	
	/** Method for Play action */
	public void _method_for_Play_action() { 
		_play();
	}
	
	/** Method for Pause action */
	public void _method_for_Pause_action() { 
		_pause();
	}
	
	/** Method for Reset action */
	public void _method_for_Reset_action() { 
		_reset();
	}
	
	/** Method for Step action */
	public void _method_for_Step_action() { 
		_step();
	}
	

/**
 * The field and private field definitions
 */
	
	// Variable definitions


	/** Field for variable np */
	public int np;

	/** Field for variable x */
	public double[] x;

	/** Field for variable y */
	public double[] y;

	/** Field for variable z */
	public double[] z;

	/** Field for variable i */
	public int i;  // Dummy index

	/** Field for variable vx */
	public double[] vx;

	/** Field for variable vy */
	public double[] vy;

	/** Field for variable vz */
	public double[] vz;

	/** Field for variable trace_length */
	public int trace_length;

	/** Field for variable newvx */
	public double[] newvx;

	/** Field for variable newvy */
	public double[] newvy;

	/** Field for variable newvz */
	public double[] newvz;

	/** Field for variable d2 */
	public double[][] d2;

	/** Field for variable j */
	public int j;  // Dummy index

	/** Field for variable nclose */
	public int nclose;

	/** Field for variable neighbour */
	public int[][] neighbour;

	/** Field for variable k */
	public int k;

	/** Field for variable correlation */
	public double correlation;

	/** Field for variable npproxy */
	public int npproxy;

	/** Field for variable totalv */
	public double totalv;

	/** Field for variable blackholex */
	public double[] blackholex;

	/** Field for variable blackholey */
	public double[] blackholey;

	/** Field for variable blackholez */
	public double[] blackholez;

	/** Field for variable holedepth */
	public double[] holedepth;

	/** Field for variable holefalloff */
	public double[] holefalloff;

	/** Field for variable lbestx */
	public double[] lbestx;

	/** Field for variable lbesty */
	public double[] lbesty;

	/** Field for variable lbestz */
	public double[] lbestz;

	/** Field for variable distance */
	public double distance;

	/** Field for variable field */
	public double field;

	/** Field for variable lbestfield */
	public double[] lbestfield;

	/** Field for variable gbest */
	public double gbest;

	/** Field for variable gbestx */
	public double gbestx;

	/** Field for variable gbesty */
	public double gbesty;

	/** Field for variable gbestz */
	public double gbestz;

	/** Field for variable cycle */
	public int cycle;

	/** Field for variable oldblackholex */
	public double[] oldblackholex;   // old x of black hole

	/** Field for variable oldblackholey */
	public double[] oldblackholey;   // old y of black hole

	/** Field for variable oldblackholez */
	public double[] oldblackholez;


	
	public SWARMSimulation _simulation = null;
	public SWARMView _view = null;
	public SWARM _model = this;
	



	
	
	/** reset */
	synchronized public void reset() {
		// Sizes fix the limits: at most 100 particles and exactly 5 black holes.
		x = new double[100]; // 1D array in Java from 0 to 99
		y = new double[100]; // 1D array in Java from 0 to 99
		z = new double[100]; // 1D array in Java from 0 to 99
		vx = new double[100]; // 1D array in Java from 0 to 99
		vy = new double[100]; // 1D array in Java from 0 to 99
		vz = new double[100]; // 1D array in Java from 0 to 99
		newvx = new double[100]; // 1D array in Java from 0 to 99
		newvy = new double[100]; // 1D array in Java from 0 to 99
		newvz = new double[100]; // 1D array in Java from 0 to 99
		d2 = new double[100][100]; // 2D array in Java from 0 to 99 and 0 to 99
		neighbour = new int[100][6]; // 2D array in Java from 0 to 99 and 0 to 5
		blackholex = new double[5]; // 1D array in Java from 0 to 4
		blackholey = new double[5]; // 1D array in Java from 0 to 4
		blackholez = new double[5]; // 1D array in Java from 0 to 4
		holedepth = new double[5]; // 1D array in Java from 0 to 4
		holefalloff = new double[5]; // 1D array in Java from 0 to 4
		lbestx = new double[100]; // 1D array in Java from 0 to 99
		lbesty = new double[100]; // 1D array in Java from 0 to 99
		lbestz = new double[100]; // 1D array in Java from 0 to 99
		lbestfield = new double[100]; // 1D array in Java from 0 to 99
		oldblackholex = new double[5]; // 1D array in Java from 0 to 4
		oldblackholey = new double[5]; // 1D array in Java from 0 to 4
		oldblackholez = new double[5]; // 1D array in Java from 0 to 4
	}

	/** initialize */
	synchronized public void initialize() {
		// Initial values are set before the solvers are reset.
		_initialization1();
		_resetSolvers();
	}

	/** Evolve one step */
	synchronized public void step() {
	//  Evolve one step of the model
		_evolution1();
	}
	
	
		

	/** Does nothing */
	synchronized public void update() {
	}

	/** Sets all the reference variables to null */
	public void _freeMemory(){
		x = null;
		y = null;
		z = null;
		vx = null;
		vy = null;
		vz = null;
		newvx = null;
		newvy = null;
		newvz = null;
		d2 = null;
		neighbour = null;
		blackholex = null;
		blackholey = null;
		blackholez = null;
		holedepth = null;
		holefalloff = null;
		lbestx = null;
		lbesty = null;
		lbestz = null;
		lbestfield = null;
		oldblackholex = null;
		oldblackholey = null;
		oldblackholez = null;
		// Arrays are dropped so the model must be reset before stepping again.
		System.gc();
	}
}
