/*
 * Builds and drives the window for a simulation of a motor control loop, and keeps the model's
 * named variables and the on-screen elements in step in both directions. The constructor links
 * itself to the simulation and model and resets the model. It then builds every element on the
 * Swing event thread in createControl and registers 25 variable names as listeners. read(String)
 * copies a value the user changed in the view into the matching public field of the model.
 * propagateValues pushes model fields back out, skipping any variable whose per-variable flag
 * blockVariable has cleared. reset restores the fixed element properties, sets every flag back to
 * true and then defers to the base class.
 */
package feedback.Practica2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlPipe;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.opensourcephysics.automaticcontrol.Pipe;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View class
 */
class Practica2View extends EjsControl  implements View {

/**
 * Simulation that owns this view; kept for isPlaying/isPaused in propagateValues and for
 * translateString, which supplies every localisable title, text, size and image path in
 * createControl and reset.
 */
private Practica2Simulation        	 _simulation=null;
/**
 * Model whose public fields are read and written by name in read and propagateValues; the
 * constructor fills it by casting simulation.getModel() and hands this view back to it through
 * _model._view.
 */
private Practica2          			 _model=null;


	/**
	 * Top-level frame component; like every public element field below, it stays null until
	 * createControl assigns it from the object the matching control wraps.
	 */
	public Component Main;
	public JPanel consolaPrincipal;
	public JPanel panelPrincipal;
	/**
	 * 2D drawing area whose world coordinates are fixed to -10..10 on both axes, so every x, y and
	 * size given to the images, shapes, pipes and texts drawn in it is in those units.
	 */
	public DrawingPanel2D panelDibujo;
	public ElementImage Atenuador;
	public ElementImage Ruleta;
	public ElementImage Servo;
	public ElementImage Motor;
	public ElementImage Tacogenerador;
	/**
	 * Draggable marker whose position is bound to the model variables x1_Ate and y1_Ate rather
	 * than to fixed numbers.
	 */
	public ElementShape MandoAtenuador;
	public ElementText textoTaco;
	/**
	 * Three-point fixed polyline drawn over the panel; the point arrays are literal numbers, not
	 * model variables.
	 */
	public Pipe Motor2;
	public ElementSegment Atenuador1;
	public ElementSegment Atenuador2;
	public Pipe Atenuador_Servo;
	public ElementShape Atenuador12;
	public ElementShape Atenuador22;
	public ElementShape Atenuador_Servo2;
	public ElementShape Atenuador_Servo3;
	public ElementText U1;
	public ElementText U3;
	public JPanel panelSecundario;
	public JPanel panelVacio;
	public JPanel Grafica;
	/**
	 * Autoscaled plot that holds the two time traces señalMotor and consigna.
	 */
	public PlottingPanel2D RespuestaMotor;
	/**
	 * Trace of Rev_Salida against tejs, drawn in blue.
	 */
	public InteractiveTrace señalMotor;
	/**
	 * Trace of Salida_Ate against tejs, drawn in red.
	 */
	public InteractiveTrace consigna;
	public JPanel Datos;
	public JLabel Consigna;
	public JLabel Velocidad;
	public JPanel Botones;
	/**
	 * Play, Pause and Reset each call a model method named _method_for_<button>_action() when
	 * pressed.
	 */
	public JButton Play;
	public JButton Pause;
	public JButton Reset;
  
	/**
	* Constructor
	*/
	public Practica2View(Practica2Simulation simulation,String _name, Frame _frame) {
		// The base class receives the simulation, the name and the parent frame before any of this
		// class's own wiring happens.
		super(simulation,_name,_frame);
		_simulation = simulation;
		// The cast assumes the simulation's model is a Practica2; any other model type throws
		// ClassCastException here and no view is built.
		_model = (Practica2) simulation.getModel();
		// Gives the model a back reference to this view, so model code can reach the elements once
		// they exist.
		_model._view=this;
		// Registering the simulation and model under these names is what lets property strings
		// such as "_model._method_for_Play_action()" in createControl resolve to real objects;
		// renaming a target breaks every such string.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Resets the model before the view is built, so the values the first update and
		// createControl see are the model's starting values.
		_model._resetModel();
		initialize();
		// Simulation updates are switched off while the view is still being assembled and switched
		// back on only after the second update below.
		setUpdateSimulation(false);
		try { 
			// When the jnlp.codebase system property is absent, getProperty returns null, new
			// URL(null) throws MalformedURLException, the empty catch swallows it and no user
			// codebase is set.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); 
		} catch(Exception exc) { }
		// First update runs before any element exists; the second update after createControl is
		// the one that reaches the built elements.
		update();
		// Swing components must be created on the event dispatch thread. If the constructor
		// already runs there, createControl is called directly. Calling invokeAndWait from the
		// dispatch thread itself would throw an Error, which is why the thread is checked first.
		if(SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			// invokeAndWait blocks until createControl finishes, so every element field is set
			// before the constructor goes on. If createControl throws, the exception is only
			// printed and construction continues, with some element fields possibly still null.
			try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
			catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException ex) { ex.printStackTrace(); }
		}
		// Adds menu entries for the elements, which only makes sense once createControl has
		// registered them.
		addElementsMenuEntries();
		// Second update, now that the elements exist, so they show the model's current values
		// before simulation updates are re-enabled.
		update();
		setUpdateSimulation(true);
		// Each name registered here has a matching branch in read(String), propagateValues and
		// blockVariable, plus its own flag field; a new model variable needs an entry in all five
		// places to be kept in step.
		addListener("w0_Ate");
		addListener("x1_Ate");
		addListener("y1_Ate");
		addListener("xref1_Ate");
		addListener("yref1_Ate");
		addListener("w1_Ate");
		addListener("x_1Ate");
		addListener("y_1Ate");
		addListener("Incremento_Ate");
		addListener("U1_Ate");
		addListener("U3_Ate");
		addListener("Salida_Ate");
		addListener("Paso_Ate");
		// From here the names are not _Ate variables; all 23 names up to Usalida are read as
		// doubles, while vel and ten are read as strings.
		addListener("th");
		addListener("tejs");
		addListener("wServo");
		addListener("dw");
		addListener("deadzoneright");
		addListener("deadzoneleft");
		addListener("A");
		addListener("tau");
		addListener("Rev_Salida");
		addListener("Usalida");
		// vel and ten are the two String variables; vel is also the text shown by textoTaco.
		addListener("vel");
		addListener("ten");
	}

	/**
	* Gets the new values of the variables from the Shell and puts them in the model
	*/
	public void read() {}
	/**
	* Gets the new value of the given variable from the Shell and puts it in the model
	*/
	public void read(String _variable) {
		// Every test is a separate if, not else-if, so all 25 comparisons run on each call even
		// after a match. A name matching none of them, or null, leaves the model untouched. For
		// example, read("tau") skips 21 tests, copies getDouble("tau") into _model.tau and then
		// fails the remaining 3.
		if("w0_Ate".equals(_variable)) {
			// getDouble fetches the value currently held in the view under this name and stores it
			// straight into the model field, with no range check.
			_model.w0_Ate = getDouble("w0_Ate");
			// A variable just read from the view is unblocked, so the next propagateValues sends
			// the model's value back out again.
			__w0_Ate_canBeChanged__ = true;
		}
		if("x1_Ate".equals(_variable)) {
			_model.x1_Ate = getDouble("x1_Ate");
			__x1_Ate_canBeChanged__ = true;
		}
		if("y1_Ate".equals(_variable)) {
			_model.y1_Ate = getDouble("y1_Ate");
			__y1_Ate_canBeChanged__ = true;
		}
		if("xref1_Ate".equals(_variable)) {
			_model.xref1_Ate = getDouble("xref1_Ate");
			__xref1_Ate_canBeChanged__ = true;
		}
		if("yref1_Ate".equals(_variable)) {
			_model.yref1_Ate = getDouble("yref1_Ate");
			__yref1_Ate_canBeChanged__ = true;
		}
		if("w1_Ate".equals(_variable)) {
			_model.w1_Ate = getDouble("w1_Ate");
			__w1_Ate_canBeChanged__ = true;
		}
		if("x_1Ate".equals(_variable)) {
			_model.x_1Ate = getDouble("x_1Ate");
			__x_1Ate_canBeChanged__ = true;
		}
		if("y_1Ate".equals(_variable)) {
			_model.y_1Ate = getDouble("y_1Ate");
			__y_1Ate_canBeChanged__ = true;
		}
		if("Incremento_Ate".equals(_variable)) {
			_model.Incremento_Ate = getDouble("Incremento_Ate");
			__Incremento_Ate_canBeChanged__ = true;
		}
		if("U1_Ate".equals(_variable)) {
			_model.U1_Ate = getDouble("U1_Ate");
			__U1_Ate_canBeChanged__ = true;
		}
		if("U3_Ate".equals(_variable)) {
			_model.U3_Ate = getDouble("U3_Ate");
			__U3_Ate_canBeChanged__ = true;
		}
		if("Salida_Ate".equals(_variable)) {
			_model.Salida_Ate = getDouble("Salida_Ate");
			__Salida_Ate_canBeChanged__ = true;
		}
		if("Paso_Ate".equals(_variable)) {
			_model.Paso_Ate = getDouble("Paso_Ate");
			__Paso_Ate_canBeChanged__ = true;
		}
		// Same copy-and-unblock pattern for th and the other variables without the _Ate suffix.
		if("th".equals(_variable)) {
			_model.th = getDouble("th");
			__th_canBeChanged__ = true;
		}
		if("tejs".equals(_variable)) {
			_model.tejs = getDouble("tejs");
			__tejs_canBeChanged__ = true;
		}
		if("wServo".equals(_variable)) {
			_model.wServo = getDouble("wServo");
			__wServo_canBeChanged__ = true;
		}
		if("dw".equals(_variable)) {
			_model.dw = getDouble("dw");
			__dw_canBeChanged__ = true;
		}
		if("deadzoneright".equals(_variable)) {
			_model.deadzoneright = getDouble("deadzoneright");
			__deadzoneright_canBeChanged__ = true;
		}
		if("deadzoneleft".equals(_variable)) {
			_model.deadzoneleft = getDouble("deadzoneleft");
			__deadzoneleft_canBeChanged__ = true;
		}
		if("A".equals(_variable)) {
			_model.A = getDouble("A");
			__A_canBeChanged__ = true;
		}
		if("tau".equals(_variable)) {
			_model.tau = getDouble("tau");
			__tau_canBeChanged__ = true;
		}
		if("Rev_Salida".equals(_variable)) {
			_model.Rev_Salida = getDouble("Rev_Salida");
			__Rev_Salida_canBeChanged__ = true;
		}
		if("Usalida".equals(_variable)) {
			_model.Usalida = getDouble("Usalida");
			__Usalida_canBeChanged__ = true;
		}
		// vel and ten are Strings in the model, so they are fetched with getString instead of
		// getDouble.
		if("vel".equals(_variable)) {
			_model.vel = getString("vel");
			__vel_canBeChanged__ = true;
		}
		if("ten".equals(_variable)) {
			_model.ten = getString("ten");
			__ten_canBeChanged__ = true;
		}
	}
  /**
  * Propagates variables from the model to the view
  */
	public void propagateValues() {
		// The play and pause states are pushed on every call, with no flag guarding them, so
		// elements bound to _isPlaying or _isPaused always track the simulation.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Each model variable is sent to the view only while its flag is true. A variable passed
		// to blockVariable keeps whatever value the view holds until read of that name or reset
		// sets the flag true again.
		if(__w0_Ate_canBeChanged__) {
			setValue("w0_Ate",_model.w0_Ate);
		}
		if(__x1_Ate_canBeChanged__) {
			setValue("x1_Ate",_model.x1_Ate);
		}
		if(__y1_Ate_canBeChanged__) {
			setValue("y1_Ate",_model.y1_Ate);
		}
		if(__xref1_Ate_canBeChanged__) {
			setValue("xref1_Ate",_model.xref1_Ate);
		}
		if(__yref1_Ate_canBeChanged__) {
			setValue("yref1_Ate",_model.yref1_Ate);
		}
		if(__w1_Ate_canBeChanged__) {
			setValue("w1_Ate",_model.w1_Ate);
		}
		if(__x_1Ate_canBeChanged__) {
			setValue("x_1Ate",_model.x_1Ate);
		}
		if(__y_1Ate_canBeChanged__) {
			setValue("y_1Ate",_model.y_1Ate);
		}
		if(__Incremento_Ate_canBeChanged__) {
			setValue("Incremento_Ate",_model.Incremento_Ate);
		}
		if(__U1_Ate_canBeChanged__) {
			setValue("U1_Ate",_model.U1_Ate);
		}
		if(__U3_Ate_canBeChanged__) {
			setValue("U3_Ate",_model.U3_Ate);
		}
		if(__Salida_Ate_canBeChanged__) {
			setValue("Salida_Ate",_model.Salida_Ate);
		}
		if(__Paso_Ate_canBeChanged__) {
			setValue("Paso_Ate",_model.Paso_Ate);
		}
		if(__th_canBeChanged__) {
			setValue("th",_model.th);
		}
		if(__tejs_canBeChanged__) {
			setValue("tejs",_model.tejs);
		}
		if(__wServo_canBeChanged__) {
			setValue("wServo",_model.wServo);
		}
		if(__dw_canBeChanged__) {
			setValue("dw",_model.dw);
		}
		if(__deadzoneright_canBeChanged__) {
			setValue("deadzoneright",_model.deadzoneright);
		}
		if(__deadzoneleft_canBeChanged__) {
			setValue("deadzoneleft",_model.deadzoneleft);
		}
		if(__A_canBeChanged__) {
			setValue("A",_model.A);
		}
		if(__tau_canBeChanged__) {
			setValue("tau",_model.tau);
		}
		if(__Rev_Salida_canBeChanged__) {
			setValue("Rev_Salida",_model.Rev_Salida);
		}
		if(__Usalida_canBeChanged__) {
			setValue("Usalida",_model.Usalida);
		}
		// vel and ten go out as Strings, so textoTaco, whose text is %vel%, shows exactly the
		// model's string.
		if(__vel_canBeChanged__) {
			setValue("vel",_model.vel);
		}
		if(__ten_canBeChanged__) {
			setValue("ten",_model.ten);
		}
	}
	/**
	* Blocks the given variable so the model no longer propagates it to the view
	*/
	public void blockVariable(String _variable) {
		// Each match clears that variable's flag so propagateValues stops overwriting it. As in
		// read, the tests are independent ifs, and an unknown name or null blocks nothing.
		if("w0_Ate".equals(_variable)) {
			__w0_Ate_canBeChanged__ = false;
		}
		if("x1_Ate".equals(_variable)) {
			__x1_Ate_canBeChanged__ = false;
		}
		if("y1_Ate".equals(_variable)) {
			__y1_Ate_canBeChanged__ = false;
		}
		if("xref1_Ate".equals(_variable)) {
			__xref1_Ate_canBeChanged__ = false;
		}
		if("yref1_Ate".equals(_variable)) {
			__yref1_Ate_canBeChanged__ = false;
		}
		if("w1_Ate".equals(_variable)) {
			__w1_Ate_canBeChanged__ = false;
		}
		if("x_1Ate".equals(_variable)) {
			__x_1Ate_canBeChanged__ = false;
		}
		if("y_1Ate".equals(_variable)) {
			__y_1Ate_canBeChanged__ = false;
		}
		if("Incremento_Ate".equals(_variable)) {
			__Incremento_Ate_canBeChanged__ = false;
		}
		if("U1_Ate".equals(_variable)) {
			__U1_Ate_canBeChanged__ = false;
		}
		if("U3_Ate".equals(_variable)) {
			__U3_Ate_canBeChanged__ = false;
		}
		if("Salida_Ate".equals(_variable)) {
			__Salida_Ate_canBeChanged__ = false;
		}
		if("Paso_Ate".equals(_variable)) {
			__Paso_Ate_canBeChanged__ = false;
		}
		if("th".equals(_variable)) {
			__th_canBeChanged__ = false;
		}
		if("tejs".equals(_variable)) {
			__tejs_canBeChanged__ = false;
		}
		if("wServo".equals(_variable)) {
			__wServo_canBeChanged__ = false;
		}
		if("dw".equals(_variable)) {
			__dw_canBeChanged__ = false;
		}
		if("deadzoneright".equals(_variable)) {
			__deadzoneright_canBeChanged__ = false;
		}
		if("deadzoneleft".equals(_variable)) {
			__deadzoneleft_canBeChanged__ = false;
		}
		if("A".equals(_variable)) {
			__A_canBeChanged__ = false;
		}
		if("tau".equals(_variable)) {
			__tau_canBeChanged__ = false;
		}
		if("Rev_Salida".equals(_variable)) {
			__Rev_Salida_canBeChanged__ = false;
		}
		if("Usalida".equals(_variable)) {
			__Usalida_canBeChanged__ = false;
		}
		if("vel".equals(_variable)) {
			__vel_canBeChanged__ = false;
		}
		if("ten".equals(_variable)) {
			__ten_canBeChanged__ = false;
		}
	}

	/**
	* Creates the GUI elements
	*/
	private void createControl() {
		// An invisible 100x100 frame named _TOP_SECRET_ is registered first, before Main; no other
		// element here uses it as a parent.
		addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Main is the visible, non-resizable top-level frame with a border layout; "exit" is set
		// to true on it. Every element built here carries the same _ejs_SecondAction_ string,
		// updateAfterModelAction(). The second argument to translateString is the default used for
		// the localisable title and size.
		Main = ((Component)(addElement(new ControlFrame(),"Main").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Main.title", "\"Practica2_ Motor cc\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "66,37").setProperty("size", _simulation.translateString("View.Main.size", "\"1240,780\"")).setProperty("resizable", "false").getObject()));
		// Each container names its parent and its border-layout position: consolaPrincipal fills
		// Main's centre, and panelPrincipal and panelSecundario split it into centre and east.
		consolaPrincipal = ((JPanel)(addElement(new ControlPanel(),"consolaPrincipal").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Main").setProperty("layout", "border").setProperty("borderType", "LINE").getObject()));
		panelPrincipal = ((JPanel)(addElement(new ControlPanel(),"panelPrincipal").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "consolaPrincipal").setProperty("layout", "border").getObject()));
		// Autoscaling is off, so the -10..10 limits on both axes hold no matter where the images
		// are placed.
		panelDibujo = ((DrawingPanel2D)(addElement(new ControlDrawingPanel(),"panelDibujo").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panelPrincipal").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-10.0").setProperty("maximumX", "10.0").setProperty("minimumY", "-10.0").setProperty("maximumY", "10.0").setProperty("background", "WHITE").getObject()));
		// The images are placed by fixed numbers inside the drawing panel; for example, Atenuador
		// sits at (-5, 5) with a 5 by 5 size, and the image paths come from translateString.
		Atenuador = ((ElementImage)(addElement(new ControlImage2D(),"Atenuador").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-5").setProperty("y", "5").setProperty("sizeX", "5").setProperty("sizeY", "5").setProperty("visible", "true").setProperty("imageFile", _simulation.translateString("View.Atenuador.imageFile", "\"./Imagenes_Feedback/Atenuador.jpg\"")).getObject()));
		// Ruleta's transformation is the value of the model method enclosed in %...%, so its
		// rotation or scale comes from the model. enabledPosition false keeps the user from
		// dragging it.
		Ruleta = ((ElementImage)(addElement(new ControlImage2D(),"Ruleta").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-5.7").setProperty("y", "6").setProperty("sizeX", "0.9").setProperty("sizeY", "0.9").setProperty("transformation", "%_model._method_for_Ruleta_transformation()%").setProperty("visible", "true").setProperty("enabledPosition", "false").setProperty("imageFile", _simulation.translateString("View.Ruleta.imageFile", "\"./Imagenes_Feedback/ruleta.gif\"")).getObject()));
		Servo = ((ElementImage)(addElement(new ControlImage2D(),"Servo").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "6").setProperty("y", "4.5").setProperty("sizeX", "6").setProperty("sizeY", "10.44").setProperty("visible", "true").setProperty("imageFile", _simulation.translateString("View.Servo.imageFile", "\"./Imagenes_Feedback/ServoAmplificador.JPG\"")).getObject()));
		Motor = ((ElementImage)(addElement(new ControlImage2D(),"Motor").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-2.95").setProperty("y", "-6").setProperty("sizeX", "11").setProperty("sizeY", "5").setProperty("visible", "true").setProperty("imageFile", _simulation.translateString("View.Motor.imageFile", "\"./Imagenes_Feedback/Mot.gif\"")).getObject()));
		Tacogenerador = ((ElementImage)(addElement(new ControlImage2D(),"Tacogenerador").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "6").setProperty("y", "-6").setProperty("sizeX", "7").setProperty("sizeY", "5.5").setProperty("visible", "true").setProperty("imageFile", _simulation.translateString("View.Tacogenerador.imageFile", "\"./Imagenes_Feedback/Taco.jpg\"")).getObject()));
		// x and y name the model variables x1_Ate and y1_Ate instead of numbers, and
		// enabledPosition true lets the user drag the marker. Each drag runs
		// _model._method_for_MandoAtenuador_dragAction(), and read then copies the new coordinates
		// into the model.
		MandoAtenuador = ((ElementShape)(addElement(new ControlShape2D(),"MandoAtenuador").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "x1_Ate").setProperty("y", "y1_Ate").setProperty("sizeX", "0.35").setProperty("sizeY", "0.35").setProperty("visible", "true").setProperty("enabledPosition", "true").setProperty("dragAction", "_model._method_for_MandoAtenuador_dragAction()").getObject()));
		// The text %vel% binds the label to the model's vel string, so the readout beside the
		// tacho image changes as vel changes.
		textoTaco = ((ElementText)(addElement(new ControlText2D(),"textoTaco").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "7.3").setProperty("y", "-5.5").setProperty("sizeX", "1.4").setProperty("sizeY", "0.6").setProperty("visible", "true").setProperty("text", _simulation.translateString("View.textoTaco.text", "%vel%")).getObject()));
		// The pipe draws maxpoints=3 points from the two literal arrays, giving a vertical leg at
		// x≈-4.73 from y≈-3.50 up to y≈0.98 and then a horizontal leg to x≈2.90. enabled false
		// stops user interaction.
		Motor2 = ((Pipe)(addElement(new ControlPipe(),"Motor2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("maxpoints", "3").setProperty("x", "new double[]{-4.730077120822622,-4.730077120822622,2.904884318766067}").setProperty("y", "new double[]{-3.4961439588688954,0.976863753213367,0.976863753213367}").setProperty("enabled", "false").setProperty("enabledSecondary", "false").setProperty("secondaryColor", "black").setProperty("stroke", "15").getObject()));
		// A segment with sizeY 0.0 is horizontal; this red one is about 1.49 units long, starting
		// at (-3.28, 6.76).
		Atenuador1 = ((ElementSegment)(addElement(new ControlSegment2D(),"Atenuador1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-3.2826362484157166").setProperty("y", "6.758169934640523").setProperty("sizeX", "1.491841491841492").setProperty("sizeY", "0.0").setProperty("enabledPosition", "false").setProperty("enabledSize", "false").setProperty("lineColor", "RED").setProperty("lineWidth", "5").getObject()));
		Atenuador2 = ((ElementSegment)(addElement(new ControlSegment2D(),"Atenuador2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-3.155893536121673").setProperty("y", "5.372549019607843").setProperty("sizeX", "1.3986013986013983").setProperty("sizeY", "0.0").setProperty("enabledPosition", "false").setProperty("enabledSize", "false").setProperty("lineColor", "BLACK").setProperty("lineWidth", "5").getObject()));
		// The four points trace right from (-3.03, 6.02) to x≈1.18, down to y≈4.40, then right to
		// x≈3.75, drawn with stroke 5.
		Atenuador_Servo = ((Pipe)(addElement(new ControlPipe(),"Atenuador_Servo").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("maxpoints", "4").setProperty("x", "new double[]{-3.033419023136246,1.1825192802056552,1.1825192802056552,3.7532133676092556}").setProperty("y", "new double[]{6.015424164524422,6.015424164524422,4.395886889460154,4.395886889460154}").setProperty("enabled", "false").setProperty("enabledSecondary", "false").setProperty("secondaryColor", "64,128,0,255").setProperty("stroke", "5").getObject()));
		// The small 0.45-unit shapes mark segment and pipe ends; this one shares Atenuador1's
		// start point and colour, and enabledPosition false keeps it fixed.
		Atenuador12 = ((ElementShape)(addElement(new ControlShape2D(),"Atenuador12").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-3.2826362484157166").setProperty("y", "6.758169934640523").setProperty("sizeX", "0.45").setProperty("sizeY", "0.45").setProperty("enabledPosition", "false").setProperty("lineColor", "RED").setProperty("fillColor", "RED").getObject()));
		Atenuador22 = ((ElementShape)(addElement(new ControlShape2D(),"Atenuador22").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-3.2826362484157166").setProperty("y", "5.3202614379084965").setProperty("sizeX", "0.45").setProperty("sizeY", "0.45").setProperty("enabledPosition", "false").setProperty("fillColor", "BLACK").getObject()));
		Atenuador_Servo2 = ((ElementShape)(addElement(new ControlShape2D(),"Atenuador_Servo2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-3.3079847908745252").setProperty("y", "6.026143790849673").setProperty("sizeX", "0.45").setProperty("sizeY", "0.45").setProperty("enabledPosition", "false").setProperty("lineColor", "64,128,0").setProperty("fillColor", "64,128,0").getObject()));
		Atenuador_Servo3 = ((ElementShape)(addElement(new ControlShape2D(),"Atenuador_Servo3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "3.9331619537275078").setProperty("y", "4.395886889460154").setProperty("sizeX", "0.45").setProperty("sizeY", "0.45").setProperty("enabledPosition", "false").setProperty("lineColor", "64,128,0").setProperty("fillColor", "64,128,0").getObject()));
		// Fixed text labels beside the two segments; their defaults are "+15" for U1 and "0" for
		// U3, with no model binding.
		U1 = ((ElementText)(addElement(new ControlText2D(),"U1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-1.254752851711027").setProperty("y", "6.784313725490196").setProperty("sizeX", "0.6").setProperty("sizeY", "0.6").setProperty("enabledPosition", "false").setProperty("text", _simulation.translateString("View.U1.text", "\"+15\"")).setProperty("lineColor", "RED").setProperty("fillColor", "RED").getObject()));
		U3 = ((ElementText)(addElement(new ControlText2D(),"U3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelDibujo").setProperty("x", "-1.3307984790874539").setProperty("y", "5.372549019607843").setProperty("sizeX", "0.3").setProperty("sizeY", "0.5").setProperty("enabledPosition", "false").setProperty("text", _simulation.translateString("View.U3.text", "\"0\"")).setProperty("fillColor", "BLACK").getObject()));
		// Right-hand column: panelVacio on top, the Grafica plot area in the centre and the
		// Botones row at the bottom, each sized through translateString.
		panelSecundario = ((JPanel)(addElement(new ControlPanel(),"panelSecundario").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "consolaPrincipal").setProperty("layout", "border").setProperty("size", _simulation.translateString("View.panelSecundario.size", "\"460,225\"")).getObject()));
		panelVacio = ((JPanel)(addElement(new ControlPanel(),"panelVacio").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "panelSecundario").setProperty("layout", "border").setProperty("size", _simulation.translateString("View.panelVacio.size", "\"500,280\"")).getObject()));
		Grafica = ((JPanel)(addElement(new ControlPanel(),"Grafica").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panelSecundario").setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED").getObject()));
		// Both axes autoscale from a minimum of 0.0, so the time axis grows as tejs advances.
		RespuestaMotor = ((PlottingPanel2D)(addElement(new ControlPlottingPanel(),"RespuestaMotor").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Grafica").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0.0").setProperty("minimumY", "0.0").setProperty("title", _simulation.translateString("View.RespuestaMotor.title", "\"Respuesta del Motor vs. Entrada\"")).setProperty("titleX", _simulation.translateString("View.RespuestaMotor.titleX", "\"Tiempo (s)\"")).getObject()));
		// norepeat and connected make this trace join successive (tejs, Rev_Salida) samples into
		// one line.
		señalMotor = ((InteractiveTrace)(addElement(new ControlTrace(),"señalMotor").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "RespuestaMotor").setProperty("x", "tejs").setProperty("y", "Rev_Salida").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2").getObject()));
		// The setpoint trace uses the same time variable tejs, so both curves share one x axis for
		// comparison.
		consigna = ((InteractiveTrace)(addElement(new ControlTrace(),"consigna").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "RespuestaMotor").setProperty("x", "tejs").setProperty("y", "Salida_Ate").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2").getObject()));
		// GRID:1,2,0,0 lays out one row of two cells with no gaps, holding the Consigna and
		// Velocidad legend labels.
		Datos = ((JPanel)(addElement(new ControlPanel(),"Datos").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Grafica").setProperty("layout", "GRID:1,2,0,0").setProperty("size", _simulation.translateString("View.Datos.size", "\"200,50\"")).setProperty("borderType", "LOWERED_ETCHED").setProperty("background", "WHITE").getObject()));
		Consigna = ((JLabel)(addElement(new ControlLabel(),"Consigna").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Datos").setProperty("text", _simulation.translateString("View.Consigna.text", "\"Consigna (V)(Rojo)\"")).setProperty("alignment", "CENTER").getObject()));
		Velocidad = ((JLabel)(addElement(new ControlLabel(),"Velocidad").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Datos").setProperty("text", _simulation.translateString("View.Velocidad.text", "\"Motor (r.p.m.)(Azul)\"")).setProperty("alignment", "CENTER").getObject()));
		// GRID:1,3,0,0 gives one row of three equal cells for Play, Pause and Reset, in creation
		// order.
		Botones = ((JPanel)(addElement(new ControlPanel(),"Botones").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "panelSecundario").setProperty("layout", "GRID:1,3,0,0").setProperty("size", _simulation.translateString("View.Botones.size", "\"460,40\"")).getObject()));
		// The action string is resolved against the "_model" target registered in the constructor.
		Play = ((JButton)(addElement(new ControlButton(),"Play").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Botones").setProperty("text", _simulation.translateString("View.Play.text", "\"Play\"")).setProperty("action", "_model._method_for_Play_action()").getObject()));
		Pause = ((JButton)(addElement(new ControlButton(),"Pause").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Botones").setProperty("text", _simulation.translateString("View.Pause.text", "\"Pause\"")).setProperty("action", "_model._method_for_Pause_action()").getObject()));
		Reset = ((JButton)(addElement(new ControlButton(),"Reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Botones").setProperty("text", _simulation.translateString("View.Reset.text", "\"Reset\"")).setProperty("action", "_model._method_for_Reset_action()").getObject()));
	}

	/**
	 * One flag per listened variable, all starting true. read sets a flag true, blockVariable sets
	 * it false, reset sets them all true, and propagateValues checks them.
	 */
	private boolean __w0_Ate_canBeChanged__ = true;
	private boolean __x1_Ate_canBeChanged__ = true;
	private boolean __y1_Ate_canBeChanged__ = true;
	private boolean __xref1_Ate_canBeChanged__ = true;
	private boolean __yref1_Ate_canBeChanged__ = true;
	private boolean __w1_Ate_canBeChanged__ = true;
	private boolean __x_1Ate_canBeChanged__ = true;
	private boolean __y_1Ate_canBeChanged__ = true;
	private boolean __Incremento_Ate_canBeChanged__ = true;
	private boolean __U1_Ate_canBeChanged__ = true;
	private boolean __U3_Ate_canBeChanged__ = true;
	private boolean __Salida_Ate_canBeChanged__ = true;
	private boolean __Paso_Ate_canBeChanged__ = true;
	private boolean __th_canBeChanged__ = true;
	private boolean __tejs_canBeChanged__ = true;
	private boolean __wServo_canBeChanged__ = true;
	private boolean __dw_canBeChanged__ = true;
	private boolean __deadzoneright_canBeChanged__ = true;
	private boolean __deadzoneleft_canBeChanged__ = true;
	private boolean __A_canBeChanged__ = true;
	private boolean __tau_canBeChanged__ = true;
	private boolean __Rev_Salida_canBeChanged__ = true;
	private boolean __Usalida_canBeChanged__ = true;
	private boolean __vel_canBeChanged__ = true;
	private boolean __ten_canBeChanged__ = true;

	/**
	* Resets the view to the default values
	*/
	public void reset() {
		// Only fixed properties are reapplied. Properties bound to model variables, such as
		// MandoAtenuador's x and y, textoTaco's text, Ruleta's transformation and the traces' x
		// and y, are not set here, so they keep following the model.
		getElement("Main").setProperty("title", _simulation.translateString("View.Main.title", "\"Practica2_ Motor cc\"")).setProperty("visible", "true").setProperty("resizable", "false");
		getElement("consolaPrincipal").setProperty("borderType", "LINE");
		getElement("panelPrincipal");
		// The drawing limits and disabled autoscale are restored, so positions match those used in
		// createControl.
		getElement("panelDibujo").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-10.0").setProperty("maximumX", "10.0").setProperty("minimumY", "-10.0").setProperty("maximumY", "10.0").setProperty("background", "WHITE");
		getElement("Atenuador").setProperty("x", "-5").setProperty("y", "5").setProperty("sizeX", "5").setProperty("sizeY", "5").setProperty("visible", "true").setProperty("imageFile", _simulation.translateString("View.Atenuador.imageFile", "\"./Imagenes_Feedback/Atenuador.jpg\""));
		getElement("Ruleta").setProperty("x", "-5.7").setProperty("y", "6").setProperty("sizeX", "0.9").setProperty("sizeY", "0.9").setProperty("visible", "true").setProperty("enabledPosition", "false").setProperty("imageFile", _simulation.translateString("View.Ruleta.imageFile", "\"./Imagenes_Feedback/ruleta.gif\""));
		getElement("Servo").setProperty("x", "6").setProperty("y", "4.5").setProperty("sizeX", "6").setProperty("sizeY", "10.44").setProperty("visible", "true").setProperty("imageFile", _simulation.translateString("View.Servo.imageFile", "\"./Imagenes_Feedback/ServoAmplificador.JPG\""));
		getElement("Motor").setProperty("x", "-2.95").setProperty("y", "-6").setProperty("sizeX", "11").setProperty("sizeY", "5").setProperty("visible", "true").setProperty("imageFile", _simulation.translateString("View.Motor.imageFile", "\"./Imagenes_Feedback/Mot.gif\""));
		getElement("Tacogenerador").setProperty("x", "6").setProperty("y", "-6").setProperty("sizeX", "7").setProperty("sizeY", "5.5").setProperty("visible", "true").setProperty("imageFile", _simulation.translateString("View.Tacogenerador.imageFile", "\"./Imagenes_Feedback/Taco.jpg\""));
		getElement("MandoAtenuador").setProperty("sizeX", "0.35").setProperty("sizeY", "0.35").setProperty("visible", "true").setProperty("enabledPosition", "true");
		getElement("textoTaco").setProperty("x", "7.3").setProperty("y", "-5.5").setProperty("sizeX", "1.4").setProperty("sizeY", "0.6").setProperty("visible", "true");
		// The pipes' point arrays are reapplied in full, so any change to their points is undone
		// by reset.
		getElement("Motor2").setProperty("maxpoints", "3").setProperty("x", "new double[]{-4.730077120822622,-4.730077120822622,2.904884318766067}").setProperty("y", "new double[]{-3.4961439588688954,0.976863753213367,0.976863753213367}").setProperty("enabled", "false").setProperty("enabledSecondary", "false").setProperty("secondaryColor", "black").setProperty("stroke", "15");
		getElement("Atenuador1").setProperty("x", "-3.2826362484157166").setProperty("y", "6.758169934640523").setProperty("sizeX", "1.491841491841492").setProperty("sizeY", "0.0").setProperty("enabledPosition", "false").setProperty("enabledSize", "false").setProperty("lineColor", "RED").setProperty("lineWidth", "5");
		getElement("Atenuador2").setProperty("x", "-3.155893536121673").setProperty("y", "5.372549019607843").setProperty("sizeX", "1.3986013986013983").setProperty("sizeY", "0.0").setProperty("enabledPosition", "false").setProperty("enabledSize", "false").setProperty("lineColor", "BLACK").setProperty("lineWidth", "5");
		getElement("Atenuador_Servo").setProperty("maxpoints", "4").setProperty("x", "new double[]{-3.033419023136246,1.1825192802056552,1.1825192802056552,3.7532133676092556}").setProperty("y", "new double[]{6.015424164524422,6.015424164524422,4.395886889460154,4.395886889460154}").setProperty("enabled", "false").setProperty("enabledSecondary", "false").setProperty("secondaryColor", "64,128,0,255").setProperty("stroke", "5");
		getElement("Atenuador12").setProperty("x", "-3.2826362484157166").setProperty("y", "6.758169934640523").setProperty("sizeX", "0.45").setProperty("sizeY", "0.45").setProperty("enabledPosition", "false").setProperty("lineColor", "RED").setProperty("fillColor", "RED");
		getElement("Atenuador22").setProperty("x", "-3.2826362484157166").setProperty("y", "5.3202614379084965").setProperty("sizeX", "0.45").setProperty("sizeY", "0.45").setProperty("enabledPosition", "false").setProperty("fillColor", "BLACK");
		getElement("Atenuador_Servo2").setProperty("x", "-3.3079847908745252").setProperty("y", "6.026143790849673").setProperty("sizeX", "0.45").setProperty("sizeY", "0.45").setProperty("enabledPosition", "false").setProperty("lineColor", "64,128,0").setProperty("fillColor", "64,128,0");
		getElement("Atenuador_Servo3").setProperty("x", "3.9331619537275078").setProperty("y", "4.395886889460154").setProperty("sizeX", "0.45").setProperty("sizeY", "0.45").setProperty("enabledPosition", "false").setProperty("lineColor", "64,128,0").setProperty("fillColor", "64,128,0");
		getElement("U1").setProperty("x", "-1.254752851711027").setProperty("y", "6.784313725490196").setProperty("sizeX", "0.6").setProperty("sizeY", "0.6").setProperty("enabledPosition", "false").setProperty("text", _simulation.translateString("View.U1.text", "\"+15\"")).setProperty("lineColor", "RED").setProperty("fillColor", "RED");
		getElement("U3").setProperty("x", "-1.3307984790874539").setProperty("y", "5.372549019607843").setProperty("sizeX", "0.3").setProperty("sizeY", "0.5").setProperty("enabledPosition", "false").setProperty("text", _simulation.translateString("View.U3.text", "\"0\"")).setProperty("fillColor", "BLACK");
		getElement("panelSecundario").setProperty("size", _simulation.translateString("View.panelSecundario.size", "\"460,225\""));
		getElement("panelVacio").setProperty("size", _simulation.translateString("View.panelVacio.size", "\"500,280\""));
		getElement("Grafica").setProperty("borderType", "LOWERED_ETCHED");
		getElement("RespuestaMotor").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0.0").setProperty("minimumY", "0.0").setProperty("title", _simulation.translateString("View.RespuestaMotor.title", "\"Respuesta del Motor vs. Entrada\"")).setProperty("titleX", _simulation.translateString("View.RespuestaMotor.titleX", "\"Tiempo (s)\""));
		getElement("señalMotor").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2");
		getElement("consigna").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2");
		getElement("Datos").setProperty("size", _simulation.translateString("View.Datos.size", "\"200,50\"")).setProperty("borderType", "LOWERED_ETCHED").setProperty("background", "WHITE");
		getElement("Consigna").setProperty("text", _simulation.translateString("View.Consigna.text", "\"Consigna (V)(Rojo)\"")).setProperty("alignment", "CENTER");
		getElement("Velocidad").setProperty("text", _simulation.translateString("View.Velocidad.text", "\"Motor (r.p.m.)(Azul)\"")).setProperty("alignment", "CENTER");
		getElement("Botones").setProperty("size", _simulation.translateString("View.Botones.size", "\"460,40\""));
		// The buttons get only their text back; their action strings were set once in
		// createControl and are left as they are.
		getElement("Play").setProperty("text", _simulation.translateString("View.Play.text", "\"Play\""));
		getElement("Pause").setProperty("text", _simulation.translateString("View.Pause.text", "\"Pause\""));
		getElement("Reset").setProperty("text", _simulation.translateString("View.Reset.text", "\"Reset\""));
		// Clearing every block means the first propagateValues after reset pushes all 25 model
		// variables to the view again.
		__w0_Ate_canBeChanged__ = true;
		__x1_Ate_canBeChanged__ = true;
		__y1_Ate_canBeChanged__ = true;
		__xref1_Ate_canBeChanged__ = true;
		__yref1_Ate_canBeChanged__ = true;
		__w1_Ate_canBeChanged__ = true;
		__x_1Ate_canBeChanged__ = true;
		__y_1Ate_canBeChanged__ = true;
		__Incremento_Ate_canBeChanged__ = true;
		__U1_Ate_canBeChanged__ = true;
		__U3_Ate_canBeChanged__ = true;
		__Salida_Ate_canBeChanged__ = true;
		__Paso_Ate_canBeChanged__ = true;
		__th_canBeChanged__ = true;
		__tejs_canBeChanged__ = true;
		__wServo_canBeChanged__ = true;
		__dw_canBeChanged__ = true;
		__deadzoneright_canBeChanged__ = true;
		__deadzoneleft_canBeChanged__ = true;
		__A_canBeChanged__ = true;
		__tau_canBeChanged__ = true;
		__Rev_Salida_canBeChanged__ = true;
		__Usalida_canBeChanged__ = true;
		__vel_canBeChanged__ = true;
		__ten_canBeChanged__ = true;
		// The base reset runs last, after the element properties and flags here are already
		// restored.
		super.reset();
	}
}
