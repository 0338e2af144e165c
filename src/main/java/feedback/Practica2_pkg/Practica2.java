/*
 * Runs a model in which a dial angle, set by dragging a point around a circle, is mapped to a
 * voltage that drives a first-order speed equation with a dead zone, and derives formatted speed
 * and voltage readouts from the result. The framework calls _resetModel to restore starting values
 * and build the ODE, then _initializeModel to run the initialization page and prime the solvers.
 * It then alternates _stepModel, which integrates th, wServo and tejs, with _updateModel, whose
 * two constraint pages recompute Salida_Ate and the readouts. The ODE copies those three fields
 * into its own state array before each step and writes them back afterwards. Static methods keep a
 * per-page map of locale-specific help pages.
 */
package feedback.Practica2_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Practica2
	extends Model {
	public Practica2Simulation _simulation = null;
	public Practica2View _view = null;
	public Practica2 _model = this;
	/**
	 * Maps a page name to its localized variants; it is created in the static block, so it exists
	 * before any static call adds to it.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	/**
	 * Records one localized variant of a help page and creates the page's set on first use; the
	 * entry is dropped without notice when the word resolves to no LocaleItem.
	 */
	public static void _addHtmlPageInfo (String pageName, String word, String actual, String url) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set == null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, set);
		}
		LocaleItem theTranslationLanguage = LocaleItem.getLocaleItem(word);
		if (theTranslationLanguage != null)
			set.add(new HtmlPageInfo(theTranslationLanguage, actual, url));
	} // addHtmlPageInfo
	/**
	 * Returns the first variant whose locale equals currentItem. Failing that, it returns the last
	 * default-locale variant met while iterating, or null when the page is unknown or has no such
	 * variant.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (String pageName, LocaleItem currentItem) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set == null) return null;
		HtmlPageInfo theDefault = null;
		for (Iterator<HtmlPageInfo> it = set.iterator(); it.hasNext();) {
			HtmlPageInfo htmlPageInfo = it.next();
			if (htmlPageInfo.getLocaleItem().isDefaultItem()) theDefault = htmlPageInfo;
			if (htmlPageInfo.getLocaleItem().equals(currentItem))
				return htmlPageInfo;
		} 
		return theDefault;
	} // getHtmlPageClassInfo
	public HtmlPageInfo _getHtmlPageInfo (String pageName, LocaleItem currentItem) {
		return _getHtmlPageClassInfo(pageName, currentItem);
	}
	public static String _getEjsModel  () {
		return   "/feedback/Practica2.ejs"; 
	}
	public static String _getModelDirectory () {
		return   "feedback/";
	}
	public static Dimension _getEjsAppletDimension () {
		return new Dimension(1240,780);
	}
	public static Set<String> _getEjsResources  () {
		Set<String> names = new HashSet<String>();
		names.add("/feedback/Imagenes_Feedback/Taco.jpg");
		names.add("/feedback/Imagenes_Feedback/ruleta.gif");
		names.add("/feedback/Imagenes_Feedback/ServoAmplificador.JPG");
		names.add("/feedback/Imagenes_Feedback/Atenuador.jpg");
		names.add("/feedback/Imagenes_Feedback/Mot.gif");
		return names;
	}
	/**
	 * Prepares process-wide settings for both main and getModelPane: it parses the launch flags,
	 * adds the resource search path, reads the launcher, library and screen system properties, and
	 * registers the description page, then returns true.
	 */
	public static boolean _common_initialization (String[] inputArgs) {
					// Sets the lookAndFeel from the command line arguments:
			String lookAndFeel = null;
			boolean decorateFrames = true;
			if ((inputArgs != null) && (inputArgs.length > 0) ) {
				for (int index=0; index < inputArgs.length; index++) {
					// This flag consumes the following argument as the look-and-feel name, so the
					// index is advanced past it.
					if (inputArgs[index].equals("-_lookAndFeel"))
						lookAndFeel = inputArgs[++index];
					else if (inputArgs[index].equals("-_decorateWindows"))
						decorateFrames = true;
					else if (inputArgs[index].equals("-_doNotDecorateWindows"))
						decorateFrames = false;
				}
			}
			// The decoration flags take effect only together with a named look and feel; on their
			// own they change nothing.
			if (lookAndFeel != null) 
				OSPRuntime.setLookAndFeel(decorateFrames, lookAndFeel);
			ResourceLoader.addSearchPath("feedback/");
			boolean inJarFile = false;
			// Each property read has its own try block, so a missing or unreadable property only
			// skips that one setting.
			try {
				if ("true".equals(System.getProperty("org.osp.launcher")))
					OSPRuntime.setLauncherMode(true);
			} catch (Exception  exc) { }
			try {
				if (System.getProperty("osp_ejs") != null) {
				Simulation.setPathToLibrary("C:/EjsS_5.2/bin/config/"); inJarFile=true;
				}
			} catch (Exception  exc) {
				inJarFile = false;
			}
			try {
				// A missing or non-numeric screen property throws, and the exception is ignored,
				// leaving the default screen.
				EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
			} catch (Exception  exc) {	}
			// The library path is set on both branches; inJarFile only keeps it from being set a
			// second time.
			if (! inJarFile)
				Simulation.setPathToLibrary("C:/EjsS_5.2/bin/config/");

			_addHtmlPageInfo("Descripcion", "_default_", "Descripcion", "./Practica2_Intro_1.html");

			return true;
	}
	public static void main (String[] inputArgs) {
		if (! _common_initialization(inputArgs) ) {
				if (OSPRuntime.isLauncherMode()) return;
		else System.exit(-1);
		}
		new Practica2(inputArgs); // Constructor with arguments
	}
	/**
	 * Builds the model inside a caller-supplied frame and returns its component named Main for
	 * embedding; it returns null only if initialization reports failure.
	 */
	public static JComponent getModelPane (String[] inputArgs, JFrame mainFrame) {
		if (! _common_initialization(inputArgs) ) return null;
		Practica2 aModel = new Practica2("Main", mainFrame, null, null, inputArgs, true);
		return (JComponent) aModel._getView().getComponent("Main");
	}

  // Constructors

	public Practica2 () { this(null,null,null,null,null,false); }
	public Practica2 (String[] inputArgs) { this(null,null,null,null,inputArgs,true); }
	/**
	 * Windows stay hidden while the simulation and its view are built and the arguments are
	 * processed, and they are released only after processArguments returns.
	 */
	public Practica2 (String name, Frame frame, URL _codeBase, LauncherApplet applet, String[] inputArgs, boolean _initView) {
		ControlWindow.setKeepHidden(true);
		__theArguments = inputArgs;
		__theApplet = applet;
		NumberFormat _nformat = NumberFormat.getInstance();
		if (_nformat instanceof DecimalFormat) {
			DecimalFormatSymbols _symbols = ((DecimalFormat) _nformat).getDecimalFormatSymbols();
			_symbols.setDecimalSeparator('.');
			((DecimalFormat) _nformat).setDecimalFormatSymbols(_symbols);
		};
		_simulation = new Practica2Simulation(this,name,frame,_codeBase,_initView);
		_simulation.processArguments(inputArgs);
		ControlWindow.setKeepHidden(false);
	}
	public String   _getClassEjsModel () { return _getEjsModel(); }
	public Set<String>  _getClassEjsResources () { return _getEjsResources(); }
	public String   _getClassModelDirectory () { return _getModelDirectory(); }
	public View   _getView () { return _view; }
	public Simulation   _getSimulation () { return _simulation; }
	public int    _getPreferredStepsPerDisplay () { return 1; }

	/**
	 * Restores the page flags and every field that has a declared initial value; fields without
	 * one keep their current values. The new ODE object registers itself under Motor and
	 * overwrites the previous entry in _privateOdesList, so lookups by name reach the fresh one.
	 */
	public void _resetModel () {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;

		w0_Ate = -2.0943951023931953;
		x1_Ate = 0.5081967213114762;
		y1_Ate = -0.6691449814126393;
		xref1_Ate = -5.7;
		yref1_Ate = 6.0;
		U1_Ate = 15.0;
		U3_Ate = 0.0;
				deadzoneright = 0.3;
				deadzoneleft = 0.3;
				A = 243.0;
				tau = 0.5;

		_ODEi_evolution1 = new _ODE_evolution1();
	}
	/**
	 * Primes each registered ODE, which copies the current fields into its state and applies its
	 * step size and tolerances.
	 */
	public void _initializeSolvers () {
		java.util.Enumeration<EjsS_ODE> odes = _privateOdesList.elements();
		while (odes.hasMoreElements())
			odes.nextElement().initializeSolver();
	}
	/**
	 * Solvers are initialized after the initialization page so that they start from the values it
	 * sets; if __shouldBreak is raised, the solver setup is skipped.
	 */
	public void _initializeModel () {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}
	/**
	 * Requests a plain reinitialization on the next step, whereas _resetSolvers requests a user
	 * reinitialization, which takes precedence over it.
	 */
	public void _automaticResetSolvers () {
		_ODEi_evolution1.automaticResetSolver();
	}
	public void _resetSolvers () {
		_ODEi_evolution1.resetSolver();
	}
	public void _stepModel () {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
		if (__shouldBreak) return;
	}
	/**
	 * Both page flags are read before either page runs, so a page that changes a flag affects only
	 * the next update. Salida_Ate, computed by _constraints1, is the input that getRate reads on
	 * the next step.
	 */
	public void _updateModel () {
		__shouldBreak = false;
		boolean _enter_constraints1 = _isEnabled_constraints1;
		boolean _enter_constraints2 = _isEnabled_constraints2;
		if (_enter_constraints1) _constraints1(); 
		if (__shouldBreak) return;
		if (_enter_constraints2) _constraints2(); 
		if (__shouldBreak) return;
	}
	public void _readFromViewAfterUpdate () { 
	}
	public void _freeMemory () {
		getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc();
	}
	/**
	 * Solvers keyed by page name; each _ODE_evolution1 adds itself here when it is constructed.
	 */
	protected Hashtable<String, EjsS_ODE> _privateOdesList = new Hashtable<String, EjsS_ODE>();
	/**
	 * An unknown name gives null.
	 */
	public EjsS_ODE _getODE (String _ODEname) {
		try { return _privateOdesList.get(_ODEname);
		} catch (Exception  exc) { return null; }
	} // _getODE
	/**
	 * An unknown name makes the lookup return null, and the resulting NullPointerException is
	 * caught, so the method returns null.
	 */
	public InterpolatorEventSolver _getEventSolver (String odeName) {
		try { return _privateOdesList.get(odeName).getEventSolver();
		} catch (Exception  exc) { return null; }
	} // _getEventSolver
	public void _setSolverClass (String odeName, Class<?> solverClass) {
		try { _privateOdesList.get(odeName).setSolverClass(solverClass);
		} catch (Exception  exc) { System.err.println("There is no ODE with this name "+odeName); }
	} // _setSolverClass
	/**
	 * Maps a loose solver name to a class and returns the resolved class name; it returns null
	 * when the name is null, matches no solver, or names no ODE.
	 */
	public String _setSolverClass (String odeName, String solverClassName) {
	    if (solverClassName == null) {
		System.err.println("Null solver class name!");
		return null;
	    }
		try { return _privateOdesList.get(odeName).setSolverClass(solverClassName);
		} catch (Exception  exc) { System.err.println("There is no ODE with this name "+odeName); return null; }
	} // _setSolverClass
	/**
	 * Dial geometry: the dragged point (x1_Ate, y1_Ate) lies 0.65 from the centre (xref1_Ate,
	 * yref1_Ate) at angle w1_Ate radians.
	 */
	public double w0_Ate = -2.0943951023931953;
	public double x1_Ate = 0.5081967213114762;
	public double y1_Ate = -0.6691449814126393;
	public double xref1_Ate = -5.7;
	public double yref1_Ate = 6.0;
	public double w1_Ate;
	public double x_1Ate;
	public double y_1Ate;
	public double Incremento_Ate;
	/**
	 * U3_Ate and U1_Ate bound the range that _constraints1 scales Salida_Ate into.
	 */
	public double U1_Ate = 15.0;
	public double U3_Ate = 0.0;
	public double Salida_Ate;
	public double Paso_Ate;
	/**
	 * th, wServo and tejs form the ODE state; they are copied into the solver and back out on each
	 * step, and tejs advances at rate 1.
	 */
	public double th;
	public double tejs;
	public double wServo;
	/**
	 * Holds the last value computed by dw(), which is overwritten on each rate evaluation.
	 */
	public double dw;
	/**
	 * Parameters read by dw: the dead-zone bounds, the gain A and the time constant tau.
	 */
	public double deadzoneright = 0.3;
	public double deadzoneleft = 0.3;
	public double A = 243.0;
	public double tau = 0.5;
	/**
	 * Readouts that _constraints2 derives from wServo.
	 */
	public double Rev_Salida;
	public double Usalida;
	public String vel = "";
	public String ten = "";
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;

	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Each known page name toggles one flag. Motor also requests a solver reinitialization, so
	 * re-enabling the equation restarts integration from the current fields. Names must match
	 * exactly, and an unknown name only prints a warning.
	 */
	public void _setPageEnabled (String pageName, boolean _enable) {
		boolean known = false;
		if ("Atenuador".equals(pageName)) {
			known = true;
			_isEnabled_initialization1 = _enable;
		}
		if ("Motor".equals(pageName)) {
			known = true;
			_isEnabled_evolution1 = _enable;
				_automaticResetSolvers();
		}
		if ("TensionAtenuador".equals(pageName)) {
			known = true;
			_isEnabled_constraints1 = _enable;
		}
		if ("Taco".equals(pageName)) {
			known = true;
			_isEnabled_constraints2 = _enable;
		}
		if (! known)
			System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}
	/**
	 * Starts the dial at -2π/3 radians, the lower end of its range, and places its point on the
	 * 0.65 circle. It also restores the voltage range and zeroes time and speed.
	 */
	public void _initialization1 () {
		tejs = 0;
		w0_Ate = -2*Math.PI/3;
		x1_Ate = xref1_Ate + 0.65*Math.cos(w0_Ate);
		y1_Ate = yref1_Ate + 0.65*Math.sin(w0_Ate);
		w1_Ate = -2*Math.PI/3;
		U1_Ate = 15.0;
		U3_Ate = 0.0;
		Rev_Salida = 0;
		wServo = 0;
	}

	/**
	 * Integrates the three-element state (th, wServo, tejs) with a solver chosen at runtime and
	 * wrapped in an InterpolatorEventSolver. The model's fields hold the authoritative values:
	 * they are pushed in before each step and read back after it.
	 */
	private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
		private SolverEngine __solver = null;
		private InterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;     // Current solver class
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		/**
		 * __mustReinitialize is raised when the fields change outside the solver, and
		 * __mustUserReinitialize is raised by resetSolver.
		 */
		private boolean __mustUserReinitialize=false, __mustReinitialize = true;

	/**
	 * Defaults to RK4 and registers under the page name Motor.
	 */
	_ODE_evolution1 () {
		 	      __solverClass = RK4.class; // Default solver
	    	   	   __instantiateSolver();
				  _privateOdesList.put("Motor", this);
	} // constructor
	public InterpolatorEventSolver getEventSolver () { return __eventSolver; }
	public void setSolverClass (Class<?> _class) {
		__solverClass = _class;
		__instantiateSolver();
	}
	/**
	 * Matches by lowercase substring in a fixed order, and the first rule that fits wins. For
	 * example, "Dormand-Prince 8" contains dorm and 8 and gives rk.Dopri853, while
	 * "Euler-Richardson" is caught by euler before any other rule. The resolved name is returned
	 * even when loading the class fails; in that case the stack trace is printed and __solverClass
	 * keeps its previous value.
	 */
	public String setSolverClass (String className) {
		String ODEIntName = "org.opensourcephysics.numerics.ode_solvers."; // Path prefix to the default integrators
		String fullClassName = className.trim().toLowerCase();
                if (fullClassName.indexOf("euler") >= 0) {
                    if (fullClassName.indexOf("rich") >= 0) fullClassName = ODEIntName + "rk.EulerRichardson";
                	else fullClassName = ODEIntName + "rk.Euler";
                }
                else if (fullClassName.indexOf("verlet") >= 0) fullClassName = ODEIntName + "symplectic.VelocityVerlet";
                else if (fullClassName.indexOf("runge") >= 0) fullClassName = ODEIntName + "rk.RK4";
                else if (fullClassName.indexOf("rk4") >= 0) fullClassName = ODEIntName + "rk.RK4";
                else if (fullClassName.indexOf("boga") >= 0) fullClassName = ODEIntName + "rk.BogackiShampine23";
                else if (fullClassName.indexOf("cash") >= 0) fullClassName = ODEIntName + "rk.CashKarp45";
                else if (fullClassName.indexOf("fehl") >= 0) {
                    if (fullClassName.indexOf("7") >= 0) fullClassName = ODEIntName + "rk.Fehlberg78";
                    else fullClassName = ODEIntName + "rk.Fehlberg8";
                }
                else if ((fullClassName.indexOf("dorm") >= 0)||(fullClassName.indexOf("dopri") >= 0)) {
                    if (fullClassName.indexOf("8") >= 0) fullClassName = ODEIntName + "rk.Dopri853";
                    else fullClassName = ODEIntName + "rk.Dopri5";
		}
                else if (fullClassName.indexOf("radau") >= 0) fullClassName = ODEIntName + "rk.Radau5";
		else {
		     System.err.println("There is no solver with this name "+fullClassName);
		     return null;
		}
		try { setSolverClass(Class.forName(fullClassName)); } // If no errors the solver has been instantiated
		catch (Exception  exc) { exc.printStackTrace(); }
		return fullClassName;
	}
	/**
	 * The fresh state array starts at zero, so pushing the fields flags a reinitialization
	 * whenever any of them is nonzero. A failed instantiation only prints the stack trace, and the
	 * event solver is still rebuilt around whatever __solver holds. __mustInitialize makes the
	 * next step call initializeSolver.
	 */
	private void __instantiateSolver () {
		__state = new double[3];
			__pushState();
		try {
			__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
		}
		catch (Exception  exc) { exc.printStackTrace(); }
		__eventSolver = new InterpolatorEventSolver(__solver,this);
		__mustInitialize = true;
	}
	public void setEnabled (boolean _enable) { __isEnabled = _enable; }
	public double getIndependentVariableValue () { return __eventSolver.getIndependentVariableValue(); }
	public double getInternalStepSize ()	{ return __eventSolver.getInternalStepSize(); }
	public boolean isAccelerationIndependentOfVelocity () { 				return false;
 }
	/**
	 * Sets the initial step to 0.01 and the integration options. It also raises
	 * __mustReinitialize, so the first step reinitializes from the pushed state.
	 */
	public void initializeSolver () {
		__pushState();
		__eventSolver.initialize(0.01);
		__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
		__eventSolver.removeAllEvents(); 
		__eventSolver.setEstimateFirstStep(false);
		__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(0.001, 0.001);
			__mustReinitialize = true;
		__mustInitialize = false;
	}
	/**
	 * Copies th, wServo and tejs into positions 0, 1 and 2, the same order that getRate and
	 * __privateStep read back. Any difference from the stored value, such as a drag or reset
	 * having changed a field, flags a reinitialization.
	 */
	private void __pushState () {
		int index = 0;
			if (__state[index] != th) __mustReinitialize = true;		__state[index++] = th;
			if (__state[index] != wServo) __mustReinitialize = true;		__state[index++] = wServo;
			if (__state[index] != tejs) __mustReinitialize = true;		__state[index++] = tejs;
	}
	public void resetSolver () {
		__mustUserReinitialize = true;
	}
	public void automaticResetSolver () {
		__mustReinitialize = true;
	}
	/**
	 * Once the user answers Yes (option 0), later errors return here at once without printing.
	 * Cancel (option 2) pauses the simulation. In every case not ignored, the solver is
	 * reinitialized on the next step.
	 */
	private void __errorAction () {
		 if (__ignoreErrors) return; // Ignore more errors
		 System.err.println(__eventSolver.getErrorMessage());
		 int n = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
		 	if (n == 0) __ignoreErrors = true; // Yes, ignore more errors
		 	else if (n == 2) _pause();
		 __mustReinitialize = true;
	} // __errorAction
	public double step () {
		return __privateStep(false); 
	}
	public double solverStep () {
		return __privateStep(true); 
	}
	/**
	 * flag chooses between a full step and the solver's maxStep, and a disabled ODE returns 0
	 * without touching the fields. Step size and tolerances are reapplied on every call. A pending
	 * user reinitialization takes precedence and also clears the automatic flag. After stepping,
	 * the state is copied back to the fields in push order.
	 */
	private double __privateStep (boolean flag) {
		if (! __isEnabled) return 0;
		if (__mustInitialize) initializeSolver();
		__eventSolver.setStepSize(0.01);
		__eventSolver.setInternalStepSize(0.01);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(0.001, 0.001);
		__pushState();
		if (__mustUserReinitialize) {
			__eventSolver.userReinitialize();
			__mustUserReinitialize = false;
			__mustReinitialize = false;
			if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		}		
		else if (__mustReinitialize) {
			__eventSolver.reinitialize(); // Automatic re-initialization
			__mustReinitialize = false;
			if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		}
		double timeStep = flag ? __eventSolver.maxStep() : __eventSolver.step();
		int index = 0;
		th = __state[index++]; 
		wServo = __state[index++]; 
		tejs = __state[index++]; 
		if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
		return timeStep; 
	}
	public double[] getState () { return __state; }
	/**
	 * Right-hand side: th' = wServo, wServo' = dw(wServo, Salida_Ate), and tejs' = 1, so tejs
	 * tracks integration time. Salida_Ate is read from the field, so it does not change within a
	 * step.
	 */
	public void getRate (double[] simpleState, double[] rate) {
		rate[rate.length-1] = 0;
		int index = -1;
		double th = simpleState[++index];
		double wServo = simpleState[++index];
		double tejs = simpleState[++index];
		index = 0;
		rate[index++] = wServo;
		rate[index++] = dw(wServo, Salida_Ate);
		rate[index++] = 1;
	}
	}
	/**
	 * Maps the dial angle to a count on a 0..300 scale and scales it into the U3_Ate..U1_Ate range
	 * in steps of (U1-U3)/300. With U1=15 and U3=0: w1=-2π/3 gives -120-(-120)=0 and Salida 0;
	 * w1=-π/3 gives 240+60=300 and Salida 300*0.05=15; w1=0 gives 240 and Salida 12.
	 */
	public void _constraints1 () {
		if (w1_Ate>=0) {
			Incremento_Ate=180-w1_Ate*180/Math.PI+60;
				} else if (w1_Ate <= (-2*Math.PI/3)) {
				Incremento_Ate=-120-w1_Ate*180/Math.PI;
				} else {
				Incremento_Ate=240-w1_Ate*180/Math.PI;
				}
		Paso_Ate=(U1_Ate-U3_Ate)/300;
		Salida_Ate=U3_Ate+Incremento_Ate*Paso_Ate;
		
	}
	/**
	 * Example: wServo=300 gives Rev_Salida 10 and Usalida 0.81, which are formatted with three
	 * decimals.
	 */
	public void _constraints2 () {
		Rev_Salida = wServo/30;
		Usalida = wServo*0.0027;
		vel = String.format("%2.3f",Rev_Salida);
		ten = String.format("%2.3f",Usalida);
	}
	/**
	 * Reads the angle of the dragged point around the dial centre with atan2, which lies in (-π,
	 * π]. Angles strictly between -2π/3 and -π/2 snap to -2π/3 and pause, and angles strictly
	 * between -π/2 and -π/3 snap to -π/3 and pause. The second test runs on the angle that the
	 * first test may already have snapped. Finally, the point is put back on the 0.65 circle at
	 * the resulting angle.
	 */
	public void giroAtenuador () {
		x_1Ate = x1_Ate - xref1_Ate;
				y_1Ate = y1_Ate - yref1_Ate;
				w1_Ate = Math.atan2(y_1Ate, x_1Ate);
				if (w1_Ate > (-2*Math.PI/3)) {
							if (w1_Ate < (-Math.PI/2)) {
									w1_Ate = (-2*Math.PI/3);
									_pause();
								}
							} else {
								_play();
							}
						if (w1_Ate < (-Math.PI/3)) {
							if (w1_Ate > (-Math.PI/2)) {
									w1_Ate = (-Math.PI/3);
									 	_pause();
								}
							} else { _play();}
				x1_Ate = xref1_Ate + 0.65*Math.cos(w1_Ate);
				y1_Ate = yref1_Ate + 0.65*Math.sin(w1_Ate);}
	
	/**
	 * Inputs between -deadzoneleft and deadzoneright fall in the servo's dead zone and use the
	 * free-decay branch.
	 */
	public double dw (double wservo, double Uservo){
				// Outside the dead zone the speed relaxes toward A*Uservo with time constant tau;
				// for example, Uservo=1 and wservo=0 give (243-0)/0.5=486. Inside it, for example
				// Uservo=0.2, the rate is -wservo/tau. The result is also stored in the field dw.
				if (Uservo > deadzoneright){
					dw =(A*Uservo - wservo)/tau;
				}else if(Uservo < -deadzoneleft){
					dw =(A*Uservo - wservo)/tau;
				} else {
					dw = -wservo/tau;
				}
				return dw;
			}
	/**
	 * Rotates the dial angle by a quarter turn for drawing; at w1=-2π/3 it returns -7π/6.
	 */
	public double _method_for_Ruleta_transformation() {
		return w1_Ate-Math.PI/2;
	}

	/**
	 * Each drag of the dial recomputes and clamps its angle.
	 */
	public void _method_for_MandoAtenuador_dragAction() {
		giroAtenuador();
	}

	public void _method_for_Play_action() {
		_play();
	}

	public void _method_for_Pause_action() {
		_pause();
	}

	public void _method_for_Reset_action() {
		_reset();
	}


	static {
		// This runs at class load, before any static call, so _addHtmlPageInfo from main or the
		// applet finds the map ready.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("feedback.Practica2_pkg.Practica2");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	} // static block
} // end of Practica2   class
